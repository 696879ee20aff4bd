// Stand-in for Lottie's LottieResult: the parsed composition, if any.
package com.airbnb.lottie;

public class LottieResult {
    public Object value;
}
