package i4;

import java.io.IOException;

/**
 * Every method returns an e_2, so field writes can be chained.
 */
public interface e_2 {
    e_2 c(c_2 descriptor, Object value) throws IOException;

    e_2 d(c_2 descriptor, double value) throws IOException;

    e_2 e(c_2 descriptor, int value) throws IOException;

    e_2 f(c_2 descriptor, long value) throws IOException;

    e_2 g(c_2 descriptor, boolean value) throws IOException;
}
