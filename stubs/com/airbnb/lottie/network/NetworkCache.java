// Stand-in for Lottie's NetworkCache: its body (writeTempCacheFile, getCachedFile, parentDir, filenameForUrl) is app.callbacks.CallbackDispatcher's.
package com.airbnb.lottie.network;

import app.callbacks.CallbackDispatcher;

public class NetworkCache extends CallbackDispatcher {
    /** The provider's field b is the Context whose cache dir holds the files. */
    public NetworkCache(lambdas.CapturedValueLambda cacheProvider) {
        super(cacheProvider, 0);
    }
}
