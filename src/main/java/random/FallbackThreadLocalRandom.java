/*
 * getImpl returns whatever Random the implStorage field's get() yields on each call.
 */
package random;

import java.util.Random;

public final class FallbackThreadLocalRandom extends AbstractPlatformRandom {
    public final RandomThreadLocal implStorage = new RandomThreadLocal(7);

    @Override
    public final Random getImpl() {
        return implStorage.get();
    }
}
