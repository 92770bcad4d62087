package com.ixvonia.ui.pet_track.find.bean;

/**
 * A point of the close-range search grid, in the coordinate system of the map it is drawn on.
 */
public class WrapLocation {
    public double lat;
    public double lng;

    public WrapLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
