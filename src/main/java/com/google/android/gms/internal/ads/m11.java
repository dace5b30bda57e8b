package com.google.android.gms.internal.ads;

/**
 * Writes the fields of waiter nodes; o is the shared instance.
 */
public class m11 {
    public static final m11 o = new m11();

    // sets the waiter's thread
    public void c0(l11 waiter, Thread thread) {
        waiter.a = thread;
    }
}
