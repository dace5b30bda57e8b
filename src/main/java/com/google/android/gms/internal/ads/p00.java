package com.google.android.gms.internal.ads;

/**
 * Looks up a provider by an int and a key.
 */
public interface p00 {
    /**
     * o00 answers null for a key its map lacks.
     */
    ph0 lookup(int i, String key);
}
