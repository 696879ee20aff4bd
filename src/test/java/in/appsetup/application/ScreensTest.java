/*
 * Opens the list screens reached from the theme 1 home and checks their visibility states, row
 * counts and navigation, using the helpers imported from MoneyTest. Counts such as 2 starline
 * markets, 3 markets, 1 today's market with 5 games and 2 home games are what the test backend
 * serves. Screens that replace the whole content are read from content_layout, a single item from
 * contentFrame, and dialogs through ShadowDialog. Each test signs in with its own number, and some
 * change backend data mid-test and then call load to refresh.
 */
package in.appsetup.application;

import static in.appsetup.application.MoneyTest.entry;
import static in.appsetup.application.MoneyTest.home;
import static in.appsetup.application.MoneyTest.rows;
import static in.appsetup.application.MoneyTest.tap;
import static in.appsetup.application.MoneyTest.text;
import static in.appsetup.application.MoneyTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import fragments.ScreenHostFragment;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiCallback;

import fragments.GameListFragment;
import fragments.HomeFragment;
import fragments.StarlineFragment;
import fragments.ItemFragment;
import fragments.ItemListFragment;
import fragments.ListingFragment;
import fragments.PlayHistoryFragment;
import fragments.TransactionsFragment;

import in.appsetup.application.theme1.activities.MainActivity;

import java.util.ArrayList;

import markets.MarketListFragment;

import models.GameData;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import screens.TodayGamesFragment;

/** Markets, games, items, play history, listing and transactions, from the theme 1 home. */
public class ScreensTest extends AppTest {
    @Test
    public void closedMarketShowsItsImageAndTheOpenOneItsAction() throws Exception {
        signedIn("9800000011", "Asha");
        MainActivity main = home();
        StarlineFragment starline = (StarlineFragment) entry(main, "Starline");
        // A hidden progress layout marks the end of loading.
        waitFor(() -> starline.rootView.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        // For the closed starline, the status image shows and the action is hidden; open markets
        // do the reverse.
        assertEquals(View.VISIBLE, starline.rootView.findViewById(R.id.statusImage).getVisibility());
        assertEquals(View.GONE, starline.actionView.getVisibility());
        assertEquals(2, rows(starline.rootView.findViewById(R.id.market_list)));

        // Goes back to the home so the next entry can be tapped.
        main.onBackPressed();
        MarketListFragment markets = (MarketListFragment) entry(main, "Markets");
        waitFor(() -> markets.rootView.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        assertEquals(View.GONE, markets.rootView.findViewById(R.id.statusImage).getVisibility());
        assertEquals(View.VISIBLE, markets.actionView.getVisibility());
        assertEquals(3, rows(markets.rootView.findViewById(R.id.market_list)));
    }

    @Test
    public void todaysMarketOpensItsGamesAndOneWithoutGamesSaysSo() throws Exception {
        signedIn("9800000012", "Ravi");
        MainActivity main = home();
        TodayGamesFragment today = (TodayGamesFragment) entry(main, "Today's Games");
        waitFor(() -> rows(today.list) == 1);
        GameData none = new GameData();
        none.games = new ArrayList<>();
        // Feeds the callback a game set with no games. It must toast and stay on the screen host
        // without navigating.
        new MultiCallback(today, 0).onItemRemoved(0, none);
        assertEquals("There is no game today", toastText());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof ScreenHostFragment);

        // Tapping the row itself opens the game list, whose root view is the RecyclerView.
        tap(today.list, 0, 0);
        GameListFragment games = (GameListFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertEquals(5, rows((RecyclerView) games.getView()));
    }

    @Test
    public void itemOpensWithItsGamesLimitsAndRemovingTheLastHidesTheAction() throws Exception {
        signedIn("9800000013", "Mira");
        MainActivity main = home();
        HomeFragment all = (HomeFragment) entry(main, "Games");
        waitFor(() -> rows(all.list) == 2);
        // Opens the second home game, then the first row of the screen that replaces it, then item
        // row 3.
        tap(all.list, 1, 0);
        tap((RecyclerView) main.getSupportFragmentManager().findFragmentById(R.id.content_layout).getView(), 0, 0);
        ItemListFragment items = (ItemListFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        RecyclerView list = items.getView().findViewById(R.id.item_list);
        tap(list, 3, 0);
        ItemFragment item = (ItemFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertEquals("3", text(item.getView(), R.id.item_label));
        assertEquals("Min: 10 Max: 5000 Rate: 9", text(item.getView(), R.id.item_limits));

        main.onBackPressed();
        // Removes rows from the top until one is left; the action stays visible until the last row
        // goes.
        while (rows(list) > 1) {
            tap(list, 0, R.id.row_remove);
        }
        assertEquals(View.VISIBLE, items.actionView.getVisibility());
        tap(list, 0, R.id.row_remove);
        assertEquals(View.GONE, items.actionView.getVisibility());
    }

    @Test
    public void playHistoryShowsTheEmptyViewThenTheRowsAndStopsTheRefresh() throws Exception {
        signedIn("9800000014", "Asha");
        PlayHistoryFragment history = (PlayHistoryFragment) entry(home(), "Play History");
        // With no plays yet, only the empty view shows.
        waitFor(() -> history.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.historyList.getVisibility());
        assertEquals(View.GONE, history.progressView.getVisibility());
        // After adding one play, refreshing is turned on so the test can check that load turns it
        // off.
        server.play("9800000014", "Single", "7", 50);
        history.swipeRefreshLayout.setRefreshing(true);
        history.load();
        waitFor(() -> history.historyList.getVisibility() == View.VISIBLE);
        assertFalse(history.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, history.emptyView.getVisibility());
        assertEquals(1, rows((androidx.recyclerview.widget.RecyclerView) history.historyList));
    }

    @Test
    public void listingShowsTheServersMsgThenTheRowsOnRefresh() throws Exception {
        String uid = signedIn("9800000015", "Ravi");
        ListingFragment listing = (ListingFragment) entry(home(), "Listing");
        // An empty listing shows the server's message as a toast.
        waitForToast("Nothing listed");
        // A deposit made through the API becomes the listing's one row.
        call("deposit", new JSONObject().put("u_id", uid).put("amount", 300).put("reference_id", "111122223333"));
        listing.swipeRefresh.setRefreshing(true);
        listing.load();
        waitFor(() -> rows(listing.list) == 1);
        assertFalse(listing.swipeRefresh.isRefreshing());
    }

    @Test
    public void rejectedDepositOpensItsReason() throws Exception {
        String uid = signedIn("9800000016", "Mira");
        // The backend lists this deposit as rejected; tapping its row opens a dialog with the
        // reason.
        call("deposit", new JSONObject().put("u_id", uid).put("amount", 300).put("reference_id", "12345"));
        TransactionsFragment transactions = (TransactionsFragment) entry(home(), "Transactions");
        waitFor(() -> rows(transactions.list) == 1);
        tap(transactions.list, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Deposit Rejected!", text(dialog.getWindow().getDecorView(), R.id.confirm_title));
        assertEquals("Your Deposit request rejected due to invalid UTR number", text(dialog.getWindow().getDecorView(), R.id.confirm_message));
    }
}
