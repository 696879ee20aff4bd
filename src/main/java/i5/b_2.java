package i5;

import X0.j_2;

import java.util.Random;

public final class b_2 extends a_2 {
    public final j_2 c = new j_2(7);

    @Override
    public final Random a() {
        Object random = c.get();
        return (Random) random;
    }
}
