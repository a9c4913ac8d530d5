package config;

import java.util.ArrayList;

import model.WallpaperEntry;

/**
 * The app's settings. The API's URLs share one base URL, read from the system property
 * "wallpaper.api.base"; its default is the API stand-in on this machine (stubs/wallpaperapi).
 */
public final class AppConfig {
    public static final String baseUrl = System.getProperty("wallpaper.api.base", "http://127.0.0.1:8080/");
    public static final String homeUrl = baseUrl + "home";
    public static final String categoryUrl = baseUrl + "categories";
    public static final String categoryWallpapersUrl = baseUrl + "category";
    public static final String remoteUrl = baseUrl + "latest";

    /** The favourites database. */
    public static final String databaseName = "favourites";

    /** The wallpapers of the list last tapped, which WallpaperDetails pages through. */
    public static final ArrayList<WallpaperEntry> wallpaperList = new ArrayList<>();

    /** Pictures/ folders: the first holds downloads to share or set (with .nomedia), the second saved ones. */
    public static final String firstFolderName = "MahadevWallpapersTemp";
    public static final String secondFolderName = "MahadevWallpapers";

    public static final String nativePlacement = "YOUR_NATIVE_PLACEMENT";
    public static final String interstitialPlacement = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String rewardedPlacement = "YOUR_REWARDED_AD_UNIT_ID";
    public static final String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
}
