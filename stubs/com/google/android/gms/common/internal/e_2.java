// Stand-in for a gms interface that R8 left on the merged class (R8 name com.google.android.gms.common.internal.e_2; not a real class there).
package com.google.android.gms.common.internal;

public interface e_2 {
}
