package logging;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;

import wallpaper.DownloadStarter;
import wallpaper.FavouriteSaveThread;

/**
 * Takes the actions of a WallpaperDetails page: "fav" saves the wallpaper as a favourite; "share",
 * "save" and "set" download it first. isLoading picks the first (temporary) folder over the
 * second, isReady then has it cropped and set.
 */
public final class WallpaperActions {
    public final int kind;
    public final WallpaperDetails activity;

    public WallpaperActions(int kind, WallpaperDetails activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onAction(String url, String action) {
        switch (action) {
            case "fav":
                new FavouriteSaveThread(activity, url).start();
                return;
            case "share":
                download(url, true, false, 0);
                return;
            case "save":
                download(url, false, false, 1);
                return;
            case "set":
                download(url, true, true, 2);
                return;
        }
    }

    private void download(String url, boolean loading, boolean ready, int starterKind) {
        activity.requestStorageAccess();
        activity.showInterstitialAd();
        activity.isLoading = loading;
        activity.isReady = ready;
        activity.scheduledExecutor.execute(new DownloadStarter(activity, url, starterKind));
    }
}
