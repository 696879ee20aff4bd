/*
 * Checks the main screen of each of the three themes after a real launch with a stored session.
 * The checks cover what each screen shows, its call button and permission handling, back-stack
 * behaviour with a double-back exit, and the theme 2 notification switch. Each session test has
 * the server pick the theme, registers a user through the backend, launches from the splash and
 * takes the next activity. Wallet changes are made on the server with credit and then pulled in,
 * either by the theme 3 home's swipe refresh or by AppSetupHelper.refreshData. Another test starts
 * MainActivity with no user, and another logs out through the home's confirm dialog.
 */
package in.appsetup.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import app.setup.AppSetupHelper;

import common.AppConfig;

import fragments.WalletFragment;

import homethree.HomeScreenThree;

import in.appsetup.application.theme1.activities.LoginActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen of each theme, refresh after a transaction, logout. */
public class MainScreensTest extends AppTest {
    /** Starts the app with a stored session on the server's theme and opens its main screen. */
    private <T extends Activity> T main(String theme, Class<T> screen) throws Exception {
        // The theme has to be set before launch, because the splash loads the config that decides
        // which MainActivity opens.
        server.setTheme(theme);
        // The session is written before launch, so the splash restores it instead of opening
        // login.
        signedIn("9876543210", "Asha");
        launch();
        return next(screen);
    }

