package in.appsetup.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import in.appsetup.application.theme1.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's way to run the app here. It starts the app from its launcher in Robolectric,
 * against the backend stand-in that is already running, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {
    /**
     * Marked as a test only so the Robolectric runner can start it; it asserts nothing.
     */
    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: " + screen.getClass().getName());
        // The app gets 20 s to leave the splash; each new screen resets the wait to 5 s.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Builds whatever activity the app asked for, passing its intent along.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("Screen: " + screen.getClass().getName());
                end = System.currentTimeMillis() + 5000;
            }
        }
        // The last screen has either finished itself or is where the app stays idle.
        System.out.println(screen.isFinishing() ? "The app closed." : "Stays on " + screen.getClass().getSimpleName() + ".");
    }
}
