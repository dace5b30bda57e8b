/* Stand-in for osmdroid's tile source factory: the default OpenStreetMap source. */
package tiles;

public final class TileSources {
    public static final TileSource DEFAULT = new TileSource("Mapnik", "https://tile.openstreetmap.org/");
}
