package com.google.android.gms.internal.ads;

/**
 * Forwards c() to r() on the delegate it wraps.
 */
public final class oo0 implements rh1 {
    public final eo0 a;

    @Override
    public final Object c() {
        return this.a.r();
    }

    public oo0(eo0 delegate) {
        this.a = delegate;
    }
}
