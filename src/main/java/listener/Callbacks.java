package listener;

/**
 * Marker of the compass fragment's callbacks.
 */
public interface Callbacks {
}
