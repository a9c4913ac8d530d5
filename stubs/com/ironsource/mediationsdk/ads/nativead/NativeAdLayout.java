// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A plain frame that keeps the views it is given; registering an ad does nothing. */
public class NativeAdLayout extends FrameLayout {
    public View titleView;
    public View iconView;
    public LevelPlayMediaView mediaView;
    public View callToActionView;

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setMediaView(LevelPlayMediaView view) {
        mediaView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void registerNativeAdViews(LevelPlayNativeAd nativeAd) {
    }
}
