package com.google.android.gms.internal.ads;

/**
 * Consumer of events.
 */
public interface an0 {
    /**
     * Typed Object, so a wrong item fails only at run time, as in ll1.
     */
    void consume(Object item);
}
