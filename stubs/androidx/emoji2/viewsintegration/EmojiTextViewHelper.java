// Stand-in for emoji2 EmojiTextViewHelper: emoji support for a TextView; does nothing here.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper {
    public EmojiTextViewHelper(TextView textView) {
    }
}
