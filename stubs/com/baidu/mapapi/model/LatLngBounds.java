package com.baidu.mapapi.model;

/** Stand-in for the Baidu map SDK (served by no registry): the smallest box holding the points given to its builder. */
public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public LatLng getCenter() {
        return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
    }

    public boolean contains(LatLng point) {
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    @Override
    public String toString() {
        return "southwest: " + southwest + ", northeast: " + northeast;
    }

    public static final class Builder {
        private double north = Double.NEGATIVE_INFINITY;
        private double south = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private boolean empty = true;

        public Builder include(LatLng point) {
            if (point == null) return this;
            north = Math.max(north, point.latitude);
            south = Math.min(south, point.latitude);
            east = Math.max(east, point.longitude);
            west = Math.min(west, point.longitude);
            empty = false;
            return this;
        }

        public LatLngBounds build() {
            if (empty) return null;
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
