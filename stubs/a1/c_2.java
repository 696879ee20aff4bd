// Stand-in for the input stream Guava's ByteStreams.toByteArray reads (R8 name a1.c_2).
package a1;

import java.io.FilterInputStream;
import java.io.InputStream;

public class c_2 extends FilterInputStream {
    public c_2(InputStream in) {
        super(in);
    }
}
