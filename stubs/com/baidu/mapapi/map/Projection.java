package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK (served by no registry): turns a position into a pixel of the map view, with the Web
 * Mercator projection (256-pixel tiles) around the current map status; the status target sits at the view centre
 * (or at its targetScreen point).
 */
public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        if (point == null) return null;
        MapStatus status = map.getMapStatus();
        LatLng target = status.target != null ? status.target : point;
        double scale = 256.0 * Math.pow(2, status.zoom);
        double dx = (worldX(point.longitude) - worldX(target.longitude)) * scale;
        double dy = (worldY(point.latitude) - worldY(target.latitude)) * scale;
        double angle = Math.toRadians(status.rotate);
        double rx = dx * Math.cos(angle) - dy * Math.sin(angle);
        double ry = dx * Math.sin(angle) + dy * Math.cos(angle);
        int cx;
        int cy;
        if (status.targetScreen != null) {
            cx = status.targetScreen.x;
            cy = status.targetScreen.y;
        } else {
            cx = map.viewWidth() / 2;
            cy = map.viewHeight() / 2;
        }
        return new Point((int) Math.round(cx + rx), (int) Math.round(cy + ry));
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
