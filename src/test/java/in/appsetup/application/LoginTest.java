/*
 * Drives the theme 1 login screen against the local backend on port 18080. It sends a mobile
 * number, verifies the OTP the server last issued, and checks where that lands. A new number
 * passes through RegisterActivity to MainActivity, a known one goes straight to MainActivity, and
 * each path is checked through the Session preferences and AppConfig.profile. Refusals must leave
 * the flipper page and the screen in place with the progress dialog dismissed, and the resend link
 * is tested across its 30-second timer.
 */
package in.appsetup.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import common.AppConfig;

import in.appsetup.application.theme1.activities.LoginActivity;
import in.appsetup.application.theme1.activities.MainActivity;
import in.appsetup.application.theme1.activities.RegisterActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** OTP login, registration of a new number. */
public class LoginTest extends AppTest {
    private static final String MOBILE = "9876500001";

    /** Types the mobile, sends it and waits for the server's answer (a toast). */
    private static void sendOtp(LoginActivity login, String mobile) {
        // Clearing old toasts first means the wait below can only end on a toast raised by this
        // send.
        ShadowToast.reset();
        login.mobileInput.setText(mobile);
        login.sendButton.performClick();
        // The test takes a toast as the sign that the reply was handled, so every send case here
        // needs to show one.
        waitFor(() -> toastText() != null);
    }

    /** Types the OTP and verifies it. */
    private void verify(LoginActivity login, String otp) {
        login.otpInput.setText(otp);
        // No wait here: each caller then waits for the next activity or a toast.
        login.verifyButton.performClick();
    }

    /** A login screen after the splash, for the rules behind the first test's path. */
    private static LoginActivity login() {
        // The screen is built directly, so the endpoint it calls is pointed at the local backend
        // here.
        AppConfig.apiEndpoint = "http://127.0.0.1:18080/api/";
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static SharedPreferences session() {
        // This is the same file and private mode (0) that signedIn writes the session to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Session", 0);
    }

    @Test
    public void newNumberVerifiesRegistersAndOpensTheMainScreen() {
        launch();
        LoginActivity login = next(LoginActivity.class);
        sendOtp(login, MOBILE);
        // Child 1 of the flipper is the OTP page, and a successful send moves the screen onto it.
        assertEquals(1, login.viewFlipper.getDisplayedChild());
        // lastOtp gives the code the backend generated for this number.
        verify(login, server.lastOtp(MOBILE));
        RegisterActivity register = next(RegisterActivity.class);
        assertTrue(login.isFinishing());
        // Registration opens with the verified mobile already filled in.
        assertEquals(MOBILE, register.mobileInput.getText().toString());

        // The first submit has an empty name. It is refused with a toast, and no screen opens.
        ShadowToast.reset();
        ((TextView) register.findViewById(R.id.send_button)).performClick();
        waitFor(() -> "Enter your name".equals(toastText()));
        register.nameInput.setText("Meera");
        ((TextView) register.findViewById(R.id.send_button)).performClick();
        next(MainActivity.class);
        assertTrue(register.isFinishing());
        // Registration stores the profile in AppConfig and the u_id and token in Session, the way
        // signedIn does before launches.
        assertEquals("Meera", AppConfig.profile.name);
        assertEquals(AppConfig.profile.id, session().getString("USER_ID", null));
        assertTrue(session().getString("SESSION_ID", null) != null);
    }

    @Test
    public void knownNumberLogsStraightIn() throws Exception {
        // Registers the number on the server, then wipes the local session, so the app has to log
        // in again while the server still knows the user.
        signedIn(MOBILE, "Ravi");
        session().edit().clear().commit();
        LoginActivity login = login();
        sendOtp(login, MOBILE);
        verify(login, server.lastOtp(MOBILE));
        next(MainActivity.class);
        assertTrue(login.isFinishing());
        // The name can only come from the server's record, so verifyOtp returned the existing user
        // rather than u_id "0".
        assertEquals("Ravi", AppConfig.profile.name);
        assertEquals(AppConfig.profile.id, session().getString("USER_ID", null));
    }

    @Test
    public void serverRefusalsShowItsMessageAndKeepThePage() {
        LoginActivity login = login();
        // The empty number is refused with that message, and the flipper stays on page 0.
        sendOtp(login, "");
        assertEquals("Enter a valid 10 digit mobile number", toastText());
        assertEquals(0, login.viewFlipper.getDisplayedChild());

        // The name is appended after "?", so the request fetches the home page instead of the API,
        // and its reply is not JSON. The parse failure gets its own message and still dismisses
        // the progress dialog.
        AppConfig.apiEndpoint = "http://127.0.0.1:18080/page/home?";
        sendOtp(login, MOBILE);
        assertEquals("Could not read the server's reply", toastText());
        assertEquals(0, login.viewFlipper.getDisplayedChild());
        assertFalse(app.setup.AppSetupHelper.progressDialog.isShowing());

        AppConfig.apiEndpoint = "http://127.0.0.1:18080/api/";
        sendOtp(login, MOBILE);
        ShadowToast.reset();
        // A wrong code (the real one with "x" in front) keeps the OTP page, starts no activity,
        // does not finish the screen and dismisses the progress dialog.
        verify(login, "x" + server.lastOtp(MOBILE));
        waitFor(() -> toastText() != null);
        assertEquals("Invalid OTP", toastText());
        assertEquals(1, login.viewFlipper.getDisplayedChild());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(app.setup.AppSetupHelper.progressDialog.isShowing());
    }

    @Test
    public void resendLinkWakesWhenItsTimerEndsAndSendsANewOtp() {
        LoginActivity login = login();
        sendOtp(login, MOBILE);
        // loginTitle is the view ResendTimer counts down on and enables as the resend link.
        TextView resend = login.findViewById(R.id.loginTitle);
        // otpHash changes on each send, so comparing it tells a real resend apart from the old
        // reply.
        String firstHash = login.otpHash;
        assertFalse(resend.isEnabled());
        // 31 s of looper time carries the 30 s timer through its last tick and onFinish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(resend.isEnabled());
        assertEquals("Resend OTP", resend.getText().toString());

        ShadowToast.reset();
        resend.performClick();
        waitFor(() -> toastText() != null);
        assertNotEquals(firstHash, login.otpHash);
        // A resend disables the link again.
        assertFalse(resend.isEnabled());
        // The newest code verifies, and because this test never registered the number,
        // registration opens.
        verify(login, server.lastOtp(MOBILE));
        next(RegisterActivity.class);
    }
}
