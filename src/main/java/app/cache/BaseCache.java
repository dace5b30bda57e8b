package app.cache;

import java.util.HashMap;

/**
 * Base cache with its own map of values by key.
 */
public class BaseCache {
    public final HashMap values = new HashMap<>();

    /**
     * Answers null both for a missing key and for a key mapped to null.
     */
    public Object get(Object key) {
        return values.get(key);
    }

    // Answers the removed value, or null when the key was not there.
    public Object remove(Object key) {
        return values.remove(key);
    }
}
