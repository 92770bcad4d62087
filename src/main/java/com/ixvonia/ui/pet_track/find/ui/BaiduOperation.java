/*
 * Implements IMapOperation on a Baidu map. It draws the coloured sub-area polygons and the outline
 * square as overlays and keeps them all in one list, so the next redraw or clear removes them. It
 * also places the camera and answers distance and fence-membership questions.
 */
package com.ixvonia.ui.pet_track.find.ui;

import android.graphics.Color;
import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.ixvonia.sdk.utils.SizeUtils;
import com.ixvonia.ui.common.util.ScreenUtils;
import com.ixvonia.ui.pet_track.find.bean.WrapLocation;
import com.ixvonia.ui.pet_track.find.util.FenceUtil;

import java.util.ArrayList;
import java.util.List;

public class BaiduOperation implements IMapOperation {
    private final BaiduMap baiduMap;
    /**
     * Holds the sub-area polygons plus the outline and is created by drawSubAreaPolygon;
     * drawAreaPolygon needs it to exist already, which MapSearchHelper ensures by drawing the
     * sub-areas first.
     */
    private List<Polygon> polygonMarkerList;
    private Overlay petOverlay;

    public BaiduOperation(BaiduMap baiduMap){
        this.baiduMap = baiduMap;
    }

    /**
     * Removes every polygon held, the outline included, then adds one polygon per list; colors
     * needs at least as many entries as wrapLocations.
     */
    @Override
    public void drawSubAreaPolygon(List<List<WrapLocation>> wrapLocations, int[] colors) {
        if (baiduMap == null) {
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
            polygonOptions.points(list);
            polygonOptions.fillColor(colors[i]);
            polygonOptions.stroke(new Stroke(SizeUtils.dp2px(1), Color.WHITE));
            Overlay marker = baiduMap.addOverlay(polygonOptions);
            // Each overlay is kept so that a later redraw or clear can remove it from the map.
            polygonMarkerList.add((Polygon) marker);
        }
    }

    @Override
    public void drawAreaPolygon(List<WrapLocation> wrapLocations) {
        if (baiduMap == null) {
            return;
        }
        List<LatLng> list = new ArrayList<>();
        for (WrapLocation location : wrapLocations) {
            list.add(new LatLng(location.lat,location.lng));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.points(list);
        // A fully transparent fill means only the 2dp white border shows over the sub-areas.
        polygonOptions.fillColor(Color.argb(0, 0, 0, 0));
        polygonOptions.stroke(new Stroke(SizeUtils.dp2px(2), Color.WHITE));
        Overlay marker = baiduMap.addOverlay(polygonOptions);
        polygonMarkerList.add((Polygon) marker);
    }

    /**
     * Puts the target at the horizontal centre, 2/7 of the app screen height from the top, at zoom
     * 19 with north up; for example, a 1080 by 2340 screen gives screen point (540, 668).
     */
    @Override
    public void moveToTargetLocation(WrapLocation location) {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        Point centerPoint = new Point(screenWidth / 2, (int)(screenHeight * 2.0 / 7.0));
        LatLng targetLatLng = new LatLng(location.lat, location.lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(targetLatLng).targetScreen(centerPoint).zoom(19).rotate(0);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * coorType is ignored; DistanceUtil measures between the two LatLng points and the result is
     * narrowed to float.
     */
    @Override
    public float getDistance(int coorType, double srcLat, double srcLng, double desLat, double desLng) {
        double distance = DistanceUtil.getDistance(new LatLng(srcLat,srcLng),new LatLng(desLat,desLng));
        return (float) distance;
    }

    /**
     * coorType is ignored here as well; FenceUtil decides membership on the raw coordinates.
     */
    @Override
    public boolean isInFenceRange(List<WrapLocation> points, int coorType, double lat, double lng) {
        return FenceUtil.isInRegion(new WrapLocation(lat,lng), points);
    }

    /**
     * Removes and forgets every overlay drawn so far; does nothing before the first draw.
     */
    @Override
    public void clear() {
        if (baiduMap != null && polygonMarkerList != null) {
            for (Overlay polygon : polygonMarkerList) {
                polygon.remove();
            }
            polygonMarkerList.clear();
        }
    }
}
