package com.google.android.gms.internal.ads;

/**
 * Event taken by ll1.
 */
public class cl1 {
}
