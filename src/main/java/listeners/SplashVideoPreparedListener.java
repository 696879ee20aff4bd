/*
 * Starts playback as soon as the MediaPlayer has prepared the splash video; the held splash
 * activity is not used here.
 */
package listeners;

import android.media.MediaPlayer;

import in.appsetup.application.theme1.activities.SplashActivity;

public final class SplashVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SplashActivity splash;

    public SplashVideoPreparedListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
