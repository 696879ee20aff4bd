// Stand-in for androidx.core WindowInsetsControllerCompat.Impl30 (package-private): the API 30 controller and its window.
package corecompat;

import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl30 {
    /** mWindow. */
    public Window window;

    public WindowInsetsControllerImpl30(WindowInsetsController insetsController) {
    }
}
