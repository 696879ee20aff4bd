// Stand-in for emoji2 DefaultEmojiCompatConfig's helpers: they read the font provider's signing signatures.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class DefaultEmojiCompatConfig {
    public static class DefaultEmojiCompatConfigHelper {
        public DefaultEmojiCompatConfigHelper(int kind) {
        }

        /** The provider package's signing signatures. */
        @SuppressWarnings("deprecation")
        public Signature[] getSigningSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
            return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
        }
    }

    /** Reads the signatures the same way here. */
    public static class DefaultEmojiCompatConfigHelper_API28 extends DefaultEmojiCompatConfigHelper {
        public DefaultEmojiCompatConfigHelper_API28(int kind) {
            super(kind);
        }
    }
}
