// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.unity3d.mediation;

public final class LevelPlayInitRequest {
    public final String appKey;

    LevelPlayInitRequest(String appKey) {
        this.appKey = appKey;
    }

    public static final class Builder {
        private final String appKey;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest(appKey);
        }
    }
}
