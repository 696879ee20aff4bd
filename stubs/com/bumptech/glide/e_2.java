// Stand-in for material MaterialAttributes (R8 name com.bumptech.glide.e_2; not a real class there).
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

public class e_2 {
    /** resolve: the theme's value for attr, or null when the theme lacks it. */
    public static TypedValue r(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