    private static String text(Activity activity, int id) {
        // Assumes the id exists and is a TextView. A missing view throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForPage(Activity activity) {
        WebView web = activity.findViewById(R.id.contentFrame);
        // The page counts as loaded once the WebView was asked to load the backend's home page
        // URL.
        waitFor(() -> "http://127.0.0.1:18080/page/home".equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** The home's entry button with this title. */
    private static View entry(Activity main, String title) {
        ViewGroup entries = main.findViewById(R.id.entries);
        // The loop has no upper bound. It ends by returning a match, or throws once it runs past
        // the last child, where getChildAt gives null.
        for (int i = 0; ; i++) {
            if (((TextView) entries.getChildAt(i)).getText().toString().equals(title)) {
                return entries.getChildAt(i);
            }
        }
    }

    /** Pulls the home down as a user would: runs the listener the home gave its refresh layout. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener has no public getter, so it is read from SwipeRefreshLayout's private
        // mListener field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is switched on first, as a real pull does, so tests can wait for the home to
        // switch it off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void themeOneShowsHomeAndPageAndExitsOnDoubleBack() throws Exception {
        in.appsetup.application.theme1.activities.MainActivity main =
                main("theme1", in.appsetup.application.theme1.activities.MainActivity.class);
        // Theme 1 puts a WalletFragment in main_container, and it shows the registered name.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof WalletFragment);
        assertEquals("Asha", text(main, R.id.wallet_name));
        waitForPage(main);
        // Request code 100 is the notification permission asked for at start. Denying it (-1) must
        // raise a toast.
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(100, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{-1});
        assertEquals("Notification permission denied", toastText());
        // With CALL_PHONE denied, the call button asks for it under request code 1. Granting it
        // (0) then places the call.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.fab).performClick();
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        assertEquals(Intent.ACTION_CALL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Opening Transactions adds one back-stack entry, and the first back pops it.
        entry(main, "Transactions").performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        // With the stack empty, the first back only shows the exit toast, and the second one
        // finishes the screen.
        main.onBackPressed();
        assertEquals("Tap Again To Exit", toastText());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainScreenWithoutUserHandsTheExtrasToLogin() {
        // No splash runs here, so the endpoint is set for the login this screen forwards to.
        AppConfig.apiEndpoint = "http://127.0.0.1:18080/api/";
        // With no signed-in user, the screen opens LoginActivity, copies the type extra onto it
        // and finishes.
        Intent intent = new Intent().putExtra("type", "result");
        Activity main = Robolectric.buildActivity(in.appsetup.application.theme1.activities.MainActivity.class, intent).setup().get();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("result", login.getStringExtra("type"));
        assertTrue(main.isFinishing());
        // Theme 3's MainActivity forwards to login and finishes the same way, with no extras.
        Activity three = Robolectric.buildActivity(in.appsetup.application.theme3.activities.MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(three).getNextStartedActivity().getComponent().getClassName());
        assertTrue(three.isFinishing());
    }

    @Test
    public void themeTwoShowsBalanceHeaderCallDrawerScreensAndSwitch() throws Exception {
        in.appsetup.application.theme2.activities.MainActivity main =
                main("theme2", in.appsetup.application.theme2.activities.MainActivity.class);
        // A zero balance shows as 0.00 after the currency sign and a space.
        assertEquals("\u20b9 0.00", text(main, R.id.balance));
        // The avatar shows the first letter of the name.
        assertEquals("A", text(main, R.id.avatar_text));
        assertEquals("Asha", text(main, R.id.name_text));
        assertEquals("Wallet: \u20b9 0.00", text(main, R.id.wallet_text));
        assertEquals("Mobile: 9876543210", text(main, R.id.mobile_text));

        // Same permission round trip as theme 1. After the grant, the call goes to tel:9000000000.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.fab).performClick();
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000000", call.getDataString());

        NavigationView nav = main.findViewById(R.id.navigation_view);
        // Opening Transactions from the drawer retitles the toolbar and hides the balance. Back
        // restores the app name, the balance and an empty stack.
        nav.getMenu().performIdentifierAction(R.id.nav_transactions, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals("Transactions", main.toolbar.getTitle().toString());
        assertEquals(View.GONE, main.balanceText.getVisibility());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, main.balanceText.getVisibility());
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        assertEquals("Tap Again To Exit", toastText());

        // Turning the switch off is written to the Preferences file. Clearing the cached
        // AppConfig.preferences makes a freshly built screen read it back, so its switch starts
        // off.
        notificationSwitch(main).setChecked(false);
        assertFalse(main.getSharedPreferences("Preferences", 0).getBoolean("notificationsEnabled", true));
        AppConfig.preferences = null;
        assertFalse(notificationSwitch(Robolectric.buildActivity(main.getClass()).setup().get()).isChecked());
    }

    private static SwitchCompat notificationSwitch(Activity main) {
        // The switch sits in the action view of the drawer's notification menu item.
        NavigationView nav = main.findViewById(R.id.navigation_view);
        return nav.getMenu().findItem(R.id.notification).getActionView().findViewById(R.id.switch_notification);
    }

    @Test
    public void themeThreeShowsPageAndRefreshesItsHome() throws Exception {
        in.appsetup.application.theme3.activities.MainActivity main =
                main("theme3", in.appsetup.application.theme3.activities.MainActivity.class);
        // The credit is made after the page loads, and the pull must refetch the wallet and end
        // the refresh. Afterwards 120 shows as 120.00.
        waitForPage(main);
        HomeScreenThree home = (HomeScreenThree) main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        server.credit("9876543210", 120);
        pull(home.swipeRefresh);
        waitFor(() -> !home.swipeRefresh.isRefreshing());
        assertEquals("Wallet: \u20b9 120.00", text(main, R.id.wallet_amount));
    }

    @Test
    public void refreshAfterATransactionUpdatesHomeAndHeader() throws Exception {
        in.appsetup.application.theme2.activities.MainActivity main =
                main("theme2", in.appsetup.application.theme2.activities.MainActivity.class);
        server.credit("9876543210", 1234.5);
        // refreshData starts the theme 2 wallet fragment refreshing at once. When refreshing ends,
        // 1234.5 shows as 1,234.50 in the home, the drawer header and the toolbar balance.
        AppSetupHelper.refreshData();
        assertTrue(main.walletFragment.swipeRefresh.isRefreshing());
        waitFor(() -> !main.walletFragment.swipeRefresh.isRefreshing());
        assertEquals("Wallet: \u20b9 1,234.50", text(main, R.id.wallet_amount));
        assertEquals("Wallet: \u20b9 1,234.50", text(main, R.id.wallet_text));
        assertEquals("\u20b9 1,234.50", text(main, R.id.balance));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        Activity main = main("theme1", in.appsetup.application.theme1.activities.MainActivity.class);
        // Drops the intents left from launch, so next() below sees only the one logout starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        entry(main, "Logout").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to logout?", ((TextView) confirm.findViewById(R.id.confirm_message)).getText().toString());
        // Confirming clears every Session entry and shows the progress dialog. The dialog stays up
        // until LoginActivity has started, and the current user is cleared too.
        confirm.findViewById(R.id.confirm_positive).performClick();
        assertTrue(main.getSharedPreferences("Session", 0).getAll().isEmpty());
        assertTrue(AppSetupHelper.progressDialog.isShowing());
        next(LoginActivity.class);
        assertFalse(AppSetupHelper.progressDialog.isShowing());
        assertNull(AppConfig.currentUser);
    }
}
