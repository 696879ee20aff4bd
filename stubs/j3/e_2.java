// Stand-in for shaded Guava's Supplier (R8 name j3.e_2).
package j3;

public interface e_2 {
}
