// Stand-in for Lottie's LottieCompositionFactory (R8 name L0.n_2): no Lottie parser here, every result is empty.
package L0;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class n_2 {
    public static B_2 g(Context context, ZipInputStream inputStream, String cacheKey) {
        return new B_2();
    }

    public static B_2 d(InputStream inputStream, String cacheKey) {
        return new B_2();
    }
}
