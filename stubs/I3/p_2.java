// Stand-in for Volley's Response (R8 name I3.p_2), a type only here.
package I3;

public class p_2 {
}
