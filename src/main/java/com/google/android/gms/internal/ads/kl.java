package com.google.android.gms.internal.ads;

/**
 * Holder sized at construction; the no-argument form takes the default size 0.
 */
public final class kl {
    public final int size;

    public kl() {
        // Delegates, so both constructors set size in one place.
        this(0);
    }

    public kl(int size) {
        this.size = size;
    }
}
