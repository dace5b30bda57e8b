package com.google.android.gms.internal.ads;

import android.content.Context;

import com.garrolio.MapsAndCompass.R;

/**
 * The compass direction table: J holds the bearing of each of the 16 directions, north again at
 * 360, and K their names, read from the string resources.
 */
public final class z_2 {
    public static final double[] J = new double[17];
    public static final String[] K = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW", "N"};
    private static final int[] NAMES = {R.string.dir_n, R.string.dir_nne, R.string.dir_ne, R.string.dir_ene,
            R.string.dir_e, R.string.dir_ese, R.string.dir_se, R.string.dir_sse, R.string.dir_s, R.string.dir_ssw,
            R.string.dir_sw, R.string.dir_wsw, R.string.dir_w, R.string.dir_wnw, R.string.dir_nw, R.string.dir_nnw};

    static {
        for (int i = 0; i < 17; i++) {
            J[i] = i * 22.5D;
        }
    }

    public z_2(Context context) {
        for (int i = 0; i < 17; i++) {
            // The last entry is north again.
            K[i] = context.getString(NAMES[i % 16]);
        }
    }
}
