/* Stand-in for osmdroid's configuration singleton: hands out the one ConfigData. */
package config;

public final class OsmConfig {
    private static ConfigData instance;

    public static synchronized ConfigData getInstance() {
        if (instance == null) {
            instance = new ConfigData();
        }
        return instance;
    }
}
