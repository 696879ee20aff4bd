// Stand-in for androidx.fragment FragmentStore and ViewPager2's a11y provider, which R8 merged as x4.o_2.
package x4;

public class o_2 {
    /** The provider's ViewPager2. */
    public Object e;

    /** findFragmentByWho; no fragments are stored here. */
    public androidx.fragment.app.Fragment k(String who) {
        return null;
    }
}
