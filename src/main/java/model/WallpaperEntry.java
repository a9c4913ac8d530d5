/*
 * Holder of one wallpaper's url, fixed at construction and never reassigned.
 */
package model;

public final class WallpaperEntry {
    public final String url;

    public WallpaperEntry(String url) {
        this.url = url;
    }
}
