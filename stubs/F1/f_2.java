// Stand-in for datatransport's TransportFactory (R8 name F1.f_2).
package F1;

public interface f_2 {
}
