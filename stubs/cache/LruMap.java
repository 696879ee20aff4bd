// Stand-in for the map inside libphonenumber's RegexCache.LRUCache: access-ordered, it drops the eldest entry past the owner's maxSize.
package cache;

import phonenumber.LruCache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap extends LinkedHashMap<Object, Object> {
    public final LruCache owner;

    public LruMap(LruCache owner, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > owner.maxSize;
    }
}
