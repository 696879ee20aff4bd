// Stand-in for androidx.fragment Fragment as FragmentManager delivers activity results to it.
package fragmentcore;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class HostedFragment extends Fragment {
    public void deliverActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
