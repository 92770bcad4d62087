package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK (served by no registry): describes a Polygon for BaiduMap.addOverlay. */
public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;
    private int fillColor = 0xFF000000;
    private Stroke stroke;

    public PolygonOptions points(List<LatLng> points) {
        if (points == null) throw new IllegalArgumentException("points list can not be null");
        if (points.size() <= 2) throw new IllegalArgumentException("points count can not less than three");
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (points == null) throw new IllegalStateException("when you add polygon, you must at least supply 3 points");
        Polygon polygon = new Polygon();
        polygon.points = points;
        polygon.fillColor = fillColor;
        polygon.stroke = stroke;
        return polygon;
    }
}
