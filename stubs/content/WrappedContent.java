// Stand-in for androidx.core ContentInfoCompat.Compat (private): the wrapped platform ContentInfo and its parts.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface WrappedContent {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
