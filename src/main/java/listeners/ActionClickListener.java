package listeners;

import android.view.View;

import in.appsetup.application.theme1.activities.LoginActivity;

// Kind 3 (the only one): the "Resend OTP" link sends the OTP again.
public final class ActionClickListener implements View.OnClickListener {
    public final LoginActivity login;

    /**
     * kind is not stored; every instance resends through sendOtp.
     */
    public ActionClickListener(LoginActivity login, int kind) {
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        this.login.sendOtp();
    }
}
