/*
 * Map-engine abstraction that MapSearchHelper draws and measures through, so one search logic
 * serves Baidu and Google; getDistance results are compared against MIN_DISTANCE in meters.
 */
package com.ixvonia.ui.pet_track.find.ui;

import com.ixvonia.ui.pet_track.find.bean.WrapLocation;

import java.util.List;

public interface IMapOperation {

    void drawSubAreaPolygon(List<List<WrapLocation>> wrapLocations,int[] colors);

    void drawAreaPolygon(List<WrapLocation> wrapLocations);

    void moveToTargetLocation(WrapLocation location);

    float getDistance(int coorType,double srcLat,double srcLng, double desLat, double desLng);

    boolean isInFenceRange(List<WrapLocation> points, int coorType, double lat, double lng);

    void clear();
}
