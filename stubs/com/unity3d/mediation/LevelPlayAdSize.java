// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.unity3d.mediation;

public final class LevelPlayAdSize {
    public static final LevelPlayAdSize BANNER = new LevelPlayAdSize(320, 50);

    public final int width;
    public final int height;

    private LevelPlayAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
