// Stand-in for appcompat ActionBarDrawerToggle.Delegate (R8 name h.a_2).
package h;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface a_2 {
    void a(int contentDescRes);

    void d(Drawable upDrawable, int contentDescRes);

    Context j();

    boolean k();

    Drawable l();
}
