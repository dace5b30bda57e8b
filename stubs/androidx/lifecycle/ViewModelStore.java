/* Stand-in for androidx.lifecycle.ViewModelStore: view models by key. */
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap map = new HashMap();
}
