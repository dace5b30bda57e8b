package app.core;

import api.ConnectionManager;

/**
 * Holds the connection manager whose error dialog a kind 25 TaggedHolder dismisses.
 */
public final class ManagerHolder {
    /**
     * Set once at construction; the holder never changes managers.
     */
    public final ConnectionManager manager;

    public ManagerHolder(ConnectionManager manager) {
        this.manager = manager;
    }
}
