// Stand-in for the implStorage thread-local of Kotlin's FallbackThreadLocalRandom: one Random per thread.
package random;

import java.util.Random;

public class RandomThreadLocal extends ThreadLocal<Random> {
    public RandomThreadLocal(int kind) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
