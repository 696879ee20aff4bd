// Stand-in for androidx.core WindowInsetsControllerCompat.Impl20 (package-private): the controller before API 30, built from the window and view.
package corecompat;

import android.view.View;
import android.view.Window;

public class WindowInsetsControllerImpl20 {
    public WindowInsetsControllerImpl20(Window window, View view) {
    }
}
