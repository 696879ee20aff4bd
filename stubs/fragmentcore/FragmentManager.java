// Stand-in for androidx.fragment FragmentManager internals: launched IntentSender requests and the fragment store.
package fragmentcore;

import java.util.ArrayDeque;

import wallet.WalletFragment;

public class FragmentManager {
    public final ArrayDeque launchedRequests = new ArrayDeque();
    public WalletFragment fragmentStore;
}
