/* Stand-in for Play services' remote location service proxy: takes each transaction parcel and
 * keeps the transaction code (see wa); no remote process behind it. */
package location;

import com.google.android.gms.internal.ads.wa;

public class LocationService extends wa {
}
