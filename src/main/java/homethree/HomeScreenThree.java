package homethree;

import fragments.WalletFragment;

// The home fragment of theme 3: the same profile, refresh and entries as WalletFragment.
public class HomeScreenThree extends WalletFragment {
}
