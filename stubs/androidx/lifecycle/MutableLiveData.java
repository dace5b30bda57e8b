/* Stand-in for androidx.lifecycle.MutableLiveData's posting: a value set from any thread is kept
 * pending in pendingData and published on the main thread by postValueRunnable. */
package androidx.lifecycle;

public class MutableLiveData {
    /** Marks that no value is pending. */
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    /** The published value; NOT_SET until the first publish. */
    public volatile Object value = NOT_SET;
    public final Runnable postValueRunnable = () -> {
        Object pending;
        synchronized (dataLock) {
            pending = pendingData;
            pendingData = NOT_SET;
        }
        // Observers are not notified here, unlike LiveData's setValue.
        value = pending;
    };
}
