// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.unity3d.mediation.rewarded;

/** Never loads. */
public class LevelPlayRewardedAd {
    public final String adUnitId;
    public LevelPlayRewardedAdListener listener;

    public LevelPlayRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }
}
