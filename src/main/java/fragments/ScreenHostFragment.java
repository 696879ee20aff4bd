/*
 * Hosts the fragment for one entry type inside a white, clickable FrameLayout. screenFor picks the
 * child from the "type" argument, which the two-argument constructor stores.
 */
package fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import in.appsetup.application.R;

import markets.MarketListFragment;

import screens.TodayGamesFragment;

/**
 * An opaque host for the screen of one entry type ("method", "markets", "starline", "games",
 * "today", "history", "listing", "transactions"). The title is shown by the caller.
 */
public class ScreenHostFragment extends Fragment {
    public ScreenHostFragment() {
    }

    public ScreenHostFragment(String title, String type) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        // The frame needs this id because the child transaction below targets R.id.screen_host.
        root.setId(R.id.screen_host);
        root.setBackgroundColor(Color.WHITE);
        // Being clickable lets the frame take touches so they do not pass to views behind this
        // opaque host.
        root.setClickable(true);
        // The child is added only on first creation. After a restore, the child fragment manager
        // brings back the child itself, and replacing it again would discard that restored child.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.screen_host, screenFor(requireArguments().getString("type"))).commit();
        }
        return root;
    }

    public static Fragment screenFor(String type) {
        // A switch on a null String throws NullPointerException. Any value not listed, including
        // "transactions", falls through to TransactionsFragment.
        switch (type) {
            case "method":
                return new WithdrawMethodFragment();
            case "markets":
                return new MarketListFragment();
            case "starline":
                return new StarlineFragment();
            case "games":
                return new HomeFragment();
            case "today":
                return new TodayGamesFragment();
            case "history":
                return new PlayHistoryFragment();
            case "listing":
                return new ListingFragment();
            default:
                return new TransactionsFragment();
        }
    }
}
