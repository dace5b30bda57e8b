package com.google.android.gms.internal.ads;

/**
 * Writes the fields of waiter nodes; INSTANCE is the shared instance.
 */
public class m11 {
    public static final m11 INSTANCE = new m11();

    // sets the waiter's thread
    public void putThread(l11 waiter, Thread thread) {
        // Stores the thread as given, null included; l11.EMPTY holds null.
        waiter.thread = thread;
    }
}
