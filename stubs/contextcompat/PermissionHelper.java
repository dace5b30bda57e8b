/* Stand-in for the support library's ContextCompat.checkSelfPermission: asks the context whether this
   process holds the permission (0 granted, -1 denied). */
package contextcompat;

import android.content.Context;
import android.os.Process;

public final class PermissionHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
