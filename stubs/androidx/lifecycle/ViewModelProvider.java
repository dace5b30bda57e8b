/* Stand-in for androidx.lifecycle.ViewModelProvider: its Factory (type only). */
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
    }
}
