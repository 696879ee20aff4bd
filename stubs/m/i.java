// Stand-in for appcompat MenuBuilder.Callback (R8 name m.i).
package m;

import android.view.MenuItem;

public interface i {
    boolean g(k_2 menu, MenuItem item);

    void q(k_2 menu);
}
