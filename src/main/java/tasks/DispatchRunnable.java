package tasks;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;

import java.io.File;

import config.AppConfig;
import wallpaper.CroppingTarget;
import wallpaper.ImageDownloader;

/**
 * Runs on the main thread once a download is saved: a wallpaper to set goes on to be cropped, one
 * to share to the share sheet, and a saved one is announced.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ImageDownloader downloader;

    public DispatchRunnable(int kind, ImageDownloader downloader) {
        this.kind = kind;
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        ImageDownloader downloader = this.downloader;
        WallpaperDetails details = downloader.details;
        if (downloader.useFirstDir && downloader.useSecondDir) {
            Glide.with(details).asBitmap().load(new File(downloader.savedPath)).into(new CroppingTarget(details));
        } else if (downloader.useFirstDir) {
            WallpaperDetails.shareWallpaper(details, downloader.savedPath);
        } else {
            Toast.makeText(downloader.context, "Saved in Pictures/" + AppConfig.secondFolderName, Toast.LENGTH_SHORT).show();
        }
    }
}
