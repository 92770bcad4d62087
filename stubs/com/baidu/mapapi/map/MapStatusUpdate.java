package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu map SDK (served by no registry): a change of the map status. Applied to a status it gives the
 * new one: a new status, a new centre, a new zoom, or the centre of a box (with the zoom whose 256-pixel tiles fit the
 * box into the map view, less its padding, when the view has a size).
 */
public final class MapStatusUpdate {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    private final MapStatus status;
    private final LatLng center;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int[] padding;

    MapStatusUpdate(MapStatus status, LatLng center, Float zoom, LatLngBounds bounds, int[] padding) {
        this.status = status;
        this.center = center;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight) {
        if (status != null) return status;
        MapStatus.Builder builder = new MapStatus.Builder(current);
        if (center != null) builder.target(center);
        if (zoom != null) builder.zoom(zoom);
        if (bounds != null) {
            builder.target(bounds.getCenter());
            int width = viewWidth - padding[0] - padding[2];
            int height = viewHeight - padding[1] - padding[3];
            if (width > 0 && height > 0) builder.zoom(fitZoom(bounds, width, height));
        }
        return builder.build();
    }

    /** Web-Mercator zoom at which the box spans at most width x height pixels (256-pixel tiles). */
    private static float fitZoom(LatLngBounds box, int width, int height) {
        double lngSpan = Math.abs(box.northeast.longitude - box.southwest.longitude) / 360.0;
        double ySpan = Math.abs(mercatorY(box.northeast.latitude) - mercatorY(box.southwest.latitude));
        double zx = lngSpan == 0 ? MAX_ZOOM : Math.log(width / 256.0 / lngSpan) / Math.log(2);
        double zy = ySpan == 0 ? MAX_ZOOM : Math.log(height / 256.0 / ySpan) / Math.log(2);
        return (float) Math.min(zx, zy);
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
