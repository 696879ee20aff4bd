// Stand-in for emoji2 FontRequestEmojiCompatConfig's metadata loader (R8 name f0.p_2).
package f0;

import android.content.Context;

import I1.FontRequest;

public class p_2 {
    public p_2(Context context, FontRequest request) {
    }
}
