package com.google.android.gms.internal.ads;

import android.os.Parcel;

/**
 * Proxy of a remote service: obtainParcel gives a fresh parcel for a call's arguments and transact sends it
 * under a transaction code. No remote side is bound, so transact keeps the last code and releases the
 * parcel.
 */
public class wa {
    /** Code of the last transaction sent, 0 before any. */
    public int lastCode;

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel parcel, int code) {
        this.lastCode = code;
        // The parcel is recycled here, so callers must not use or recycle it after transact.
        parcel.recycle();
    }
}
