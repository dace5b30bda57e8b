package com.google.android.gms.internal.ads;

/**
 * Gives a value through r(); oo0 forwards to it.
 */
public interface eo0 {
    Object r();
}
