// Stand-in for shaded Guava's Supplier (com.google.common.base.Supplier; real Guava is on the test classpath only).
package guava;

public interface Supplier {
}
