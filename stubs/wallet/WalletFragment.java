// Stand-in for androidx.fragment FragmentStore: no fragments are stored here.
package wallet;

import fragmentcore.HostedFragment;

public class WalletFragment {
    public HostedFragment findByWho(String who) {
        return null;
    }
}
