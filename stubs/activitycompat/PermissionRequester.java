/* Stand-in for the support library's ActivityCompat.requestPermissions: hands on to
   Activity.requestPermissions; the answer comes to the activity's onRequestPermissionsResult. */
package activitycompat;

import android.app.Activity;

public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
