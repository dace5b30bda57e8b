/* Stand-in for the lifecycle library's dispatch runnable: adds its observer to the registry, once however often it runs. */
package androidx.lifecycle;

public class v_2 implements Runnable {
    public final m_2 registry;
    public final g_2 observer;
    boolean done;

    public v_2(m_2 registry, g_2 observer) {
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
