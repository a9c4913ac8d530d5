// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
