package listeners;

import android.media.MediaPlayer;
import android.view.View;

import in.appsetup.application.theme1.activities.SplashActivity;

// A video that fails is hidden and the splash moves on as if it had finished.
public final class SplashVideoErrorListener implements MediaPlayer.OnErrorListener {
    public final SplashActivity splash;

    public SplashVideoErrorListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        this.splash.splashVideo.setVisibility(View.GONE);
        this.splash.onTimerDone();
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true;
    }
}
