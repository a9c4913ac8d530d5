// Stand-in for the LevelPlay / IronSource ad SDK, which is not served here: it serves no ad.
package com.unity3d.mediation.rewarded;

public final class LevelPlayReward {
    public final String name;
    public final int amount;

    public LevelPlayReward(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
