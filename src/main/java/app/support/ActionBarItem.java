package app.support;

/**
 * An item shown in the action bar, handed on with a button tap.
 */
public class ActionBarItem {
}
