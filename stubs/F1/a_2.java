// Stand-in for datatransport's Event (R8 name F1.a_2).
package F1;

public class a_2 {
    public a_2(Object payload, d_2 priority, Object productData) {
    }
}
