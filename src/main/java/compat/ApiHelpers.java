/*
 * Static wrappers that pass a bitmap to WallpaperManager.setBitmap for the home screen
 * (FLAG_SYSTEM) or the lock screen (FLAG_LOCK), with no crop hint and backup allowed.
 */
package compat;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * WallpaperManager calls of API 24 and above.
 */
public final class ApiHelpers {
    public static void setHomeWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setLockWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
