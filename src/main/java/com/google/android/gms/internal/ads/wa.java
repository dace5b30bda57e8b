package com.google.android.gms.internal.ads;

import android.os.Parcel;

/**
 * Proxy of a remote service: f0 gives a fresh parcel for a call's arguments and O1 sends it
 * under a transaction code. No remote side is bound, so O1 keeps the last code and releases the
 * parcel.
 */
public class wa {
    /** Code of the last transaction sent, 0 before any. */
    public int lastCode;

    public Parcel f0() {
        return Parcel.obtain();
    }

    public void O1(Parcel parcel, int code) {
        this.lastCode = code;
        parcel.recycle();
    }
}
