/* Stand-in for osmdroid's map view: keeps tile source, zoom, centre, orientation and overlays and draws a plain background instead of tiles. */
package org.osmdroid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import geo.GeoPosition;
import navigation.MapNavigator;
import tiles.TileSource;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    public TileSource tileSource;
    public boolean multiTouchControls;
    public boolean builtInZoomControls;
    public int zoom;
    public GeoPosition center;
    public float mapOrientation;
    public final List<Object> overlays = new ArrayList<>();
    public final MapNavigator controller = new MapNavigator(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Land colour of the usual map style, shown where tiles would be.
        setBackgroundColor(0xFFF2EFE9);
    }

    public void setTileSource(TileSource source) {
        tileSource = source;
        invalidate();
    }

    public void setMultiTouchControls(boolean on) {
        multiTouchControls = on;
    }

    public void setBuiltInZoomControls(boolean on) {
        builtInZoomControls = on;
    }

    public void setZoom(int level) {
        zoom = level;
        invalidate();
    }

    public void setMapOrientation(float degrees) {
        mapOrientation = degrees;
        invalidate();
    }

    public Object getController() {
        return controller;
    }

    public List<Object> getOverlays() {
        return overlays;
    }
}
