package app.cache;

/**
 * Entry that ResponseCache keeps per key.
 */
public class CacheEntry {
}
