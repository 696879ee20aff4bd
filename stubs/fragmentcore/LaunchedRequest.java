// Stand-in for androidx.fragment FragmentManager.LaunchedFragmentInfo.
package fragmentcore;

public class LaunchedRequest {
    public String fragmentWho;
    public int requestCode;
}
