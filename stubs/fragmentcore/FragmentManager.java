// Stand-in for androidx.fragment FragmentManager's package-private fields: launched requests and the fragment store.
package fragmentcore;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public FragmentStore fragmentStore;
}
