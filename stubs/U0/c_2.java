// Stand-in for Lottie's NetworkCache (R8 name U0.c_2), whose merged body is in app.callbacks.CallbackDispatcher.
package U0;

import app.callbacks.CallbackDispatcher;
import app.callbacks.FileExtension;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class c_2 extends CallbackDispatcher {
    /** The provider's captured value is the Context whose cache dir holds the files. */
    public c_2(lambdas.CapturedValueLambda cacheProvider) {
        super(cacheProvider, 0);
    }

    public File C(String url, InputStream stream, b_2 extension) throws IOException {
        return writeStreamToCache(url, stream, FileExtension.valueOf(extension.name()));
    }

    public static String v(String url, b_2 extension, boolean isTemp) {
        return buildCacheFileName(url, FileExtension.valueOf(extension.name()), isTemp);
    }

    public File z() {
        return getNetworkCacheDir();
    }
}
