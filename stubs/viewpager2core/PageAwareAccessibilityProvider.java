// Stand-in for viewpager2 ViewPager2.PageAwareAccessibilityProvider (package-private): the pager it serves.
package viewpager2core;

import androidx.viewpager2.widget.ViewPager2;

public class PageAwareAccessibilityProvider {
    /** The enclosing ViewPager2. */
    public ViewPager2 viewPager2;
}
