// Stand-in for Lottie's LottieCompositionFactory: no Lottie parser here, every result is empty.
package com.airbnb.lottie;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class LottieCompositionFactory {
    public static LottieResult fromZipStreamSync(Context context, ZipInputStream inputStream, String cacheKey) {
        return new LottieResult();
    }

    public static LottieResult fromJsonInputStreamSync(InputStream inputStream, String cacheKey) {
        return new LottieResult();
    }
}
