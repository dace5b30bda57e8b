package com.google.android.gms.internal.ads;

/**
 * Forwards get() to the delegate it wraps.
 */
public final class oo0 implements rh1 {
    public final eo0 delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public oo0(eo0 delegate) {
        this.delegate = delegate;
    }
}
