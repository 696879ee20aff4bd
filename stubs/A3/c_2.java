// Stand-in for firebase-components' Component (R8 name A3.c_2).
package A3;

public class c_2 {
    public static b_2 b(Class anInterface) {
        return new b_2();
    }
}
