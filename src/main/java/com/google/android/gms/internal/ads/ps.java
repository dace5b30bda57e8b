package com.google.android.gms.internal.ads;

/**
 * Handles a URL; true means it was handled.
 */
public interface ps {
    /**
     * False leaves the URL for another handler or the caller.
     */
    boolean handleUrl(String url);
}
