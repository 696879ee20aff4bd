// Stand-in for androidx.core PathInterpolatorCompat (R8 name R.a_2).
package R;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public class a_2 {
    public static PathInterpolator b(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }

    public static PathInterpolator c(Path path) {
        return new PathInterpolator(path);
    }
}
