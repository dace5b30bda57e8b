/* Stand-in for androidx.lifecycle.MutableLiveData's posting: a value set from any thread is kept
 * pending in d and published on the main thread by g. */
package androidx.lifecycle;

public class q_2 {
    /** Marks that no value is pending. */
    public static final Object h = new Object();
    public final Object a = new Object();
    public volatile Object d = h;
    /** The published value; h until the first publish. */
    public volatile Object value = h;
    public final Runnable g = () -> {
        Object pending;
        synchronized (a) {
            pending = d;
            d = h;
        }
        value = pending;
    };
}
