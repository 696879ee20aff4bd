// Stand-in for emoji2 EmojiTextViewHelper (R8 name h0.g_2).
package h0;

import android.widget.TextView;

public class g_2 {
    public g_2(TextView textView) {
    }
}
