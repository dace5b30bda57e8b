/* Stand-in for the lifecycle library's lifecycle observer. */
package androidx.lifecycle;

public interface LifecycleObserver {
}
