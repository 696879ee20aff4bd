package listeners;

import android.view.View;

import app.setup.AppSetupHelper;

// Kind 14: theme 2's toolbar balance, a tap refreshes the user info. Kind 15: the container, nothing.
public final class ActionListener implements View.OnClickListener {
    public final int kind;

    public ActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind, 15 included, ignores the click.
        if (kind == 14) {
            AppSetupHelper.refreshData();
        }
    }
}
