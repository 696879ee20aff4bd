// Stand-in for androidx.fragment DialogFragment: its show flag and dialog.
package fragmentcore;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

public class IndexedClickListener extends Fragment {
    public boolean showsDialog;
    public Dialog dialog;
}
