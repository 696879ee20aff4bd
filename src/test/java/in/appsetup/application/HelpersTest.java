/*
 * Exercises AppSetupHelper's static formatting, toast, dialog and dialing helpers, using a fully
 * set-up RegisterActivity only as their context. Each result is read back through Robolectric: the
 * latest toast, the latest dialog, the next started intent, or the helper's static progressDialog
 * field.
 */
package in.appsetup.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.setup.AppSetupHelper;

import common.AppConfig;

import in.appsetup.application.theme1.activities.RegisterActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The helpers the screens share. */
public class HelpersTest extends AppTest {
    /**
     * Creates, starts and resumes the activity, so dialogs and toasts have a live window to attach
     * to.
     */
    private static Activity screen() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static String days(Integer... selected) {
        // Hands the chosen day indexes to summarizeDays as an ArrayList.
        return AppSetupHelper.summarizeDays(new ArrayList<>(Arrays.asList(selected)));
    }

    @Test
    public void formatsAmountsAndClosedDays() {
        // 1234.5 gains a thousands separator and two decimals. 0.005 comes out as 0.01, not 0.00.
        assertEquals("1,234.50", AppSetupHelper.formatAmount(1234.5));
        assertEquals("0.01", AppSetupHelper.formatAmount(0.005));
        // The output lists the days not passed, merged into runs from index 0 as Sunday. Excluding
        // 0 and 6 leaves 1 to 5, Mon - Fri. Excluding 2 leaves two runs, 0 to 1 and 3 to 6.
        // Excluding all seven leaves an empty string.
        assertEquals("Mon - Fri", days(0, 6));
        assertEquals("Sun - Mon, Wed - Sat", days(2));
        assertEquals("", days(0, 1, 2, 3, 4, 5, 6));
    }

    @Test
    public void statusToastShowsTheMessageWithTheIconOfItsKind() {
        Activity screen = screen();
        // The third argument picks the kind and the fourth is the toast duration. Kind 1 shows the
        // icon, kind 5 hides it, and duration 1 is passed through unchanged.
        AppSetupHelper.showStatusToast(screen, "Saved", 1, 0);
        assertEquals("Saved", toastText());
        assertEquals(View.VISIBLE, ShadowToast.getLatestToast().getView().findViewById(R.id.toast_icon).getVisibility());
        AppSetupHelper.showStatusToast(screen, "Note", 5, 1);
        assertEquals("Note", toastText());
        assertEquals(View.GONE, ShadowToast.getLatestToast().getView().findViewById(R.id.toast_icon).getVisibility());
        assertEquals(1, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void confirmDialogReportsItsButtonsAndHidesAMissingNegative() {
        Activity screen = screen();
        List<Bundle> clicks = new ArrayList<>();
        // A null negative label hides that button. The positive click dismisses the dialog and
        // reports index 0, with the boolean argument echoed back as isShow.
        AppSetupHelper.showConfirmDialog(screen, "Title", "Message", "Ok", null, true, clicks::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.confirm_negative).getVisibility());
        dialog.findViewById(R.id.confirm_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, clicks.get(0).getInt("index"));
        assertTrue(clicks.get(0).getBoolean("isShow"));

        // Both calls feed the same list, so this click is entry 1. The negative button reports
        // index 1, and isShow follows the false passed here.
        AppSetupHelper.showConfirmDialog(screen, "Exit", "Sure?", "Yes", "No", false, clicks::add);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_negative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, clicks.get(1).getInt("index"));
        assertFalse(clicks.get(1).getBoolean("isShow"));
    }

    @Test
    public void progressDialogIsOneAtATime() {
        Activity screen = screen();
        AppSetupHelper.showProgressDialog(screen);
        Dialog first = AppSetupHelper.progressDialog;
        // The second show dismisses the first dialog and replaces the static field.
        // dismissProgress then hides whatever that field holds.
        AppSetupHelper.showProgressDialog(screen);
        assertFalse(first.isShowing());
        assertTrue(AppSetupHelper.progressDialog.isShowing());
        AppSetupHelper.dismissProgress();
        assertFalse(AppSetupHelper.progressDialog.isShowing());
    }

    @Test
    public void dialSupportCallsTheSupportContact() {
        // dialSupport takes its context from AppConfig.currentActivity and its number from
        // supportContact, and starts ACTION_CALL with a tel: URI.
        AppConfig.currentActivity = screen();
        AppConfig.supportContact = "9000000000";
        AppSetupHelper.dialSupport();
        Intent call = shadowOf(AppConfig.currentActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000000", call.getDataString());
    }
}
