/*
 * Keeps CacheEntry values in a public map beside BaseCache's storage; remove clears both and
 * returns BaseCache's removed value.
 */
package app.cache;

import java.util.HashMap;

public final class ResponseCache extends BaseCache {

    public final HashMap entries = new HashMap<>();

    @Override
    public final CacheEntry get(Object key) {
        return (CacheEntry) entries.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        entries.remove(key);
        return removed;
    }
}
