// Stand-in for androidx.fragment FragmentManager.LaunchedFragmentInfo (R8 name k0.A_2).
package k0;

public class A_2 {
    /** The requesting fragment's who id. */
    public String a;
    /** The request code. */
    public int b;
}
