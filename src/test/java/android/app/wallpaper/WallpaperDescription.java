package android.app.wallpaper;

/**
 * An API 36 type that Robolectric 4.18.1's ShadowWallpaperManager names in its methods; without it
 * WallpaperManager can't be shadowed on SDK 35. Never used.
 */
public final class WallpaperDescription {
}
