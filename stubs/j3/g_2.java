// Stand-in for shaded Guava's Suppliers.NonSerializableMemoizingSupplier (R8 name j3.g_2).
package j3;

public class g_2 implements e_2 {
    public e_2 a;
}
