/* Stand-in for osmdroid's map controller: moves the centre of the map view it belongs to. */
package navigation;

import geo.GeoPosition;

import org.osmdroid.views.MapView;

public final class MapNavigator {
    public final MapView map;

    public MapNavigator(MapView map) {
        this.map = map;
    }

    public void setCenter(GeoPosition position) {
        map.center = position;
        map.invalidate();
    }
}
