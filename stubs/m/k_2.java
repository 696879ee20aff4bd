// Stand-in for appcompat MenuBuilder (R8 name m.k_2), a Menu type only here.
package m;

import android.view.Menu;

public abstract class k_2 implements Menu {
}
