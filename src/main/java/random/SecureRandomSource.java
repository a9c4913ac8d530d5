/*
 * Implements both RandomSource draws by delegating to the Random a subclass returns from
 * getRandom, which is fetched again on every call.
 */
package random;

import java.util.Random;

public abstract class SecureRandomSource extends RandomSource {
    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }

    public abstract Random getRandom();

    public SecureRandomSource() {
        super(0);
    }
}
