/*
 * Checks start-up through the splash: loading the remote config, opening login or the main screen
 * of the server's theme, falling back between config URLs, and stopping when no config loads or
 * the user is inactive.
 */
package in.appsetup.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import common.AppConfig;

import in.appsetup.application.theme1.activities.LoginActivity;
import in.appsetup.application.theme1.activities.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** App start, splash with the remote config, session restore. */
public class SessionTest extends AppTest {
    @Test
    public void freshLaunchLoadsTheConfigAndOpensLogin() {
        SplashActivity splash = launch();
        assertEquals("Ver: 1.6", ((android.widget.TextView) splash.findViewById(R.id.version)).getText().toString());
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());
        // These values come from the config the splash loaded.
        assertEquals("http://127.0.0.1:18080/api/", AppConfig.apiEndpoint);
        assertEquals(500, AppConfig.minWithdraw);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "deposit_method_upi.fj").exists());
        assertTrue(AppConfig.crashlytics != null && AppConfig.database != null);
    }

    @Test
    public void storedSessionOpensTheMainScreenOfTheServersTheme() throws Exception {
        // The theme must be set before launch for the splash to choose the theme 2 main screen.
        server.setTheme("theme2");
        signedIn("9876543210", "Asha");
        launch();
        next(in.appsetup.application.theme2.activities.MainActivity.class);
        assertEquals("Asha", AppConfig.profile.name);
        assertTrue(AppConfig.deviceToken != null);
    }

    @Test
    public void deadFirstConfigUrlFallsBackToTheNextAndRemembersIt() {
        // Restarts the backend on port 18081 only, so the first config URL fails and the next one
        // answers. The working URL is then stored under LastWorkingUrl.
        server.stop();
        server = new BackendServer(18081);
        server.start();
        launch();
        next(LoginActivity.class);
        assertEquals("http://127.0.0.1:18081/config", RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppConfigPrefs", 0).getString("LastWorkingUrl", null));
        assertEquals("http://127.0.0.1:18081/api/", AppConfig.apiEndpoint);
    }

    @Test
    public void noConfigEndsTheSplash() {
        // With no server, the splash finishes without starting any screen.
        server.stop();
        SplashActivity splash = launch();
        waitFor(splash::isFinishing);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void inactiveUserDoesNotGetIn() throws Exception {
        signedIn("9876543211", "Ravi");
        // Marked inactive after signing in, so the restored session is refused and the profile
        // stays null.
        server.setActive("9876543211", false);
        SplashActivity splash = launch();
        waitFor(splash::isFinishing);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(AppConfig.profile);
    }
}
