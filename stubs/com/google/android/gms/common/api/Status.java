/* Stand-in for Play services' call status: l is the PendingIntent that resolves it, or null. */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final PendingIntent l;

    public Status(PendingIntent l) {
        this.l = l;
    }
}
