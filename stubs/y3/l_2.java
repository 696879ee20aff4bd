// Stand-in for FirebaseUser (R8 name y3.l_2).
package y3;

public abstract class l_2 {
}
