// Stand-in for androidx.core Preconditions (R8 name com.bumptech.glide.d_2; not a real class there).
package com.bumptech.glide;

public class d_2 {
    /** checkNotNull: the reference, or NullPointerException with the message. */
    public static <T> T e(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
