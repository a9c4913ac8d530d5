/*
 * Forwards unbounded and bounded draws to RandomSource's shared activeSource, which is picked once
 * by SDK version, so instances hold no random state of their own.
 */
package random;

import java.io.Serializable;

public final class SerializedRandom extends RandomSource implements Serializable {
    @Override
    public final int nextInt() {
        return activeSource.nextInt();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return activeSource.getRandom().nextInt(bound);
    }

    @Override
    public final int nextPercent() {
        throw null;
    }

    public SerializedRandom() {
        super(0);
    }
}
