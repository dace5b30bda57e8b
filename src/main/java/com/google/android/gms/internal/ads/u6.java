package com.google.android.gms.internal.ads;

/**
 * Error of a failed load; toString gives its message.
 */
public final class u6 {
    public final String message;

    public u6(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        // A null message makes toString answer null, not the text "null".
        return this.message;
    }
}
