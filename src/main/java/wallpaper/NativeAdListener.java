/*
 * Implements every LevelPlay native ad callback as an empty method, so the object meets the
 * listener contract while clicks, impressions, loads and load failures are all ignored.
 */
package wallpaper;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class NativeAdListener implements LevelPlayNativeAdListener {
    @Override // com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
    public final void onAdClicked(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
    public final void onAdImpression(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo) {
    }

    /**
     * A failed native load is neither retried nor reported from here.
     */
    @Override // com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
    public final void onAdLoadFailed(LevelPlayNativeAd levelPlayNativeAd, IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
    public final void onAdLoaded(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo) {
    }
}
