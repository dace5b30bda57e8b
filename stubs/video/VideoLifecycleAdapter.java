/* Stand-in for the ads library's video lifecycle callback binder: wraps the app's callbacks for the controller. */
package video;

import com.google.android.gms.internal.ads.bb0;

public class VideoLifecycleAdapter {
    public final bb0 callbacks;

    public VideoLifecycleAdapter(bb0 callbacks) {
        this.callbacks = callbacks;
    }
}
