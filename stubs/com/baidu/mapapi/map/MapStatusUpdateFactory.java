package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** Stand-in for the Baidu map SDK (served by no registry): builds the map status changes the app asks for. */
public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null, null, null, null);
    }

    public static MapStatusUpdate newLatLng(LatLng center) {
        return new MapStatusUpdate(null, center, null, null, null);
    }

    public static MapStatusUpdate newLatLngZoom(LatLng center, float zoom) {
        return new MapStatusUpdate(null, center, zoom, null, null);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, null, zoom, null, null);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return newLatLngBounds(bounds, 0, 0, 0, 0);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (bounds == null) return new MapStatusUpdate(null, null, null, null, null);
        return new MapStatusUpdate(null, null, null, bounds, new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom});
    }
}
