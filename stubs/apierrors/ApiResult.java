/* Stand-in for Play services' API exception: a failure carrying its status. */
package apierrors;

import com.google.android.gms.common.api.Status;

public class ApiResult extends Exception {
    public final Status status;

    public ApiResult(Status status) {
        this.status = status;
    }
}
