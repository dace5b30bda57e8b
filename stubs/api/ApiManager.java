/* Stand-in for Play services' API manager: the handler its connection messages go to. */
package api;

import android.os.Handler;

public class ApiManager {
    public final Handler handler;

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
