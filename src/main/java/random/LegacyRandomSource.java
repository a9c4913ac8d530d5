package random;

import java.util.Random;

/**
 * Draws from a Random of the calling thread's own, for SDK versions without a usable
 * ThreadLocalRandom.
 */
public final class LegacyRandomSource extends SecureRandomSource {
    public final PerThreadDefault perThreadRandom = new PerThreadDefault(0);

    @Override
    public Random getRandom() {
        return (Random) perThreadRandom.get();
    }
}
