package com.google.android.gms.internal.ads;

/**
 * Provider that p00 lookups give.
 */
public class ph0 {
}
