// Stand-in for androidx.fragment FragmentStore (package-private): no fragments are stored here.
package fragmentcore;

import androidx.fragment.app.Fragment;

public class FragmentStore {
    public Fragment findFragmentByWho(String who) {
        // Always null here, where androidx searches its active fragments and their children for
        // this who.
        return null;
    }
}
