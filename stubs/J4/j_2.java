// Stand-in for a Volley listener interface that R8 left on the merged class (R8 name J4.j_2).
package J4;

public interface j_2 {
}
