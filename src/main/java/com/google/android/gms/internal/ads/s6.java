package com.google.android.gms.internal.ads;

/**
 * Told of a failed load with its error.
 */
public interface s6 {
    /**
     * The u6's toString gives its message text.
     */
    void onLoadFailed(u6 error);
}
