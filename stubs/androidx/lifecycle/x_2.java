/* Stand-in for androidx.lifecycle.ViewModelProvider.Factory (type only). */
package androidx.lifecycle;

public interface x_2 {
}
