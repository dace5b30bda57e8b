/* Stand-in for the support library's permission check (a second copy of ContextCompat.checkSelfPermission). */
package permissioncheck;

import android.content.Context;

import contextcompat.PermissionHelper;

public final class PermissionChecks {
    public static int check(Context context, String permission) {
        return PermissionHelper.checkSelfPermission(context, permission);
    }
}
