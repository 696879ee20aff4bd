// Stand-in for appcompat AppCompatDelegateImpl (R8 name h.A_2): its action bar and themed context.
package h;

import android.content.Context;

import app.setup.AppSetupHelper;

public class A_2 {
    /** The action bar; R8 merged ActionBar into AppSetupHelper. */
    public AppSetupHelper r;

    /** initWindowDecorActionBar. */
    public void B() {
    }

    /** getActionBarThemedContext. */
    public Context y() {
        return r != null ? r.getContext() : null;
    }
}
