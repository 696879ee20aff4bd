// Stand-in for glide-webp's WebpHeaderParser.Reader (R8 name com.bumptech.glide.integration.webp.c_2; not a real class there).
package com.bumptech.glide.integration.webp;

import java.io.IOException;

public interface c_2 {
    /** Big-endian unsigned 16-bit value. */
    int a() throws IOException;

    /** One byte. */
    int h() throws IOException;

    /** Skips four bytes, returns how many were skipped. */
    long i() throws IOException;
}
