// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.unity3d.mediation;

import android.content.Context;

public final class LevelPlay {
    /** Starts nothing: the init never completes. */
    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }
}
