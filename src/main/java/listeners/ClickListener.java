/*
 * Opens the help screen for index 0 and the policy screen for any other index, so not only 1. Each
 * activity is started from the setup activity that owns the listener.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.garrolio.MapsAndCompass.utils.appHelp;
import com.garrolio.MapsAndCompass.utils.policy;
import com.garrolio.MapsAndCompass.utils.setup;

/**
 * The setup screen's buttons: index 0 opens the help screen, 1 the policy screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final setup owner;
    public final int index;

    public ClickListener(setup owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, index == 0 ? appHelp.class : policy.class));
    }
}
