// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.unity3d.mediation.interstitial;

import android.app.Activity;

/** Never loads, so it is never ready and never shows. */
public class LevelPlayInterstitialAd {
    public final String adUnitId;
    public LevelPlayInterstitialAdListener listener;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public boolean isAdReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }
}
