// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import android.graphics.drawable.Drawable;

public interface NativeAdDataInterface {
    interface Image {
        Drawable getDrawable();
    }
}
