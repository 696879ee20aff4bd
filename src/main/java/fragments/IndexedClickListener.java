package fragments;

import markets.MarketListFragment;

/** The starline markets (the name is a recovery leftover); replies reach CallbackDispatcher case 10. */
public class IndexedClickListener extends MarketListFragment {
    public IndexedClickListener() {
        type = "starline";
        kind = 10;
    }
}
