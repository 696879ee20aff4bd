package fragments;

import androidx.fragment.app.Fragment;

// Shows a hidden owner fragment (MultiCallback's ContentHolder confirm).
public final class Fragments {
    public static void show(Object owner) {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            // commit() is asynchronous, so the fragment appears once the transaction runs.
            fragment.getParentFragmentManager().beginTransaction().show(fragment).commit();
        }
    }
}
