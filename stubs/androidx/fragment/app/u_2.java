/* Stand-in for the fragment manager's view model: whether its state is saved automatically. */
package androidx.fragment.app;

import androidx.lifecycle.w_2;

public class u_2 extends w_2 {
    public final boolean a;

    public u_2(boolean stateAutomaticallySaved) {
        this.a = stateAutomaticallySaved;
    }
}
