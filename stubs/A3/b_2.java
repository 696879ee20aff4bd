// Stand-in for firebase-components' Component.Builder (R8 name A3.b_2): no component registry here.
package A3;

public class b_2 {
    /** Component type (1 = value). */
    public int e;
    /** Factory. */
    public Object f;

    /** Adds a dependency. */
    public void a(m_2 dependency) {
    }

    public c_2 b() {
        return new c_2();
    }
}
