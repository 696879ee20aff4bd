// Stand-in for androidx.fragment DialogFragment's private show flag and dialog.
package fragmentcore;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

public class DialogFragment extends Fragment {
    public boolean showsDialog;
    public Dialog dialog;
}
