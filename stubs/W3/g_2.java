// Stand-in for emoji2 EmojiEditTextHelper's internal helper (R8 name W3.g_2).
package W3;

import android.widget.EditText;

public class g_2 {
    public g_2(EditText editText) {
    }
}
