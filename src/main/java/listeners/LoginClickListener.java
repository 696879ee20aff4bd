/*
 * Routes a click to LoginActivity: kind 0 calls sendOtp and every other kind calls verifyOtp.
 */
package listeners;

import android.view.View;

import in.appsetup.application.theme1.activities.LoginActivity;

// Kind 0: send OTP. Kind 1: verify OTP.
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity login;
    public final int kind;

    public LoginClickListener(LoginActivity login, int kind) {
        this.login = login;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero kind verifies, not only 1.
        if (this.kind == 0) {
            this.login.sendOtp();
        } else {
            this.login.verifyOtp();
        }
    }
}
