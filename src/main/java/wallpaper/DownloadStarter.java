/*
 * Schedules an ImageDownloader on the WallpaperDetails executor for the stored URL, passing the
 * activity's isLoading and isReady flags as they are when run is called. All three kind branches
 * build an identical task, so kind does not change what runs.
 */
package wallpaper;

import android.content.Context;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;

import java.util.concurrent.Executor;

public final class DownloadStarter implements Runnable {
    public final WallpaperDetails details;
    public final int kind;
    public final String url;

    public DownloadStarter(WallpaperDetails wallpaperDetails, String str, int i) {
        this.kind = i;
        this.details = wallpaperDetails;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WallpaperDetails wallpaperDetails = this.details;
                // The executor is read from the activity at run time, so the task goes to
                // whichever executor the activity holds then.
                Executor executor = wallpaperDetails.executor;
                Context applicationContext = wallpaperDetails.getApplicationContext();
                // The flags are read when run executes, not when the starter is built, so changes
                // made in between are picked up. ImageDownloader receives isLoading as its
                // first-folder choice and isReady as its second.
                boolean z = wallpaperDetails.isLoading;
                boolean z2 = wallpaperDetails.isReady;
                String str = this.url;
                executor.execute(new ImageDownloader(wallpaperDetails, str, applicationContext, z, z2));
                return;
            case 1:
                WallpaperDetails wallpaperDetails2 = this.details;
                Executor executor2 = wallpaperDetails2.executor;
                Context applicationContext2 = wallpaperDetails2.getApplicationContext();
                boolean z3 = wallpaperDetails2.isLoading;
                boolean z4 = wallpaperDetails2.isReady;
                String str2 = this.url;
                executor2.execute(new ImageDownloader(wallpaperDetails2, str2, applicationContext2, z3, z4));
                return;
            default:
                WallpaperDetails wallpaperDetails3 = this.details;
                Executor executor3 = wallpaperDetails3.executor;
                Context applicationContext3 = wallpaperDetails3.getApplicationContext();
                boolean z5 = wallpaperDetails3.isLoading;
                boolean z6 = wallpaperDetails3.isReady;
                String str3 = this.url;
                executor3.execute(new ImageDownloader(wallpaperDetails3, str3, applicationContext3, z5, z6));
                return;
        }
    }
}
