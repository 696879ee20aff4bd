/*
 * Rewrites the login's titleText once a second with the whole seconds left, and when the countdown
 * ends restores the resend text and re-enables the view.
 */
package timers;

import android.os.CountDownTimer;

import in.appsetup.application.theme1.activities.LoginActivity;

/** Counts 30 s down on the login's resend link, then enables it. */
public final class ResendTimer extends CountDownTimer {
    public final LoginActivity login;

    public ResendTimer(LoginActivity login) {
        super(30000L, 1000L);
        this.login = login;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Rounds up: 29,001 ms left shows 30s, 29,000 ms shows 29s, and 1 ms shows 1s.
        this.login.titleText.setText("Resend OTP in " + ((millisUntilFinished + 999) / 1000) + "s");
    }

    @Override
    public final void onFinish() {
        this.login.titleText.setText("Resend OTP");
        this.login.titleText.setEnabled(true);
    }
}
