package fragments;

import fragments.ScreenHostFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.MultiCallback;
import app.setup.AppSetupHelper;

import common.AppConfig;

import in.appsetup.application.R;
import in.appsetup.application.theme1.activities.DepositActivity;
import in.appsetup.application.theme1.activities.WithdrawActivity;

/**
 * Home of themes 1 and 2: the profile with its wallet, pull to refresh, and one entry button per
 * screen. Theme 2 shows no entries, its drawer carries them.
 */
public class WalletFragment extends Fragment {
    /** Entry types, in the order of R.array.entry_titles. */
    public static final String[] TYPES = {"deposit", "withdraw", "method", "markets", "starline", "games", "today", "history", "listing", "transactions", "logout"};
    public SwipeRefreshLayout swipeRefresh;
    public Activity activity;
    public TextView nameText, walletText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Each new home replaces the previous one in AppConfig.homeScreen.
        AppConfig.homeScreen = this;
        activity = requireActivity();
        nameText = view.findViewById(R.id.wallet_name);
        walletText = view.findViewById(R.id.wallet_amount);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // A pull calls AppSetupHelper.refreshData with no reference to this fragment.
        swipeRefresh.setOnRefreshListener(AppSetupHelper::refreshData);
        // Only theme 2's MainActivity is excluded, matched by its full name. Theme 3's
        // MainActivity, and every other host, gets the buttons.
        if (!(activity instanceof in.appsetup.application.theme2.activities.MainActivity)) {
            LinearLayout entries = view.findViewById(R.id.entries);
            // titles needs at least TYPES.length entries, in the same order, or the loop throws.
            // Extra titles are ignored.
            String[] titles = getResources().getStringArray(R.array.entry_titles);
            for (int i = 0; i < TYPES.length; i++) {
                // Both are copied per pass, so each button's lambda opens its own entry.
                String title = titles[i], type = TYPES[i];
                Button button = new Button(activity);
                button.setText(title);
                button.setOnClickListener(v -> open(title, type));
                entries.addView(button);
            }
        }
        // Run once now in case the profile loaded before the view existed. With no profile, the
        // texts keep their layout values.
        update();
        return view;
    }

    /** Shows the profile's name and wallet, once the user info is loaded. */
    public void update() {
        if (AppConfig.profile != null) {
            nameText.setText(AppConfig.profile.name);
            // wallet must be numeric text. For example, "1500" goes to formatAmount(1500.0), while
            // null or "abc" throws.
            walletText.setText("Wallet: " + AppConfig.currencySymbol + " " + AppSetupHelper.formatAmount(Double.parseDouble(AppConfig.profile.wallet)));
        }
    }

    /** Nothing in the home needs closing, so back goes on to the activity. */
    public boolean handleBackPressed() {
        return false;
    }

    /** Runs the entry: an action, or the screen of its type over the home in R.id.content_layout. */
    public void open(String title, String type) {
        // Actions never push a screen. Any other type replaces the content, and back pops it.
        if (!runAction(activity, this, type)) {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.content_layout, new ScreenHostFragment(title, type))
                    .commit();
        }
    }

    /**
     * Starts Deposit, Withdraw (only with a saved withdraw method) or the logout confirm. Returns
     * false for the types that are fragment screens.
     */
    public static boolean runAction(Activity activity, WalletFragment owner, String type) {
        switch (type) {
            case "deposit":
                activity.startActivity(new Intent(activity, DepositActivity.class));
                return true;
            case "withdraw":
                // profile must be non-null here. With no saved method, only a toast shows and
                // nothing starts.
                if (AppConfig.profile.withdrawMethod != null) {
                    activity.startActivity(new Intent(activity, WithdrawActivity.class));
                } else {
                    AppSetupHelper.showStatusToast(activity, "Add a withdraw method first", 2, 0);
                }
                return true;
            case "logout":
                AppSetupHelper.showConfirmDialog(activity, "Logout", "Do you want to logout?", "Yes", "No", true, new MultiCallback(new LogoutTarget(owner), 12));
                return true;
            // "method", "markets", "starline", "games", "today", "history", "listing" and
            // "transactions" all land here.
            default:
                return false;
        }
    }
}
