/*
 * Implements IMapOperation on Google Maps in the same way as the Baidu version. The sub-area and
 * outline polygons share one list that each redraw and clear empties. The camera is placed in two
 * moves, and distances come from android.location.Location.
 */
package com.ixvonia.ui.pet_track.find.ui;

import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.ixvonia.sdk.utils.SizeUtils;
import com.ixvonia.ui.common.util.ScreenUtils;
import com.ixvonia.ui.pet_track.find.bean.WrapLocation;
import com.ixvonia.ui.pet_track.find.util.FenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GoogleOperation implements IMapOperation{

    private final GoogleMap googleMap;
    /**
     * Holds the sub-area polygons plus the outline and is created by drawSubAreaPolygon;
     * drawAreaPolygon adds to it, so the sub-areas must be drawn first.
     */
    private List<Polygon> polygonMarkerList;

    public GoogleOperation(GoogleMap googleMap){
        this.googleMap = googleMap;
    }

    /**
     * Removes every polygon held, the outline included, then adds one per list with colors[i] as
     * fill; colors needs at least as many entries as wrapLocations.
     */
    @Override
    public void drawSubAreaPolygon(List<List<WrapLocation>> wrapLocations, int[] colors) {
        if (googleMap == null) {
            return;
        }
        if (polygonMarkerList == null) {
            polygonMarkerList = new ArrayList<>();
        }
        for (Polygon overlay : polygonMarkerList) {
            if (overlay == null) {
                continue;
            }
            overlay.remove();
        }
        polygonMarkerList.clear();
        for (int i = 0; i < wrapLocations.size(); i++) {
            List<WrapLocation> lls = wrapLocations.get(i);
            List<LatLng> list = new ArrayList<>();
            for (WrapLocation location : lls) {
                list.add(new LatLng(location.lat,location.lng));
            }
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(list);
            polygonOptions.fillColor(colors[i]);
            polygonOptions.strokeWidth(SizeUtils.dp2px(1));
            polygonOptions.strokeColor(Color.WHITE);
            Polygon marker = googleMap.addPolygon(polygonOptions);
            polygonMarkerList.add(marker);
        }
    }

    @Override
    public void drawAreaPolygon(List<WrapLocation> wrapLocations) {
        if (googleMap == null) {
            return;
        }
        List<LatLng> list = new ArrayList<>();
        for (WrapLocation location : wrapLocations) {
            list.add(new LatLng(location.lat,location.lng));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(list);
        // A transparent fill with a 1dp white border leaves the coloured sub-areas visible through
        // the outline.
        polygonOptions.fillColor(Color.argb(0, 0, 0, 0));
        polygonOptions.strokeWidth(SizeUtils.dp2px(1));
        polygonOptions.strokeColor(Color.WHITE);
        Polygon marker = googleMap.addPolygon(polygonOptions);
        polygonMarkerList.add(marker);
    }

    /**
     * First centres the camera on the target at zoom 17 with bearing 0, then scrolls by pixels so
     * the target sits 2/7 of the app screen height from the top.
     */
    @Override
    public void moveToTargetLocation(WrapLocation location) {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        LatLng targetLatLng = new LatLng(location.lat, location.lng);
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(targetLatLng)
                .zoom(17)
                .bearing(0).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // The projection is read after the first move, so point is where the target now lies on
        // screen, at about the view centre.
        Point point = googleMap.getProjection().toScreenLocation(targetLatLng);
        // After centring, point.x is normally half the width, so the x term is near zero; for a
        // screen height of 2340 with the target at y 1170, the camera scrolls 1170 - 668 = 502 px
        // down, lifting the target to y 668.
        googleMap.moveCamera(CameraUpdateFactory.scrollBy(screenWidth / 2 - point.x, (int)(point.y - screenHeight * 2.0 / 7.0)));
    }

    /**
     * Location.distanceTo gives meters on the WGS84 ellipsoid; coorType is ignored.
     */
    @Override
    public float getDistance(int coorType, double srcLat, double srcLng, double desLat, double desLng) {
        Location location = new Location("");
        location.setLatitude(srcLat);
        location.setLongitude(srcLng);
        Location location1 = new Location("");
        location1.setLatitude(desLat);
        location1.setLongitude(desLng);
        float distance = location.distanceTo(location1);
        return distance;
    }

    /**
     * coorType is ignored; FenceUtil decides membership on the raw coordinates.
     */
    @Override
    public boolean isInFenceRange(List<WrapLocation> points, int coorType, double lat, double lng) {
        return FenceUtil.isInRegion(new WrapLocation(lat,lng), points);
    }

    /**
     * Removes and forgets every polygon drawn so far; does nothing before the first draw.
     */
    @Override
    public void clear() {
        if (googleMap != null && polygonMarkerList != null) {
            for (Polygon polygon : polygonMarkerList) {
                polygon.remove();
            }
            polygonMarkerList.clear();
        }
    }
}
