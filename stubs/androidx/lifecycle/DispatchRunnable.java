/* Stand-in for the lifecycle library's dispatch runnable: adds its observer to the registry, once however often it runs. */
package androidx.lifecycle;

public class DispatchRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final LifecycleObserver observer;
    boolean done;

    public DispatchRunnable(LifecycleRegistry registry, LifecycleObserver observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public void run() {
        if (!done) {
            done = true;
            registry.observers.add(observer);
        }
    }
}
