/*
 * Drives the theme 1 home in Robolectric through deposit, withdraw and saving a withdraw method,
 * checking screens, toasts and backend records. The static helpers (home, entry, row, tap,
 * waitForToast, text, rows) are also used by ScreensTest through static imports. entry returns the
 * fragment nested in the screen host, row forces a fixed layout so RecyclerView binds its holders,
 * and tap idles the main looper so posted work runs before the test reads the screen. Each test
 * signs in with its own phone number before opening the home.
 */
package in.appsetup.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import common.AppConfig;

import fragments.WithdrawMethodFragment;
import fragments.WalletFragment;

import in.appsetup.application.theme1.activities.DepositActivity;
import in.appsetup.application.theme1.activities.MainActivity;
import in.appsetup.application.theme1.activities.WithdrawActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Deposit, withdraw and the withdraw method, from the theme 1 home. */
public class MoneyTest extends AppTest {
    /** The theme 1 home, reached through the splash with the stored session. */
    static MainActivity home() {
        // home needs a session stored by signedIn first, since SessionTest shows a fresh launch
        // leads to LoginActivity instead.
        launch();
        return next(MainActivity.class);
    }

    /** Taps the home entry with this title; returns the screen it opened over the home, if any. */
    static Fragment entry(MainActivity main, String title) {
        // Every child is cast to Button, so a non-Button entry throws. The loop does not stop at a
        // match, so duplicate titles are all clicked.
        LinearLayout entries = main.findViewById(R.id.entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((Button) entries.getChildAt(i)).getText().toString().equals(title)) {
                entries.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null when content_layout holds no fragment. Entries such as Deposit open an
        // activity instead, and callers then ignore the result.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.screen_host);
    }

    /** Lays the list out and returns the view of this row. */
    static View row(RecyclerView list, int row) {
        // Without an exact measure and layout the list binds no holders, so
        // findViewHolderForAdapterPosition gives null. A row lying beyond the 800 px height also
        // has no holder, and the call fails at itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps the row's view with this id (0: the row itself). */
    static void tap(RecyclerView list, int row, int id) {
        // An id of 0 clicks the row itself. An id missing from the row gives null, and the click
        // throws.
        View item = row(list, row);
        (id == 0 ? item : item.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForToast(String text) {
        // Comparing text against toastText, not the reverse, lets a null toast count as not yet
        // shown.
        waitFor(() -> text.equals(toastText()));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int rows(RecyclerView list) {
        // Returns -1 before an adapter is set, so waiting for 0 means the list has loaded and is
        // empty.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void depositShowsTheUpiFileAndListsASubmittedAmount() throws Exception {
        String uid = signedIn("9800000001", "Asha");
        entry(home(), "Deposit");
        DepositActivity deposit = next(DepositActivity.class);
        waitFor(() -> rows(deposit.recyclerView) == 0);
        assertEquals("UPI: appsetup@upi", deposit.titleText.getText().toString());
        assertEquals("Enter amount, min \u20b9100", deposit.amountInput.getHint().toString());
        assertEquals(View.VISIBLE, deposit.emptyImage.getVisibility());

        // 99 is below the ₹100 minimum: a toast appears and no transaction reaches the server.
        deposit.amountInput.setText("99");
        deposit.referenceInput.setText("123456789012");
        deposit.submitButton.performClick();
        assertEquals("Minimum deposit is \u20b9100", toastText());
        assertEquals(0, call("transactions", new JSONObject().put("u_id", uid).put("type", "")).getJSONArray("data").length());

        // The reference from the rejected attempt is kept; only the amount changes.
        deposit.amountInput.setText("250");
        deposit.submitButton.performClick();
        waitFor(() -> rows(deposit.recyclerView) == 1);
        assertEquals("Deposit request submitted", toastText());
        assertEquals("\u20b9 250.00 Pending", text(row(deposit.recyclerView, 0), R.id.history_amount) + " " + text(row(deposit.recyclerView, 0), R.id.history_status));
        assertEquals(View.GONE, deposit.emptyImage.getVisibility());
        assertEquals(View.VISIBLE, deposit.recyclerView.getVisibility());
        // The refresh that follows the deposit ends here, not in the next test.
        WalletFragment home = (WalletFragment) AppConfig.homeScreen;
        waitFor(() -> !home.swipeRefresh.isRefreshing());
    }

    @Test
    public void withdrawShowsTheAccountAndKeepsToTheLimitsAndTheBalance() throws Exception {
        String uid = signedIn("9800000002", "Ravi");
        // The bank account is saved through the API before opening Withdraw, and 1000 is credited
        // so the balance can cover one request.
        call("withdrawMethod", new JSONObject().put("u_id", uid).put("method", "account").put("details",
                new JSONObject().put("acc_no", "1234567890").put("acc_holder_name", "Ravi").put("ifsc_code", "SBIN0001234").toString()));
        server.credit("9800000002", 1000);
        entry(home(), "Withdraw");
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        waitFor(() -> rows(withdraw.recyclerView) == 0);
        assertEquals("Bank Account\nAcc: 1234567890\nHolder Name: Ravi\nIFSC: SBIN0001234", withdraw.detailsText.getText().toString());

        // 499 is below the ₹500 minimum, so the request is stopped locally.
        withdraw.amountField.setText("499");
        withdraw.submitButton.performClick();
        assertEquals("Withdraw between \u20b9500 and \u20b950000", toastText());

        withdraw.amountField.setText("600");
        withdraw.submitButton.performClick();
        waitFor(() -> rows(withdraw.recyclerView) == 1);
        assertEquals("Withdraw request submitted", toastText());
        WalletFragment home = (WalletFragment) AppConfig.homeScreen;
        // Balance 1000 minus the 600 request gives the ₹400.00 shown on the wallet.
        waitFor(() -> home.walletText.getText().toString().equals("Wallet: \u20b9 400.00") && !home.swipeRefresh.isRefreshing());

        // 500 is within the limits but above the ₹400 left, so the server refuses. The toast
        // arrives asynchronously and no row is added.
        withdraw.amountField.setText("500");
        withdraw.submitButton.performClick();
        waitForToast("Insufficient wallet balance");
        assertEquals(1, rows(withdraw.recyclerView));
    }

    @Test
    public void savedUpiMethodIsWhatWithdrawShows() throws Exception {
        signedIn("9800000003", "Mira");
        MainActivity main = home();
        WithdrawMethodFragment form = (WithdrawMethodFragment) entry(main, "Withdraw Method");
        RadioGroup methods = form.getView().findViewById(R.id.method_group);
        // Picks the second method option; the saved method then reads upi.
        methods.getChildAt(1).performClick();
        // An id without the @ form is refused and leaves the profile's method unset.
        form.upiIdInput.setText("mira");
        form.getView().findViewById(R.id.save_method_button).performClick();
        waitForToast("Enter a valid UPI id");
        assertNull(AppConfig.profile.withdrawMethod);

        form.upiIdInput.setText("mira@upi");
        form.getView().findViewById(R.id.save_method_button).performClick();
        waitForToast("Withdraw method saved");
        assertEquals("upi", AppConfig.profile.withdrawMethod);
        assertEquals("mira@upi", AppConfig.profile.withdrawDetails);

        // Returns to the home so its entries can be tapped again.
        main.onBackPressed();
        entry(main, "Withdraw");
        assertEquals("UPI: mira@upi", next(WithdrawActivity.class).detailsText.getText().toString());

        // A method with no known label is shown as its raw name before the stored details.
        AppConfig.profile.withdrawMethod = "paytm";
        entry(main, "Withdraw");
        assertEquals("paytm: mira@upi", next(WithdrawActivity.class).detailsText.getText().toString());
    }
}
