package drawer;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fragments.WalletFragment;

import in.appsetup.application.R;
import in.appsetup.application.theme2.activities.MainActivity;

/**
 * Kind 17: theme 2's drawer (target: MainActivity, argument: DrawerLayout). Each item runs the
 * same entry as the home's buttons: an action, or its screen through replaceFragment. Kind 29 is
 * the database listen callback of merged library code and is never selected.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    /** Drawer items, in the order of WalletFragment.TYPES. */
    public static final int[] ITEMS = {R.id.nav_deposit, R.id.nav_withdraw, R.id.nav_method, R.id.nav_markets, R.id.nav_starline, R.id.nav_games, R.id.nav_today, R.id.nav_history, R.id.nav_listing, R.id.nav_transactions, R.id.nav_logout};
    public final Object target, argument;
    public final int kind;

    /**
     * flag is not kept.
     */
    public NavigationListener(Object target, Object argument, int kind, boolean flag) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) target;
        // ITEMS[i] pairs with TYPES[i]. TYPES must be at least as long as ITEMS, or this throws.
        // All items are scanned, with no early exit.
        for (int i = 0; i < ITEMS.length; i++) {
            String type = WalletFragment.TYPES[i];
            // When runAction returns false, the type is opened as a screen titled with the menu
            // item's text.
            if (ITEMS[i] == item.getItemId() && !WalletFragment.runAction(activity, activity.walletFragment, type)) {
                MainActivity.replaceFragment(activity, item.getTitle().toString(), type);
            }
        }
        ((DrawerLayout) argument).closeDrawers();
        // true marks the item as selected.
        return true;
    }
}
