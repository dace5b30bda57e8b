/* Stand-in for Play services' call status: resolution is the PendingIntent that resolves it, or null. */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final PendingIntent resolution;

    public Status(PendingIntent resolution) {
        this.resolution = resolution;
    }
}
