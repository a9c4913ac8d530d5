// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LevelPlayMediaView extends FrameLayout {
    public LevelPlayMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
