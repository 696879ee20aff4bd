// Stand-in for datatransport's Priority (R8 name F1.d_2).
package F1;

public enum d_2 {
    DEFAULT
}
