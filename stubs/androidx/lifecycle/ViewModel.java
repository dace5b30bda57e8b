/* Stand-in for androidx.lifecycle.ViewModel: clear() clears it when its store drops it. */
package androidx.lifecycle;

public class ViewModel {
    public boolean cleared;

    public void clear() {
        // onCleared is not called, unlike the library's clear.
        cleared = true;
    }
}
