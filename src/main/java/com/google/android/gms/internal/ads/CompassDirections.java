package com.google.android.gms.internal.ads;

import android.content.Context;

import com.garrolio.MapsAndCompass.R;

/**
 * The compass direction table: BEARINGS holds the bearing of each of the 16 directions, north again at
 * 360, and NAMES their names, read from the string resources.
 */
public final class CompassDirections {
    public static final double[] BEARINGS = new double[17];
    public static final String[] NAMES = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW", "N"};
    private static final int[] NAME_IDS = {R.string.dir_n, R.string.dir_nne, R.string.dir_ne, R.string.dir_ene,
            R.string.dir_e, R.string.dir_ese, R.string.dir_se, R.string.dir_sse, R.string.dir_s, R.string.dir_ssw,
            R.string.dir_sw, R.string.dir_wsw, R.string.dir_w, R.string.dir_wnw, R.string.dir_nw, R.string.dir_nnw};

    static {
        for (int i = 0; i < 17; i++) {
            // Steps of 22.5 degrees: index 4 is 90 (E) and index 16 is 360.
            BEARINGS[i] = i * 22.5D;
        }
    }

    public CompassDirections(Context context) {
        for (int i = 0; i < 17; i++) {
            // The last entry is north again.
            NAMES[i] = context.getString(NAME_IDS[i % 16]);
        }
    }
}
