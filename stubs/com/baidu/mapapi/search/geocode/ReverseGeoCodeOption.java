package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.base.LanguageType;

/** Stand-in for the Baidu search SDK (served by no registry): what a reverse geocode asks for. */
public class ReverseGeoCodeOption {
    LatLng location;
    int newVersion;
    int radius = 1000;
    LanguageType language = LanguageType.LanguageTypeChinese;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = Math.max(0, Math.min(1000, radius));
        return this;
    }

    public ReverseGeoCodeOption language(LanguageType language) {
        this.language = language;
        return this;
    }
}
