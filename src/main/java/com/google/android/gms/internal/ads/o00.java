/*
 * Looks up a ph0 in the wrapped map by key alone, ignoring the int argument; a missing key gives
 * null.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class o00 implements p00 {
    public final Map providers;

    public o00(Map providers) {
        this.providers = providers;
    }

    @Override
    public final ph0 lookup(int i, String key) {
        return (ph0) this.providers.get(key);
    }
}
