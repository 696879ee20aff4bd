// Stand-in for libphonenumber's RegexCache.LRUCache: an access-ordered map that drops the eldest entry past the owner's maxSize.
package cache;

import base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap extends LinkedHashMap<Object, Object> {
    public final BaseActivity owner;

    public LruMap(BaseActivity owner, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > owner.maxSize;
    }
}
