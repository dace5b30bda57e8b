/* Stand-in for androidx.lifecycle.ViewModel: a() clears it when its store drops it. */
package androidx.lifecycle;

public class w_2 {
    public boolean cleared;

    public void a() {
        cleared = true;
    }
}
