// Stand-in for appcompat AppCompatDelegateImpl (package-private): its action bar and themed context.
package appcompatcore;

import android.content.Context;

import app.setup.AppSetupHelper;

public class AppCompatDelegateImpl {
    /** mActionBar; ActionBar itself was merged into AppSetupHelper. */
    public AppSetupHelper actionBar;

    /**
     * Empty here. In appcompat this call creates the window decor action bar.
     */
    public void initWindowDecorActionBar() {
    }

    public Context getActionBarThemedContext() {
        return actionBar != null ? actionBar.getContext() : null;
    }
}
