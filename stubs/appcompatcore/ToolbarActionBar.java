// Stand-in for appcompat ToolbarActionBar (package-private): its decor toolbar and window callback.
package appcompatcore;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar {
    public ToolbarWidgetWrapper decorToolbar;
    public Window.Callback windowCallback;

    /** appcompat ToolbarWidgetWrapper, whose toolbar field is package-private. */
    public static class ToolbarWidgetWrapper {
        public Toolbar toolbar;
    }
}
