// Stand-in for androidx.fragment FragmentManager internals (R8 name k0.D_2): launched requests and the fragment store.
package k0;

import java.util.ArrayDeque;

public class D_2 {
    public final ArrayDeque C = new ArrayDeque();
    public x4.o_2 c;
}
