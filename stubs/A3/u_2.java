// Stand-in for an R8 lambda group of firebase-components factories (A3.u_2).
package A3;

public class u_2 {
    public u_2(int kind, Object a, Object b) {
    }
}
