// Stand-in for firebase-components' Dependency (R8 name A3.m_2).
package A3;

public class m_2 {
    /** Dependency.required. */
    public static m_2 c(Class anInterface) {
        return new m_2();
    }
}
