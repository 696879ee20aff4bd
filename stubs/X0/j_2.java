// Stand-in for Kotlin FallbackThreadLocalRandom's thread-local (R8 lambda group X0.j_2): one Random per thread.
package X0;

import java.util.Random;

public class j_2 extends ThreadLocal<Random> {
    public j_2(int kind) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
