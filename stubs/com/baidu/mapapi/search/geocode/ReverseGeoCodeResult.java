package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK (served by no registry): the address found for a position. */
public class ReverseGeoCodeResult extends SearchResult {
    String address;
    int cityCode;
    LatLng location;

    public String getAddress() {
        return address;
    }

    public int getCityCode() {
        return cityCode;
    }

    public LatLng getLocation() {
        return location;
    }
}
