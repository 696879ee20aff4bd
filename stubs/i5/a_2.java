// Stand-in for Kotlin's AbstractPlatformRandom (R8 name i5.a_2): the java.util.Random it wraps.
package i5;

import java.util.Random;

public abstract class a_2 {
    public abstract Random a();
}
