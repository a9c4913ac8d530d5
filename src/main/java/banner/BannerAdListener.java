/*
 * Keeps an integer kind and the LevelPlay banner view it belongs to; both are public, final and
 * fixed by the constructor.
 */
package banner;

import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

/**
 * The listener of a WallpaperDetails banner.
 */
public final class BannerAdListener implements LevelPlayBannerAdViewListener {
    public final int kind;
    public final LevelPlayBannerAdView bannerView;

    public BannerAdListener(int kind, LevelPlayBannerAdView bannerView) {
        this.kind = kind;
        this.bannerView = bannerView;
    }
}
