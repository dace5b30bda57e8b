package com.google.android.gms.internal.ads;

/**
 * Gives a value through get(); oo0 forwards to it.
 */
public interface eo0 {
    /**
     * oo0 answers exactly this value, as its test shows.
     */
    Object get();
}
