// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package interstitial;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

/** The interstitial listener's optional callbacks, which do nothing unless overridden. */
public final class InterstitialListenerDefaults {
    public static void onAdClicked(LevelPlayInterstitialAdListener listener, LevelPlayAdInfo adInfo) {
    }

    public static void onAdClosed(LevelPlayInterstitialAdListener listener, LevelPlayAdInfo adInfo) {
    }

    public static void onAdDisplayFailed(LevelPlayInterstitialAdListener listener, LevelPlayAdError error, LevelPlayAdInfo adInfo) {
    }

    public static void onAdInfoChanged(LevelPlayInterstitialAdListener listener, LevelPlayAdInfo adInfo) {
    }
}
