package com.google.android.gms.internal.ads;

/**
 * Node that pairs a thread with a link to the next node; EMPTY is a shared instance with no thread
 * set.
 */
public final class l11 {
    public static final l11 EMPTY = new l11(0);
    public volatile Thread thread;
    public volatile l11 next;

    public l11() {
        // The no-argument constructor passes the calling thread to m11.INSTANCE.putThread.
        m11.INSTANCE.putThread(this, Thread.currentThread());
    }

    // builds the shared instance without registering the current thread
    public l11(int i) {}
}
