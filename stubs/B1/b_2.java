// Stand-in for appcompat TintTypedArray and Firebase Database's LogWrapper, which R8 merged as B1.b_2.
package B1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

public class b_2 {
    public TypedArray a;

    /** TintTypedArray.obtainStyledAttributes. */
    public static b_2 B(Context context, AttributeSet set, int[] attrs) {
        b_2 array = new b_2();
        array.a = context.obtainStyledAttributes(set, attrs);
        return array;
    }

    public Drawable s(int index) {
        return a.getDrawable(index);
    }

    /** Recycles the typed array. */
    public void D() {
        a.recycle();
    }

    /** Whether debug logging is on. */
    public boolean A() {
        return Log.isLoggable("Persistence", Log.DEBUG);
    }

    /** Debug log. */
    public void m(String message, Throwable e, Object... args) {
        Log.d("Persistence", message, e);
    }
}
