// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;

/** Never loads, so it has no title, icon or call to action. */
public class LevelPlayNativeAd {
    public final String placementName;
    public final LevelPlayNativeAdListener listener;

    LevelPlayNativeAd(String placementName, LevelPlayNativeAdListener listener) {
        this.placementName = placementName;
        this.listener = listener;
    }

    public void loadAd() {
    }

    public String getTitle() {
        return null;
    }

    public NativeAdDataInterface.Image getIcon() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public static final class Builder {
        private String placementName;
        private LevelPlayNativeAdListener listener;

        public Builder withPlacementName(String placementName) {
            this.placementName = placementName;
            return this;
        }

        public Builder withListener(LevelPlayNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd(placementName, listener);
        }
    }
}
