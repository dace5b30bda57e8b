package com.google.android.gms.internal.ads;

/**
 * Content source used with a context and a uri by ResourceTypedArray.
 */
public class rf {
}
