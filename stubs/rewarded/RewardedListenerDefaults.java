// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package rewarded;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

/** The rewarded listener's optional callbacks, which do nothing unless overridden. */
public final class RewardedListenerDefaults {
    public static void onAdClicked(LevelPlayRewardedAdListener listener, LevelPlayAdInfo adInfo) {
    }

    public static void onAdClosed(LevelPlayRewardedAdListener listener, LevelPlayAdInfo adInfo) {
    }

    public static void onAdDisplayFailed(LevelPlayRewardedAdListener listener, LevelPlayAdError error, LevelPlayAdInfo adInfo) {
    }

    public static void onAdInfoChanged(LevelPlayRewardedAdListener listener, LevelPlayAdInfo adInfo) {
    }
}
