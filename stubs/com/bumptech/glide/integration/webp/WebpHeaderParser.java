// Stand-in for glide-webp's WebpHeaderParser: only its Reader, the byte source the header checks read.
package com.bumptech.glide.integration.webp;

import java.io.IOException;

public class WebpHeaderParser {
    public interface Reader {
        /** Big-endian unsigned 16-bit value. */
        int getUInt16() throws IOException;

        /** One byte. */
        int getByte() throws IOException;

        /** Skips four bytes (the header checks only ever skip four), returns how many were skipped. */
        long skip() throws IOException;
    }
}
