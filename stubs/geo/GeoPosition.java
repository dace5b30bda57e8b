/* Stand-in for osmdroid's geo point: a latitude and longitude in degrees. */
package geo;

public final class GeoPosition {
    public final double latitude;
    public final double longitude;

    public GeoPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
