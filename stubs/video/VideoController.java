/* Stand-in for the ads library's remote video controller: keeps the lifecycle callbacks it is given. */
package video;

import android.os.RemoteException;

public class VideoController {
    public VideoLifecycleAdapter lifecycleCallbacks;

    public void setLifecycleCallbacks(VideoLifecycleAdapter callbacks) throws RemoteException {
        this.lifecycleCallbacks = callbacks;
    }
}
