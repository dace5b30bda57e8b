/* Stand-in for a support library's view model factory: kind 2 makes fragment manager view
 * models, any other kind plain ones. */
package provider;

import androidx.lifecycle.x_2;

public class ViewModelStore implements x_2 {
    public final int kind;

    public ViewModelStore(int kind) {
        this.kind = kind;
    }
}
