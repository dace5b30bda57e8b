/* Stand-in for Play services' availability check: 0 when Play services at minVersion or later is
 * present, else an error code. */
package availability;

import android.content.Context;

public interface AvailabilityChecker {
    int checkAvailability(Context context, int minVersion);
}
