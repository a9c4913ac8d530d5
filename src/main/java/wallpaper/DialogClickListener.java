/*
 * Handles a choice in a dialog list. In mode 0 it applies a bitmap for WallpaperDetails: item 0
 * sets the home screen, item 1 the lock screen, and item 2 calls setBitmap once. Each of these
 * paths brackets its work with startApplying and finishApplying and toasts the outcome. Any other
 * mode passes the target, the payload cast to Activity, the dialog and the index to a_2$b.d.
 */
package wallpaper;

import compat.ApiHelpers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.Toast;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.R;
import com.onesignal.notifications.internal.registration.impl.a_2$b;

import java.io.IOException;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * Target and payload are typed Object because their meaning depends on mode: a
     * WallpaperDetails and a Bitmap for mode 0, an a_2 and an Activity otherwise.
     */
    public DialogClickListener(Object wallpaperDetails, int i, Object bitmap) {
        this.mode = i;
        this.target = wallpaperDetails;
        this.payload = bitmap;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                WallpaperDetails wallpaperDetails = (WallpaperDetails) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                // i is the index of the clicked item; only 0, 1 and 2 are handled, and any other
                // value, such as a button constant, returns without doing anything.
                if (i == 0) {
                    wallpaperDetails.startApplying();
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(wallpaperDetails.getApplicationContext());
                    try {
                        // On API 24 and above the call goes through ApiHelpers; older devices use
                        // WallpaperManager.setBitmap directly.
                        if (Build.VERSION.SDK_INT >= 24) {
                            ApiHelpers.setHomeWallpaper(myWallpaperManager, bitmap);
                            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                        } else {
                            myWallpaperManager.setBitmap(bitmap);
                            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // The failure toast is shown and the progress ends, with no success toast.
                        Toast.makeText(wallpaperDetails, wallpaperDetails.getString(R.string.wallpaper_not_set), Toast.LENGTH_SHORT).show();
                        wallpaperDetails.finishApplying();
                        return;
                    }
                    // On success two toasts follow each other: the wallpaper_set string, and then
                    // a fixed home-screen message after the progress has ended.
                    wallpaperDetails.finishApplying();
                    Toast.makeText(wallpaperDetails, "Wallpaper set as Home", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (i == 1) {
                    wallpaperDetails.startApplying();
                    WallpaperManager myWallpaperManager2 = WallpaperManager.getInstance(wallpaperDetails.getApplicationContext());
                    try {
                        if (Build.VERSION.SDK_INT >= 24) {
                            ApiHelpers.setLockWallpaper(myWallpaperManager2, bitmap);
                            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                        } else {
                            // Below API 24 this path sets no wallpaper, so only the progress ends.
                            Toast.makeText(wallpaperDetails, "Your phone don't support this feature", Toast.LENGTH_SHORT).show();
                            wallpaperDetails.finishApplying();
                            return;
                        }
                    } catch (IOException e2) {
                        Toast.makeText(wallpaperDetails, wallpaperDetails.getString(R.string.wallpaper_not_set), Toast.LENGTH_SHORT).show();
                        wallpaperDetails.finishApplying();
                        return;
                    }
                    wallpaperDetails.finishApplying();
                    Toast.makeText(wallpaperDetails, "Set as Lock Screen", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (i != 2) {
                    return;
                }
                // This toast is shown before applying starts, so it appears whatever the outcome.
                Toast.makeText(wallpaperDetails, "Set as Both", Toast.LENGTH_SHORT).show();
                wallpaperDetails.startApplying();
                WallpaperManager myWallpaperManager3 = WallpaperManager.getInstance(wallpaperDetails.getApplicationContext());
                try {
                    // Below API 24 the try block does nothing, and the flow reaches finishApplying
                    // with no further toast.
                    if (Build.VERSION.SDK_INT >= 24) {
                        myWallpaperManager3.setBitmap(bitmap);
                        Toast.makeText(wallpaperDetails, wallpaperDetails.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e3) {
                    Toast.makeText(wallpaperDetails, wallpaperDetails.getString(R.string.wallpaper_not_set), Toast.LENGTH_SHORT).show();
                }
                // Unlike items 0 and 1, this path reaches finishApplying after both success and
                // IOException, because the catch does not return.
                wallpaperDetails.finishApplying();
                return;
            default:
                a_2$b.d((com.onesignal.notifications.internal.registration.impl.a_2) this.target, (Activity) this.payload, dialogInterface, i);
                return;
        }
    }
}
