/* Stand-in for the ads SDK's utilities: opens a URL with an ACTION_VIEW intent; no ad logic. */
package adutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdLoader {
    /** agent names the caller; the URL opens in whatever app handles it, and with none it is only logged. */
    public static void openUrl(Context context, String agent, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.warn("No app opens " + url);
        }
    }
}
