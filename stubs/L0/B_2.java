// Stand-in for Lottie's LottieResult (R8 name L0.B_2): the parsed composition, if any.
package L0;

public class B_2 {
    public Object a;
}
