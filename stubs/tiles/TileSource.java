/* Stand-in for osmdroid's tile source: a named tile server address. */
package tiles;

public final class TileSource {
    public final String name;
    public final String baseUrl;

    public TileSource(String name, String baseUrl) {
        this.name = name;
        this.baseUrl = baseUrl;
    }
}
