/* Stand-in for a support library's view model factory: kind 2 makes fragment manager view
 * models, any other kind plain ones. */
package provider;

import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }
}
