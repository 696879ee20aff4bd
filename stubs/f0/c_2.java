// Stand-in for emoji2 DefaultEmojiCompatConfigHelper_API28 (R8 name f0.c_2), which reads signatures the same way.
package f0;

import androidx.lifecycle.I_2;

public class c_2 extends I_2 {
    public c_2(int kind) {
        super(kind);
    }
}
