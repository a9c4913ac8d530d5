/*
 * Downloads one image URL into public Pictures storage and reports back on the main thread. Below
 * API 24 it hands the URL to the system DownloadManager and posts ResultRunnable code 11 with the
 * file name. From API 24 it streams the URL itself into a .jpg, creates .nomedia in the first
 * folder, asks the media scanner to index the file and posts DispatchRunnable 17. Failures post
 * ResultRunnable code 10 with the exception.
 */
package wallpaper;

import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.R;

import config.AppConfig;
import tasks.DispatchRunnable;
import uitasks.ResultRunnable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ImageDownloader implements Runnable {
    public final String url;
    public final WallpaperDetails details;
    public final Context context;
    public final Handler handler;
    /**
     * True selects AppConfig.firstFolderName; false selects the second folder.
     */
    public final boolean useFirstDir;
    public final boolean useSecondDir;
    /**
     * Set only on the API 24 and above path, before the copy begins; it stays null on the
     * DownloadManager path.
     */
    public String savedPath;

    public ImageDownloader(WallpaperDetails wallpaperDetails, String str, Context context, boolean z, boolean z2) {
        this.details = wallpaperDetails;
        // The handler is bound to the main looper, so results posted from the worker thread run on
        // the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.url = str;
        this.context = context;
        this.useFirstDir = z;
        this.useSecondDir = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (Build.VERSION.SDK_INT < 24) {
            try {
                String str = this.url;
                // The extension is taken from the last dot, so ".../b.png" gives ".png". A URL
                // without a dot throws here, and the failure is reported.
                String strSubstring = str.substring(str.lastIndexOf("."));
                String string = String.valueOf(System.currentTimeMillis());
                // The name joins the app name, an underscore, the current epoch milliseconds and
                // the URL's extension, for example App_1234.png.
                String str2 = this.context.getString(R.string.app_name) + "_" + string + strSubstring;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
                request.setTitle("Downloading " + str2);
                request.setDescription("Downloading...");
                if (this.useFirstDir) {
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, AppConfig.firstFolderName + "/" + str2);
                } else {
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, AppConfig.secondFolderName + "/" + str2);
                }
                // Visibility 1 shows the download notification while the download runs and after
                // it completes.
                request.setNotificationVisibility(1);
                ((DownloadManager) this.context.getSystemService("download")).enqueue(request);
                this.handler.post(new ResultRunnable(this, 11, str2));
                return;
            } catch (Exception e) {
                this.handler.post(new ResultRunnable(this, 10, e));
                return;
            }
        }
        try {
            URL url = new URL(this.url);
            URLConnection urlConnectionOpenConnection = url.openConnection();
            urlConnectionOpenConnection.connect();
            urlConnectionOpenConnection.getContentLength();
            File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/" + AppConfig.firstFolderName);
            File file2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/" + AppConfig.secondFolderName);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!file2.exists()) {
                file2.mkdirs();
            }
            String string2 = String.valueOf(System.currentTimeMillis());
            if (this.useFirstDir) {
                // The streamed file always gets a .jpg name, while the DownloadManager path keeps
                // the URL's extension.
                this.savedPath = file + "/" + this.context.getString(R.string.app_name) + "_" + string2 + ".jpg";
            } else {
                this.savedPath = file2 + "/" + this.context.getString(R.string.app_name) + "_" + string2 + ".jpg";
            }
            File file3 = new File(this.savedPath);
            // url.openStream opens a second connection; the connection from openConnection above
            // is only connected, not read.
            InputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
            byte[] bArr = new byte[1024];
            OutputStream fileOutputStream = new FileOutputStream(file3);
            // Copies up to 1024 bytes per read until read returns -1, writing exactly the count
            // that was read each time.
            while (true) {
                int i = bufferedInputStream.read(bArr);
                if (i != -1) {
                    fileOutputStream.write(bArr, 0, i);
                } else {
                    bufferedInputStream.close();
                    fileOutputStream.close();
                    try {
                        // The .nomedia file always goes in the first folder, even when the image
                        // was saved in the second, and a failure to create it is ignored.
                        File file4 = new File(file, ".nomedia");
                        if (!file4.exists()) {
                            file4.createNewFile();
                        }
                    } catch (IOException unused2) {
                    }
                    MediaScannerConnection.scanFile(this.context, new String[]{this.savedPath}, null, null);
                    this.handler.post(new DispatchRunnable(17, this));
                    return;
                }
            }
        } catch (IOException e) {
            // Only IOException is caught on this path; any other exception leaves run without a
            // result being posted.
            this.handler.post(new ResultRunnable(this, 10, e));
        }
    }
}
