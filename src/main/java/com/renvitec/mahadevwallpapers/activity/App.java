/*
 * Base activity for the app's screens. In each onCreate it starts LevelPlay, then builds and loads
 * one native, one interstitial and one rewarded ad, all held in fields of this instance. Because
 * those fields are set only in onCreate, subclasses must call super.onCreate before using
 * loadInterstitialAd or showInterstitialAd. It also saves and applies the chosen UI language in
 * the private "Settings" preferences, and requests image storage permission according to the
 * Android version.
 */
package com.renvitec.mahadevwallpapers.activity;

import app.ads.SdkInitListener;
import config.AppConfig;

import wallpaper.AdListenerAdapter;
import wallpaper.NativeAdListener;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import java.util.ArrayList;
import java.util.Locale;

public class App extends AppCompatActivity {
    public int adRequestCount = 0;
    public LevelPlayInterstitialAd interstitialAd;
    public LevelPlayRewardedAd rewardedAd;
    public LevelPlayNativeAd nativeAd;
    /**
     * Every native ad built in onCreate is added here, so each onCreate of an instance appends one
     * entry.
     */
    public final ArrayList<LevelPlayNativeAd> loadedNativeAds = new ArrayList<>();

    /**
     * Precondition: onCreate has already run, otherwise interstitialAd is still null.
     */
    public final void loadInterstitialAd() {
        interstitialAd.loadAd();
    }

    public final void applyStoredLanguage() {
        // Reads the saved language and reapplies it. setLocale then writes the same value back.
        setLocale(getSharedPreferences("Settings", 0).getString("app_lang", ""));
    }

    /**
     * Changes the JVM default locale and the base context's resource configuration, so strings and
     * layouts loaded afterwards use this language. Views already inflated keep their text.
     * commit() writes the preference synchronously, so the value is on disk before this method
     * returns.
     */
    public final void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("Settings", 0).edit();
        editor.putString("app_lang", lang);
        editor.commit();
    }

    /**
     * If no ad has loaded yet, nothing is shown and no new load is started here.
     */
    public final void showInterstitialAd() {
        if (interstitialAd.isAdReady()) {
            interstitialAd.showAd(this);
        }
    }

    /**
     * On API 33 and up it asks for READ_MEDIA_IMAGES. On API 23 to 32 it asks for write and read
     * external storage. Below 23 it asks nothing, because permissions are granted at install.
     * Request codes 1 and 2 let the result callback tell the two branches apart. A result of 0
     * means the permission is already granted.
     */
    public final void requestStorageAccess() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1);
            }
        } else if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder("YOUR_LEVELPLAY_APP_KEY").build();
        // The SDK is given the application context, so it does not keep a reference to this
        // activity.
        LevelPlay.init(this.getApplicationContext(), initRequest, new SdkInitListener());

        LevelPlayNativeAd.Builder builder = new LevelPlayNativeAd.Builder()
                .withPlacementName(AppConfig.nativePlacement)
                .withListener(new NativeAdListener());

        // The ad is kept both in nativeAd and in loadedNativeAds before its load starts, so it
        // stays reachable from either one.
        this.nativeAd = builder.build();
        loadedNativeAds.add(this.nativeAd);
        this.nativeAd.loadAd();

        interstitialAd = new LevelPlayInterstitialAd(AppConfig.interstitialPlacement);
        // The interstitial gets integer 0 and the rewarded ad below gets 1, so the two ads get
        // differently configured listeners of the same class.
        interstitialAd.setListener(new AdListenerAdapter(this, 0));
        // The load starts right away so that a later showInterstitialAd has a chance to find the
        // ad ready.
        loadInterstitialAd();

        rewardedAd = new LevelPlayRewardedAd(AppConfig.rewardedPlacement);
        rewardedAd.setListener(new AdListenerAdapter(this, 1));
        rewardedAd.loadAd();
    }
}
