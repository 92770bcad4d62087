/*
 * Runs a close-range search around a tracked device. The target point splits a square into four
 * sub-areas, and the app's own position updates mark a sub-area as searched once the user has
 * stood within MIN_DISTANCE of the target inside it enough times. updateTargetLocation builds the
 * geometry and resets progress, updateMyLocation advances the per-area counter, and drawPolygon
 * repaints through an IMapOperation chosen for Baidu or Google maps. All public methods share this
 * object's lock, so target and position updates arriving from different threads run one at a time.
 * The device marker itself is left to the CloseRangeListener, which redraws it after every
 * repaint.
 */
package com.ixvonia.ui.pet_track.find;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;
import com.ixvonia.ui.pet_track.find.CloseRangeSearch.CloseRangeListener;
import com.ixvonia.ui.pet_track.find.CloseRangeSearch.DeviceLocationInfo;
import com.ixvonia.ui.pet_track.find.bean.WrapLocation;
import com.ixvonia.ui.pet_track.find.ui.BaiduOperation;
import com.ixvonia.ui.pet_track.find.ui.GoogleOperation;
import com.ixvonia.ui.pet_track.find.ui.IMapOperation;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapSearchHelper {

    public static final int WAITING_FIND_COLOR = Color.parseColor("#80FFB330");
    public static final int NOT_FIND_COLOR = Color.parseColor("#80FF4E4E");
    /**
     * Meters from the target, compared with the value returned by IMapOperation.getDistance.
     */
    public static final int MIN_DISTANCE = 50;
    /**
     * Number of location fixes, each inside the active area and within MIN_DISTANCE, needed before
     * that area counts as searched.
     */
    public static final int VALID_DISTANCE_CHECK_TIME = 5;
    //设定两个常量值，表示大概范围
    public static final double OFFSET_LAT = 0.000899;
    /**
     * Each sub-area spans exactly OFFSET_LAT by OFFSET_LNG degrees with one corner on the target,
     * so the outer square is twice that on each side.
     */
    public static final double OFFSET_LNG = 0.000973;

    public static final int AREA_OUT_OF_RANGE = -1; // 当前位于目标点上下左右的4个二级区域之外
    /**
     * Keys 0 to 3 index both areaLocationMap and searchedAreaList, and drawPolygon relies on them
     * being exactly these four when it builds its colors array.
     */
    public static final int AREA_RIGHT_BOTTOM = 0;
    public static final int AREA_LEFT_BOTTOM = 1;
    public static final int AREA_LEFT_TOP = 2;
    public static final int AREA_RIGHT_TOP = 3;

    /**
     * Null until the first updateTargetLocation and again after clearMap; updateMyLocation only
     * reads it after finding an area, which cannot happen while areaLocationMap is empty.
     */
    private WrapLocation currentTargetLocation;

    // 记录已搜索完毕的区域id
    private Set<Integer> searchedAreaList = new HashSet<>();

    // 子区域，分成4块
    private Map<Integer, List<WrapLocation>> areaLocationMap = new HashMap<Integer, List<WrapLocation>>();
    // 当前正在查找的区域
    private int currentSearchingAreas = AREA_OUT_OF_RANGE;
    // 上一次位置记录
    private WrapLocation lastMyLocation;

    // 记录上一次搜索的被追踪设备位置
    private DeviceLocationInfo deviceLocationInfo;

    /**
     * Copied from the device info only when a new target is set, then passed to every distance and
     * fence check.
     */
    private int currentCoorType = -1;
    /**
     * Four corners of the outer square used for the outline, kept apart from the sub-area
     * polygons.
     */
    private List<WrapLocation> areaList = new ArrayList<>();

    /**
     * Counts qualifying fixes for currentSearchingAreas only; it returns to zero when the user
     * leaves that area, completes it, or calls cancelCurrentArea.
     */
    private int searchCount = 0;

    private IMapOperation mapOperation;

    private CloseRangeListener closeRangeListener;

    public MapSearchHelper(BaiduMap bdMap,GoogleMap ggMap,CloseRangeListener closeRangeListener){
        // A null Baidu map selects Google, so when both maps are passed Baidu is used.
        if (bdMap == null) {
            mapOperation = new GoogleOperation(ggMap);
        } else {
            mapOperation = new BaiduOperation(bdMap);
        }
        this.closeRangeListener = closeRangeListener;
    }

    /**
     * deviceLocationInfo must not be null, because it is read before any check.
     */
    public synchronized void updateTargetLocation(DeviceLocationInfo deviceLocationInfo) {
        double latitude = deviceLocationInfo.getLatitude();
        double longitude = deviceLocationInfo.getLongitude();
        WrapLocation location = new WrapLocation(latitude, longitude);
        // Same coordinates keep all search progress; only the stored device info and the marker
        // are refreshed, and only when isEqual reports some other change.
        if (location.equals(currentTargetLocation)) {
            LogUtil.d("MapSearchHelper # 当前位置没有发生变化");
            if (this.deviceLocationInfo != null && this.deviceLocationInfo.isEqual(deviceLocationInfo)) {
                LogUtil.d("MapSearchHelper # 位置信息没有变化");
                return;
            }
            LogUtil.d("MapSearchHelper # 位置信息发生了变化");
            this.deviceLocationInfo = deviceLocationInfo;
            updateMarker();
        } else { // 切换新的目标位置
            // A new target discards all progress (searched areas, counter, active area and every
            // polygon on the map) before the geometry is rebuilt and the camera recentred.
            this.deviceLocationInfo = deviceLocationInfo;
            currentCoorType = deviceLocationInfo.getCoorType();
            searchedAreaList.clear();
            searchCount = 0;
            currentSearchingAreas = AREA_OUT_OF_RANGE;
            currentTargetLocation = location;//设备轨迹信息中的坐标信息
            mapOperation.clear();
            // Both geometry lists must be rebuilt before drawPolygon, which reads areaLocationMap
            // and areaList.
            updateSubAreaPoints(latitude, longitude); //更新搜索区域列表
            updateAreaPoints(latitude, longitude); //更新搜索区域用于画田字
            //需要重新绘制搜索区域，重置搜索状态
            drawPolygon(true);
            LogUtil.d("MapSearchHelper # 绘制‘田’字结束");
        }
    }

    /**
     * 更新app所在位置，并检查所在区域的搜索状态
     * @param lat
     * @param lng
     */
    public synchronized void updateMyLocation(double lat, double lng){
        WrapLocation myLocation = new WrapLocation(lat,lng);
        // A fix equal to the previous one is dropped before any counting, so standing still does
        // not raise searchCount.
        if (myLocation.equals(lastMyLocation)) {
            LogUtil.d("当前位置没有发生变化");
            return;
        }
        lastMyLocation = myLocation;

        Set<Integer> keys = areaLocationMap.keySet();
        // An area is picked only while none is active; once chosen it stays active until a reset,
        // even if a later fix falls in a neighbouring area.
        if (currentSearchingAreas == AREA_OUT_OF_RANGE) {
            for (Integer key : keys) {
                List<WrapLocation> wrapLocations = areaLocationMap.get(key);
                if (wrapLocations != null && mapOperation.isInFenceRange(wrapLocations,currentCoorType,lat,lng)) {
                    currentSearchingAreas = key;
                    break;
                }
            }
        }
        // 当前位置未在搜索范围内
        if (currentSearchingAreas == AREA_OUT_OF_RANGE) {
            LogUtil.d("当前未在围栏内");
            return;
        }

        List<WrapLocation> searchingWrapLocations = areaLocationMap.get(currentSearchingAreas);
        if (searchingWrapLocations == null) {
            return;
        }
        float meterDistance = mapOperation.getDistance(currentCoorType,currentTargetLocation.lat, currentTargetLocation.lng, lat, lng);
        boolean resetState = false;
        // Example with the active area at key 2 and fixes at 30, 45, 20, 60, 40 and 10 m, all
        // inside it: searchCount goes 1, 2, 3, 3, 4, 5, so the sixth fix completes the area.
        if (mapOperation.isInFenceRange(searchingWrapLocations,currentCoorType,lat, lng)) {
            if (meterDistance <= MIN_DISTANCE) { //50米
                searchCount++;
            }
            LogUtil.d("围栏内,当前距离目标距离：" + meterDistance + ", 小于50米次数：" + searchCount);
        } else {
            // Leaving the active area loses its whole count; re-entering it starts again from
            // zero.
            resetState = true;
            LogUtil.d("围栏外, 距离：" + meterDistance);
        }

        // 在该区域内距离目标不超过50米的次数达到5次时，才认为搜索完成，标记该区域搜索完成
        if (searchCount >= VALID_DISTANCE_CHECK_TIME) {
            // Only the first completion of an area repaints; completing an already searched area
            // again just logs and resets.
            if (!searchedAreaList.contains(currentSearchingAreas)) {
                searchedAreaList.add(currentSearchingAreas);
                drawPolygon(false);
            } else {
                LogUtil.d("该区域[" + currentSearchingAreas + "]已搜索过");
            }
            resetState = true; //区域进入重置
        }
        /**
         * 区域进入/计数重置状态
         */
        if (resetState) {
            searchCount = 0;
            currentSearchingAreas = AREA_OUT_OF_RANGE;
        }
    }


    /**
     * Keeps the active area and zeroes only its counter, so counting restarts at the next fix
     * inside it.
     */
    public synchronized void cancelCurrentArea(){
        if (currentSearchingAreas != AREA_OUT_OF_RANGE) {
            searchCount = 0;
        }
    }

    /**
     * 绘制搜索区域
     * @param needCenterSearchLocation 是否将地图移动到目标位置
     */
    public synchronized void drawPolygon(boolean needCenterSearchLocation) {
        // Nothing to draw before the first target or after clearMap.
        if (areaLocationMap.isEmpty()) {
            return;
        }
        // colors[i] is paired with the i-th list in the map's iteration order; searched areas get
        // NOT_FIND_COLOR and the rest get WAITING_FIND_COLOR.
        List<List<WrapLocation>> polygonPointsList = new ArrayList<>(areaLocationMap.values());
        int[] colors = new int[4];
        for (int i = 0; i < 4; i++) {
            colors[i] = (searchedAreaList.size() > 0) && searchedAreaList.contains(i) ? NOT_FIND_COLOR : WAITING_FIND_COLOR;
        }
        mapOperation.drawSubAreaPolygon(polygonPointsList,colors);
        // The outline is drawn after the sub-areas because drawing the sub-areas removes every
        // polygon the operation holds, including the previous outline.
        mapOperation.drawAreaPolygon(areaList);
        if (needCenterSearchLocation) {
            LogUtil.d("地图移动到目标位置");
            mapOperation.moveToTargetLocation(currentTargetLocation);
        }
        updateMarker();
    }

    /**
     * Skipped when no listener was given or no device info has arrived yet.
     */
    private void updateMarker(){
        if (closeRangeListener!=null&&deviceLocationInfo!=null) {
            closeRangeListener.redrawDeviceMarker(deviceLocationInfo);
        }
    }


    /**
     * Example for target (30.0, 120.0): corners (29.999101, 120.000973), (30.000899, 120.000973),
     * (30.000899, 119.999027), (29.999101, 119.999027).
     */
    private void updateAreaPoints(double latitude, double longitude) {
        areaList.clear();
        areaList.add(new WrapLocation(latitude - OFFSET_LAT, longitude + OFFSET_LNG));
        areaList.add(new WrapLocation(latitude + OFFSET_LAT, longitude + OFFSET_LNG));
        areaList.add(new WrapLocation(latitude + OFFSET_LAT, longitude - OFFSET_LNG));
        areaList.add(new WrapLocation(latitude - OFFSET_LAT, longitude - OFFSET_LNG));
    }

    /**
     * Each sub-area is a rectangle whose first corner is the target; for target (30.0, 120.0), key
     * 0 gets (30.0, 120.0), (30.000899, 120.0), (30.000899, 120.000973), (30.0, 120.000973). Fresh
     * lists replace the old ones under the same four keys.
     */
    private void updateSubAreaPoints(double currentLat, double currentLng) {
        List<WrapLocation> areaList = new ArrayList<>();
        //区域 0 - 右上角
        areaList.add(new WrapLocation(currentLat, currentLng));
        areaList.add(new WrapLocation(currentLat + OFFSET_LAT, currentLng));
        areaList.add(new WrapLocation(currentLat + OFFSET_LAT, currentLng + OFFSET_LNG));
        areaList.add(new WrapLocation(currentLat, currentLng + OFFSET_LNG));
        areaLocationMap.put(AREA_RIGHT_BOTTOM, areaList);
        //区域 1 - 左上角
        List<WrapLocation> areaList2 = new ArrayList<>();
        areaList2.add(new WrapLocation(currentLat, currentLng));
        areaList2.add(new WrapLocation(currentLat + OFFSET_LAT, currentLng));
        areaList2.add(new WrapLocation(currentLat + OFFSET_LAT, currentLng - OFFSET_LNG));
        areaList2.add(new WrapLocation(currentLat, currentLng - OFFSET_LNG));
        areaLocationMap.put(AREA_LEFT_BOTTOM, areaList2);
        // 区域 2 - 左下角
        List<WrapLocation> areaList3 = new ArrayList<>();
        areaList3.add(new WrapLocation(currentLat, currentLng));
        areaList3.add(new WrapLocation(currentLat - OFFSET_LAT, currentLng));
        areaList3.add(new WrapLocation(currentLat - OFFSET_LAT, currentLng - OFFSET_LNG));
        areaList3.add(new WrapLocation(currentLat, currentLng - OFFSET_LNG));
        areaLocationMap.put(AREA_LEFT_TOP, areaList3);
        // 区域 3 - 右下角
        List<WrapLocation> areaList4 = new ArrayList<>();
        areaList4.add(new WrapLocation(currentLat, currentLng));
        areaList4.add(new WrapLocation(currentLat - OFFSET_LAT, currentLng));
        areaList4.add(new WrapLocation(currentLat - OFFSET_LAT, currentLng + OFFSET_LNG));
        areaList4.add(new WrapLocation(currentLat, currentLng + OFFSET_LNG));
        areaLocationMap.put(AREA_RIGHT_TOP, areaList4);
    }


    /**
     * deviceLocationInfo and lastMyLocation are left as they are; with currentTargetLocation null,
     * the next updateTargetLocation takes the new-target branch even for the same coordinates.
     */
    public synchronized void clearMap() {
        areaLocationMap.clear();
        searchedAreaList.clear();
        areaList.clear();
        currentTargetLocation = null;
        mapOperation.clear();
        searchCount = 0;
        currentSearchingAreas = AREA_OUT_OF_RANGE;
    }
}
