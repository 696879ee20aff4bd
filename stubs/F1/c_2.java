// Stand-in for datatransport's Encoding (R8 name F1.c_2).
package F1;

public class c_2 {
    public c_2(String name) {
    }
}
