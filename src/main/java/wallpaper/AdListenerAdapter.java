/*
 * Acts as one listener for both an interstitial and a rewarded LevelPlay ad, with kind 0 selecting
 * interstitial behaviour and any other kind selecting rewarded. Most callbacks just forward to the
 * matching interface's default method. A load failure instead asks App to load again, and a reward
 * stores its amount in App's adRequestCount. Displayed and loaded events are ignored.
 */
package wallpaper;

import com.renvitec.mahadevwallpapers.activity.App;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

public final class AdListenerAdapter implements LevelPlayInterstitialAdListener, LevelPlayRewardedAdListener {
    public final int kind;
    public final App app;

    public AdListenerAdapter(App app, int i) {
        this.kind = i;
        this.app = app;
    }

    private final void logClose(LevelPlayAdInfo levelPlayAdInfo) {
    }

    private final void logClick(LevelPlayAdInfo levelPlayAdInfo) {
    }

    private final void logFailure(LevelPlayAdInfo levelPlayAdInfo) {
    }

    private final void logInfoChange(LevelPlayAdInfo levelPlayAdInfo) {
    }

    @Override
    public final void onAdClicked(LevelPlayAdInfo levelPlayAdInfo) {
        // Both interfaces supply a default for this same callback, so Java requires the class to
        // override it and name one default explicitly through Interface.super; kind picks which
        // one.
        switch (this.kind) {
            case 0:
                LevelPlayInterstitialAdListener.super.onAdClicked(levelPlayAdInfo);
                return;
            default:
                LevelPlayRewardedAdListener.super.onAdClicked(levelPlayAdInfo);
                return;
        }
    }

    @Override
    public final void onAdClosed(LevelPlayAdInfo adInfo) {
        switch (this.kind) {
            case 0:
                LevelPlayInterstitialAdListener.super.onAdClosed(adInfo);
                return;
            default:
                LevelPlayRewardedAdListener.super.onAdClosed(adInfo);
                return;
        }
    }

    @Override
    public final void onAdDisplayFailed(LevelPlayAdError levelPlayAdError, LevelPlayAdInfo levelPlayAdInfo) {
        switch (this.kind) {
            case 0:
                LevelPlayInterstitialAdListener.super.onAdDisplayFailed(levelPlayAdError, levelPlayAdInfo);
                return;
            default:
                LevelPlayRewardedAdListener.super.onAdDisplayFailed(levelPlayAdError, levelPlayAdInfo);
                return;
        }
    }

    @Override
    public final void onAdDisplayed(LevelPlayAdInfo levelPlayAdInfo) {
    }

    @Override
    public final void onAdInfoChanged(LevelPlayAdInfo levelPlayAdInfo) {
        switch (this.kind) {
            case 0:
                LevelPlayInterstitialAdListener.super.onAdInfoChanged(levelPlayAdInfo);
                return;
            default:
                LevelPlayRewardedAdListener.super.onAdInfoChanged(levelPlayAdInfo);
                return;
        }
    }

    @Override
    public final void onAdLoadFailed(LevelPlayAdError levelPlayAdError) {
        // Any load failure starts a fresh load at once, through App.loadInterstitialAd for kind 0
        // and through the rewarded ad's loadAd otherwise; the error itself is not inspected, and
        // this class adds no delay or attempt count.
        switch (this.kind) {
            case 0:
                this.app.loadInterstitialAd();
                return;
            default:
                this.app.rewardedAd.loadAd();
                return;
        }
    }

    @Override
    public final void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
    }

    @Override
    public void onAdRewarded(LevelPlayReward levelPlayReward, LevelPlayAdInfo levelPlayAdInfo) {
        // Overwrites adRequestCount with the reward's amount rather than adding to it, so a reward
        // of 3 sets it to 3 whatever its earlier value was.
        this.app.adRequestCount = levelPlayReward.getAmount();
    }
}
