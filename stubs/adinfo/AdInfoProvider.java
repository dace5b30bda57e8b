/* Stand-in for the ads SDK's remote ad info: a description fetched over a binder. */
package adinfo;

import android.os.RemoteException;

public interface AdInfoProvider {
    String getDescription() throws RemoteException;
}
