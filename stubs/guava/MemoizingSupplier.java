// Stand-in for shaded Guava's Suppliers.MemoizingSupplier: the serializable memoizing wrapper.
package guava;

import java.io.Serializable;

public class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }
}
