/*
 * Receives a Glide-loaded bitmap, writes it to the cache as images/image.jpg, and launches uCrop
 * on that file with CroppedImage.jpg in the cache as output. The crop's aspect ratio matches the
 * screen, and its maximum output size is the screen size with a floor of 10 pixels per side.
 * WallpaperDetails gets the crop result under request code 69.
 */
package wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.yalantis.ucrop.UCropActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CroppingTarget extends CustomTarget<Bitmap> {
    public final WallpaperDetails details;

    public CroppingTarget(WallpaperDetails wallpaperDetails) {
        this.details = wallpaperDetails;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        WallpaperDetails wallpaperDetails = this.details;
        File file = new File(wallpaperDetails.getCacheDir(), "images");
        file.mkdirs();
        File file2 = new File(file, "image.jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect; the .jpg file
                // name does not change the format that is written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (Throwable th) {
                try {
                    fileOutputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // No crop is started without its input file.
            return;
        }
        Uri fromFile = Uri.fromFile(file2);
        Uri fromFile2 = Uri.fromFile(new File(wallpaperDetails.getCacheDir(), "CroppedImage.jpg"));
        Bundle bundle = new Bundle();
        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 80);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wallpaperDetails.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i2 = displayMetrics.widthPixels;
        int i3 = displayMetrics.heightPixels;
        Intent intent = new Intent();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("com.yalantis.ucrop.InputUri", fromFile);
        bundle2.putParcelable("com.yalantis.ucrop.OutputUri", fromFile2);
        // X is width over height with Y fixed at 1, so a 1080x2400 screen gives 0.45:1. The ratio
        // uses the height before the clamp below.
        bundle2.putFloat("com.yalantis.ucrop.AspectRatioX", (float) i2 / i3);
        bundle2.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
        // The floor of 10 applies only to the max-size limits, never to the aspect ratio above it.
        if (i3 < 10) {
            i3 = 10;
        }
        bundle2.putInt("com.yalantis.ucrop.MaxSizeX", i2 < 10 ? 10 : i2);
        bundle2.putInt("com.yalantis.ucrop.MaxSizeY", i3);
        bundle2.putAll(bundle);
        intent.setClass(wallpaperDetails, UCropActivity.class);
        intent.putExtras(bundle2);
        wallpaperDetails.startActivityForResult(intent, 69);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
