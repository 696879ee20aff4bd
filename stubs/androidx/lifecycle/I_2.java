// Stand-in for emoji2 DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper (R8 name androidx.lifecycle.I_2; not a real class there).
package androidx.lifecycle;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class I_2 {
    public I_2(int kind) {
    }

    /** The provider package's signing signatures. */
    @SuppressWarnings("deprecation")
    public Signature[] m(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
