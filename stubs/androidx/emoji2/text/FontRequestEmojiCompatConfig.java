// Stand-in for emoji2 FontRequestEmojiCompatConfig: an emoji config that loads its font through a FontRequest.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig {
    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader loader) {
    }

    /** The loader that fetches the emoji font metadata for the request. */
    public static class FontRequestMetadataLoader {
        public FontRequestMetadataLoader(Context context, FontRequest request) {
        }
    }
}
