package random;

import platform.SdkVersionHolder;
import platformrandom.ModernRandomSource;

public abstract class RandomSource {
    public static final SerializedRandom defaultSource = new SerializedRandom();
    public static final SecureRandomSource activeSource;

    static {
        // A null version is treated like 34 or above and gets the modern source.
        Integer num = SdkVersionHolder.sdkVersion;
        // versions below 34 get the legacy source
        activeSource = (num == null || num.intValue() >= 34) ? new ModernRandomSource() : new LegacyRandomSource();
    }

    public RandomSource() {
    }

    public int nextPercent() {
        int bits;
        int percent;
        do {
            // Shifting out the sign bit leaves 0 to 2^31-1, so the modulo is never negative.
            bits = nextInt() >>> 1;
            percent = bits % 100;
            // redraw when the block of 100 containing the value would overflow, keeping the result uniform
        } while (bits - percent + 99 < 0);
        return percent;
    }

    public abstract int nextInt();

    public abstract int nextIntBounded(int i);

    public RandomSource(int i) {
    }
}
