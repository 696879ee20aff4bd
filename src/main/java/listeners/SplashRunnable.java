package listeners;

import in.appsetup.application.theme1.activities.SplashActivity;

// Kind 0: the splash timer ran out. Kind 1: retry tryProceed after the minimum delay.
public final class SplashRunnable implements Runnable {
    public final SplashActivity splash;
    public final int kind;

    public SplashRunnable(SplashActivity splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 retries tryProceed.
        if (this.kind == 0) {
            this.splash.onTimerDone();
        } else {
            this.splash.tryProceed();
        }
    }
}
