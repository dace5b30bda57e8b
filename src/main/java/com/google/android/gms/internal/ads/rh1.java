package com.google.android.gms.internal.ads;

/**
 * Supplies a value through c().
 */
public interface rh1 {
    Object c();
}
