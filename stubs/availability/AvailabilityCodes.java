/* Stand-in for Play services' availability API: asks the package manager for the Play services
 * package; 0 available, 1 missing, 2 too old. */
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AvailabilityCodes implements AvailabilityChecker {
    public static final AvailabilityCodes INSTANCE = new AvailabilityCodes();

    @Override
    public int checkAvailability(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // Disabled or unsigned installs are not rejected here, unlike the library.
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
