/*
 * Forwards every click to RegisterActivity.register; kind is not stored, so all instances act
 * alike.
 */
package listeners;

import android.view.View;

import in.appsetup.application.theme1.activities.RegisterActivity;

// Kind 1 (the only one): the register button.
public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity register;

    public RegisterClickListener(RegisterActivity register, int kind) {
        this.register = register;
    }

    @Override
    public final void onClick(View view) {
        this.register.register();
    }
}
