/* Stand-in for the support library's permission request (a second copy of ActivityCompat.requestPermissions). */
package permissionrequest;

import activitycompat.PermissionRequester;

import app.support.ActivityHost;

public final class PermissionRequests {
    public static void request(ActivityHost activity, String[] permissions, int requestCode) {
        PermissionRequester.requestPermissions(activity, permissions, requestCode);
    }
}
