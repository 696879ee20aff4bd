// Stand-in for emoji2 EmojiEditTextHelper's internal helper: emoji support for an EditText; does nothing here.
package androidx.emoji2.viewsintegration;

import android.widget.EditText;

public class EmojiEditTextHelper {
    public static class HelperInternal19 {
        public HelperInternal19(EditText editText) {
        }
    }
}
