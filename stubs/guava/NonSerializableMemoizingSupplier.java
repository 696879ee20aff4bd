// Stand-in for shaded Guava's Suppliers.NonSerializableMemoizingSupplier: holds the delegate by reference.
package guava;

public class NonSerializableMemoizingSupplier implements Supplier {
    public Supplier delegate;
}
