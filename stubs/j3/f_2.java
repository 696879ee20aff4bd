// Stand-in for shaded Guava's Suppliers.MemoizingSupplier, the serializable wrapper (R8 name j3.f_2).
package j3;

import java.io.Serializable;

public class f_2 implements e_2, Serializable {
    public final e_2 delegate;

    public f_2(e_2 delegate) {
        this.delegate = delegate;
    }
}
