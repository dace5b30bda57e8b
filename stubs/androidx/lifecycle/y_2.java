/* Stand-in for androidx.lifecycle.ViewModelStore: view models by key. */
package androidx.lifecycle;

import java.util.HashMap;

public class y_2 {
    public final HashMap a = new HashMap();
}
