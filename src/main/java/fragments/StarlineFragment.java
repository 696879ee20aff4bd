package fragments;

import markets.MarketListFragment;

/** The starline markets (the name is a recovery leftover); replies reach CallbackDispatcher case 10. */
public class StarlineFragment extends MarketListFragment {
    public StarlineFragment() {
        // Differs from MarketListFragment only in type and kind.
        type = "starline";
        kind = 10;
    }
}
