package in.appsetup.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import common.AppConfig;

import in.appsetup.application.theme1.activities.SplashActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Runs the real app in Robolectric against the backend stand-in on the first config URL's port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() {
        // Sends the app's Log output to the console, so a failing test shows the app's own log.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Port 18080 must match the app's first config URL and the URLs in call() and in the
        // tests.
        server = new BackendServer(18080);
        server.start();
        // The app's state is static and Robolectric keeps it between tests: start each as a fresh process.
        AppConfig.currentUser = null;
        AppConfig.profile = null;
        AppConfig.currentActivity = null;
        AppConfig.homeScreen = null;
        AppConfig.preferences = null;
        AppConfig.database = null;
        // Resets to theme 1, so a test that used another theme does not carry it over.
        AppConfig.theme = 1;
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port for the next test's server.
        server.stop();
    }

    /**
     * Lets the main looper's clock run until the condition holds. Volley answers on its own threads and
     * the splash measures its minimum delay in real time, so real time passes too (15 s at most).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the looper's clock 100 ms, running the posted and delayed work that
            // falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real pause lets Volley's threads hand their replies to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the next activity the app starts and creates it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        // Peek first, so the intent stays queued for the next line to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume with the started intent, so the extras arrive as
        // on a device.
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Starts the app from its launcher: the splash, config, session restore. */
    protected static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the custom toast layout's text view. Returns null when no toast has shown since
        // the last reset.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Calls the backend directly, as another device would. */
    protected static JSONObject call(String name, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/" + name).openConnection();
        // With output enabled, opening the output stream turns the request into a POST carrying
        // the JSON body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream throws on an error status, so a failed call fails the test.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Registers a user through the backend and stores the session the way Login does; returns u_id. */
    protected String signedIn(String mobile, String name) throws Exception {
        JSONObject sent = call("sendOtp", new JSONObject().put("mobile", mobile));
        JSONObject verified = call("verifyOtp", new JSONObject().put("mobile", mobile)
                .put("otp", server.lastOtp(mobile)).put("hash", sent.getString("hash")));
        // A u_id of "0" means the number has no account yet, so it registers first. A known
        // number's verify reply already holds the token.
        JSONObject user = verified.getString("u_id").equals("0")
                ? call("register", new JSONObject().put("name", name).put("mobile", mobile).put("referral", ""))
                : verified;
        // These are the file and keys the app reads at start, so launch() restores this session.
        RuntimeEnvironment.getApplication().getSharedPreferences("Session", 0).edit()
                .putString("SESSION_ID", user.getString("token")).putString("USER_ID", user.getString("u_id")).apply();
        return user.getString("u_id");
    }
}
