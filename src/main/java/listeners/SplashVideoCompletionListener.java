/*
 * When the splash video finishes playing, hands over to SplashActivity.onTimerDone, the same step
 * the splash timer takes.
 */
package listeners;

import android.media.MediaPlayer;

import in.appsetup.application.theme1.activities.SplashActivity;

public final class SplashVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity splash;

    public SplashVideoCompletionListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.splash.onTimerDone();
    }
}
