// Stand-in for androidx.core AccessibilityViewCommand as the merged code implements it: perform without the arguments parameter.
package corecompat;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
