/* Stand-in for Play services' resolvable API exception: a failure the user can resolve. */
package apierrors;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends ApiResult {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
