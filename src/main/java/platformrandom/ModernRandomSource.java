/*
 * Hands back ThreadLocalRandom.current(), so each calling thread draws from its own generator
 * without sharing it or locking.
 */
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.SecureRandomSource;

/**
 * Draws from the calling thread's ThreadLocalRandom.
 */
public final class ModernRandomSource extends SecureRandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
