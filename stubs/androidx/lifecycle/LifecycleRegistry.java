/* Stand-in for the lifecycle library's lifecycle registry: an owner and the observers added to it, in order. */
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    public final LifecycleOwner owner;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }
}
