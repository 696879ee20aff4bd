// Stand-in for Kotlin's internal AbstractPlatformRandom: a Kotlin Random that hands its work to a java.util.Random.
package random;

import java.util.Random;

public abstract class AbstractPlatformRandom {
    public abstract Random getImpl();
}
