package com.google.android.gms.internal.ads;

/**
 * Supplies a value through get().
 */
public interface rh1 {
    /**
     * Same shape as eo0, but the two types are not interchangeable.
     */
    Object get();
}
