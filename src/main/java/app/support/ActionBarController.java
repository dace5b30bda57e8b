package app.support;

import android.os.Handler;
import android.widget.Button;

/**
 * The action bar's three buttons, the item they act on and the handler their taps go to.
 */
public class ActionBarController {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public ActionBarItem currentItem;
    public Handler handler;
}
