package com.google.android.gms.internal.ads;

/**
 * Node that pairs a thread with a link to the next node; c is a shared instance with no thread
 * set.
 */
public final class l11 {
    public static final l11 c = new l11(0);
    public volatile Thread a;
    public volatile l11 b;

    public l11() {
        // The no-argument constructor passes the calling thread to m11.o.c0.
        m11.o.c0(this, Thread.currentThread());
    }

    // builds the shared instance without registering the current thread
    public l11(int i) {}
}
