package com.google.android.gms.internal.ads;

/**
 * Video lifecycle callbacks that ResourceTypedArray hands to a video controller.
 */
public class bb0 {
}
