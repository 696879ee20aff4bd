// Stand-in for libphonenumber's RegexCache (io.michaelrocks.libphonenumber.android.internal.RegexCache): size limit and cache.
package base;

public class BaseActivity {
    public int maxSize;
    public Object cache;
}
