// Stand-in for Kotlin's Function1 (R8 name g5.l_2).
package g5;

public interface l_2 {
    Object invoke(Object argument);
}
