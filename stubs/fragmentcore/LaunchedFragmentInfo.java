// Stand-in for androidx.fragment FragmentManager.LaunchedFragmentInfo (package-private): which fragment launched a request, and its request code.
package fragmentcore;

public class LaunchedFragmentInfo {
    public String who;
    public int requestCode;
}
