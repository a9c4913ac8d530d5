package uitasks;

import android.widget.Toast;

import wallpaper.ImageDownloader;

/**
 * Kind 10 reports a failed download (value: the exception), 11 a download handed to the system's
 * DownloadManager (value: the file name).
 */
public final class ResultRunnable implements Runnable {
    public final ImageDownloader downloader;
    public final int kind;
    public final Object value;

    public ResultRunnable(ImageDownloader downloader, int kind, Object value) {
        this.downloader = downloader;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                Toast.makeText(downloader.context, "Download failed: " + value, Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(downloader.context, "Downloading " + value, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
