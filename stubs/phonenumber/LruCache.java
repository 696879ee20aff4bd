// Stand-in for libphonenumber's RegexCache.LRUCache: the size limit and the access-ordered map of compiled patterns.
package phonenumber;

public class LruCache {
    public int maxSize;
    public Object cache;
}
