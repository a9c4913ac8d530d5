// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlayAdSize;

/** An empty frame: loadAd never completes. */
public class LevelPlayBannerAdView extends FrameLayout {
    public final String adUnitId;
    public final Config config;
    public LevelPlayBannerAdViewListener listener;

    public LevelPlayBannerAdView(Context context, String adUnitId, Config config) {
        super(context);
        this.adUnitId = adUnitId;
        this.config = config;
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) {
        this.listener = listener;
    }

    /**
     * LevelPlay requests a banner here and reports the outcome to the listener that was set. This
     * stub makes no request, so the listener set above is never called.
     */
    public void loadAd() {
    }

    public static final class Config {
        public final LevelPlayAdSize adSize;
        public final String placementName;

        Config(LevelPlayAdSize adSize, String placementName) {
            this.adSize = adSize;
            this.placementName = placementName;
        }

        public static final class Builder {
            private LevelPlayAdSize adSize;
            private String placementName;

            public Builder setAdSize(LevelPlayAdSize adSize) {
                this.adSize = adSize;
                return this;
            }

            public Builder setPlacementName(String placementName) {
                this.placementName = placementName;
                return this;
            }

            public Config build() {
                return new Config(adSize, placementName);
            }
        }
    }
}
