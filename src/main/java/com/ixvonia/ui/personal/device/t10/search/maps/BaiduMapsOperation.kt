/*
 * Places and frames device markers on a Baidu map, converts WGS84 input into the map's coordinate
 * type, and resolves device addresses. Positions arrive as WGS84 latitude/longitude and go through
 * the GCJ02 or BD09 conversion chosen by coordinateType before they touch the map. Device markers
 * are kept in markList keyed by imei, so adding a marker for a known imei replaces it, and
 * showAllMarkers and clearAllMarkers work over that list. Address lookups first try the local
 * repository, and otherwise start a reverse geocode whose result arrives later through
 * onMapResultListener. initMap must run first, since every map call is skipped while mMap is null.
 */
package com.ixvonia.ui.personal.device.t10.search.maps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.base.LanguageType
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.util.CoordinateUtils
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo
import com.ixvonia.ui.personal.device.t10.search.data.ULatLng

class BaiduMapsOperation : IMapsOperation {
    /**
     * Values for CURRENT_MOVE_STATE; moveToMyLocation reads either of them as a sign that the
     * camera was already moved to the user.
     */
    private val MOVE_STATE_TO_CURRENT_LOCATION = 1
    private val MOVE_STATE_TO_BOTH_LOCATION = 2
    /**
     * Starts at 0 and is set to MOVE_STATE_TO_CURRENT_LOCATION by moveToMyLocation on its first
     * call with onlyMove false; non-onlyMove calls that find it at 1 or 2 return without moving.
     */
    private var CURRENT_MOVE_STATE = 0
    protected var mMap: BaiduMap? = null
    private var mCoder: GeoCoder? = null
    /**
     * Coders of reverse geocodes still in flight; each one leaves the list when its callback runs,
     * and clearMap destroys whatever is left.
     */
    private val pendingCoders = mutableListOf<GeoCoder>()

    private val locationRepository = LocationRepository()

    /**
     * The user's position already in map coordinates, written by updateMyLocation; showAllMarkers
     * treats 0.0, 0.0 as "not known yet".
     */
    private var curLatitude = 0.0
    private var curLongitude = 0.0
    private var onMapResultListener: OnMapResultListener? = null

    protected var curMarker: Marker? = null
    /**
     * Device markers as imei to marker pairs; the addMarker overloads with an imei and
     * showDeviceStateMarker keep at most one entry per imei by removing earlier ones first.
     */
    protected var markList: MutableList<Pair<String, Marker?>> = mutableListOf()
    /**
     * Read once when the instance is built. GCJ02 makes every WGS84 input go through wgs84ToGcj02,
     * and any other type goes through wgs84ToBd09, except the external navigation link, which is
     * always GCJ02.
     */
    private var coordinateType: CoordType = SDKInitializer.getCoordType()

    init {
        ULog.d("coordinateType = ${coordinateType.name}")
    }

    /**
     * Any object that is not a BaiduMap is ignored, which leaves mMap null and turns every later
     * map call into a no-op.
     */
    override fun initMap(map: Any) {
        if (map is BaiduMap) {
            mMap = map
            mCoder = GeoCoder.newInstance()
            // The location icon is scaled to 24 dp square without filtering and shown in NORMAL
            // mode with direction off; setMyLocationEnabled applies the same setup again.
            val bitmap = BitmapFactory.decodeResource(app.resources, R.mipmap.icon_nav_directionless).let {
                Bitmap.createScaledBitmap(it,
                    SizeUtils.dp2px(24f), SizeUtils.dp2px(24f), false)
            }
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            val myLocationConfiguration = MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, false, bitmapDescriptor
            )
            mMap?.setMyLocationConfiguration(myLocationConfiguration)
        }
    }

    /**
     * Returns a copy, so callers can iterate while markers are added or removed without touching
     * markList itself.
     */
    override fun getMarkers(): List<Pair<String,Any?>> {
        return markList.toMutableList()
    }


    /**
     * Single-marker mode: the marker is held only in curMarker, not in markList, so showAllMarkers
     * and clearAllMarkers do not see it.
     */
    override fun addMarker(markerName: String, latitude: Double, longitude: Double) {
        var desLongitude = 0.0;
        var desLatitude = 0.0;
        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
            desLongitude = gcj02LatLng[0]
            desLatitude = gcj02LatLng[1]
        } else {
            val bd09LatLng = CoordinateUtils.wgs84ToBd09(longitude, latitude)
            desLongitude = bd09LatLng[0]
            desLatitude = bd09LatLng[1]
        }

        // The camera is centred on the converted point before the marker is added, keeping the
        // current zoom.
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(LatLng(desLatitude, desLongitude))
        mMap?.setMapStatus(mapStatusUpdate)

        val newLatLng = LatLng(desLatitude, desLongitude)

        val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_device_location)

        val option: OverlayOptions = MarkerOptions()
            .position(newLatLng)
            .icon(bitmapDescriptor)
            .title(markerName)
            .poiCollided(true)

        // The previous curMarker is removed before the new one replaces it, so at most one marker
        // from this overload stays on the map.
        mMap?.let {
            if (curMarker != null) {
                curMarker?.remove()
            }
            curMarker = it.addOverlay(option) as Marker
        }
    }

    override fun addMarker(
        imei: String,
        markerName: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        deviceIso: String?
    ) {
        // Passes null for the device info and otherwise forwards every argument unchanged.
        addMarker(imei,markerName,latitude,longitude,bd09Latitude,bd09Longitude,gcj02Latitude,gcj02Longitude,deviceIso,null)
    }

    /**
     * Converts the WGS84 latitude/longitude itself; the precomputed bd09/gcj02 arguments,
     * deviceIso and device are not read in this overload.
     */
    override fun addMarker(
        imei: String,
        markerName: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        deviceIso: String?,
        device: DeviceLocationInfo?,
    ) {
        var desLongitude = 0.0
        var desLatitude = 0.0
        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
            desLongitude = gcj02LatLng[0]
            desLatitude = gcj02LatLng[1]
        } else {
            val bd09LatLng = CoordinateUtils.wgs84ToBd09(longitude, latitude)
            desLongitude = bd09LatLng[0]
            desLatitude = bd09LatLng[1]
        }
        ULog.d("addMarker imei = $imei , markerName = $markerName, latitude = $latitude, longitude = $longitude, desLatitude = $desLatitude, desLongitude = $desLongitude")
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(LatLng(desLatitude, desLongitude))
        mMap?.setMapStatus(mapStatusUpdate)

        val newLatLng = LatLng(desLatitude, desLongitude)

        val originalBitmap = BitmapFactory.decodeResource(app.resources, R.drawable.icon_device_location)
        // The icon is enlarged by 1.5 in each direction, e.g. a 40 x 60 px resource becomes 60 x
        // 90 px, with filtering on, before the name label is drawn over it.
        val newWidth = (originalBitmap.width * 1.5f).toInt()
        val newHeight = (originalBitmap.height * 1.5f).toInt()

        // 创建放大后的 Bitmap
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)

        val iconBitmap: BitmapDescriptor = createCustomMarkerBitmap(scaledBitmap, markerName)

        val bitmapDescriptor: BitmapDescriptor = iconBitmap

        // Anchor 0.5, 0.7 puts the marker position at the horizontal centre, 70 % of the way down
        // the composed bitmap, and zIndex 9 draws it over lower overlays.
        val option: OverlayOptions = MarkerOptions()
            .position(newLatLng)
            .icon(bitmapDescriptor)
            .anchor(0.5F,0.7F)
            .zIndex(9)

        mMap?.let {
            // Walking from the end means removeAt never shifts an index still to be visited, so
            // every earlier entry for this imei is removed from both the map and the list.
            for (index in  markList.size -1 downTo  0){
                val pairT = markList[index]
                if (pairT.first == imei){
                    markList[index].second?.remove()
                    markList.removeAt(index)
                }
            }
            // The new marker becomes curMarker and is appended, so its imei is always the last
            // entry in markList.
            curMarker = it.addOverlay(option) as Marker
            markList.add(Pair(imei,curMarker))
            ULog.d("addMarker curMarker = ${curMarker?.title} markList size = ${markList.size}")
        }
    }


    /**
     * Unlike addMarker, this uses the coordinates passed in for the map's type and does no
     * conversion, except in coorType 1 where the raw values are placed directly.
     */
    override fun showDeviceStateMarker(
        imei: String,
        markerName: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        deviceIso: String?,
        isOnline: Boolean
    ) {
        // The coordinate choice comes from getCoorType with false and the device's country code;
        // only its result 1 is checked here.
        val coorType = getCoorType(false,deviceIso)
        ULog.d("showDeviceStateMarker deviceIso = $deviceIso, coordinateType = $coordinateType, coorType = $coorType")
        ULog.d("showDeviceStateMarker bd09Latitude = $bd09Latitude, bd09Longitude = $bd09Longitude, gcj02Latitude = $gcj02Latitude, gcj02Longitude = $gcj02Longitude")
        // coorType 1: the raw WGS84 coordinates are used as-is
        val latLng = if(1 == coorType){
            doubleArrayOf(longitude,latitude)
        }else{
            if (coordinateType == CoordType.GCJ02) {
                doubleArrayOf(gcj02Longitude,gcj02Latitude)
            } else {
                doubleArrayOf(bd09Longitude,bd09Latitude)
            }
        }

        val desLongitude = latLng[0]
        val desLatitude = latLng[1]

        ULog.d("showDeviceStateMarker imei = $imei , markerName = $markerName, latitude = $latitude, longitude = $longitude, desLatitude = $desLatitude, desLongitude = $desLongitude")
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(LatLng(desLatitude, desLongitude))
        mMap?.setMapStatus(mapStatusUpdate)

        val newLatLng = LatLng(desLatitude, desLongitude)

        // Inflated with no parent so the layout is used only to render an image; online devices
        // get white text and online artwork, offline ones half-white text and offline artwork.
        val markerView = LayoutInflater.from(app).inflate(R.layout.item_map_device_marker, null) // 加载设备标记布局
        val tvDeviceName: TextView = markerView.findViewById(R.id.tv_device_name)
        val ivDeviceIconBg: ImageView = markerView.findViewById(R.id.iv_device_icon_bg)
        val ivDeviceIcon: ImageView = markerView.findViewById(R.id.iv_device_icon)

        tvDeviceName.text = markerName
        if(isOnline){
            tvDeviceName.setTextColor(ContextCompat.getColor(markerView.context, R.color.color_white))
            ivDeviceIconBg.setBackgroundResource(R.drawable.ui_track_marker_bg_online)
            ivDeviceIcon.setImageResource(R.drawable.ui_track_item_online)
        }else {
            tvDeviceName.setTextColor(ContextCompat.getColor(markerView.context, R.color.color_white_50))
            ivDeviceIconBg.setBackgroundResource(R.drawable.ui_track_marker_bg_offline)
            ivDeviceIcon.setImageResource(R.drawable.ui_track_item_offline)
        }

        // fromView turns the filled-in layout into a static image, so later changes to markerView
        // do not reach the marker.
        val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromView(markerView)

        val option: OverlayOptions = MarkerOptions()
            .position(newLatLng)
            .icon(bitmapDescriptor)
            .zIndex(9)

        // Same replace-by-imei step as in addMarker, so switching a device between online and
        // offline swaps its marker rather than stacking a second one.
        mMap?.let {
            for (index in  markList.size -1 downTo  0){
                val pairT = markList[index]
                if (pairT.first == imei){
                    markList[index].second?.remove()
                    markList.removeAt(index)
                }
            }
            curMarker = it.addOverlay(option) as Marker
            markList.add(Pair(imei,curMarker))
            ULog.d("showDeviceStateMarker curMarker = ${curMarker?.title} markList size = ${markList.size}")
        }
    }


    /**
     * Without fine or coarse location permission the call does nothing, leaving the map's current
     * location layer as it was.
     */
    override fun setMyLocationEnabled(activity: Activity, enable: Boolean) {
        ULog.d("setMyLocationEnabled")
        if (ActivityCompat.checkSelfPermission(app,
                Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(app,
                Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
            mMap?.setMyLocationEnabled(enable)
            // Turning the layer on again applies the same 24 dp icon and NORMAL mode as initMap.
            if(enable) {
                val bitmap = BitmapFactory.decodeResource(app.resources, R.mipmap.icon_nav_directionless).let {
                    Bitmap.createScaledBitmap(it,
                        SizeUtils.dp2px(24f), SizeUtils.dp2px(24f), false)
                }
                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                val myLocationConfiguration = MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, false, bitmapDescriptor
                )
                mMap?.setMyLocationConfiguration(myLocationConfiguration)
            }

        }

    }

    /**
     * needConvert true treats the input as WGS84 and converts it; false takes it as already in map
     * coordinates, as showAllMarkers passes.
     */
    override fun moveToMyLocation(
        latitude: Double?,
        longitude: Double?,
        onlyMove: Boolean,
        needConvert: Boolean
    ) {
        // A null latitude or longitude ends the call with no move.
        if(latitude == null || longitude == null){
            return
        }
        var myLatLng: LatLng
        if(needConvert){
            var desLongitude = 0.0
            var desLatitude = 0.0
            if (coordinateType == CoordType.GCJ02) {
                val gcj02LatLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
                desLongitude = gcj02LatLng[0]
                desLatitude = gcj02LatLng[1]
            } else {
                val bd09LatLng = CoordinateUtils.wgs84ToBd09(longitude, latitude)
                desLongitude = bd09LatLng[0]
                desLatitude = bd09LatLng[1]
            }
            myLatLng = LatLng(desLatitude, desLongitude)
        }else {
            myLatLng = LatLng(latitude, longitude)
        }

        ULog.d("moveToMyLocation CURRENT_MOVE_STATE = $CURRENT_MOVE_STATE ," +
                "myLatLng = $myLatLng ")
        // onlyMove always recentres and zooms to level 17; otherwise the move is made only once,
        // guarded by CURRENT_MOVE_STATE.
        if(onlyMove){
            mMap?.setMapStatus(MapStatusUpdateFactory.newLatLng(myLatLng))
            mMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
        }else {
            // This check runs before the state is set, so the second and later non-onlyMove calls
            // return here.
            if(CURRENT_MOVE_STATE == MOVE_STATE_TO_CURRENT_LOCATION
                || CURRENT_MOVE_STATE == MOVE_STATE_TO_BOTH_LOCATION) {
                return
            }

            CURRENT_MOVE_STATE = MOVE_STATE_TO_CURRENT_LOCATION
            mMap?.setMapStatus(MapStatusUpdateFactory.newLatLng(myLatLng))
            mMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
        }


    }

    override fun moveMarkerToFirst(imei: String) {
    }

    /**
     * Picks the view by marker count: none falls back to the user's position, one centres on that
     * marker, and more fit a bounding box.
     */
    override fun showAllMarkers() {
        if(markList.isEmpty()){
            ULog.d("showAllMarkers markList.isEmpty() $curLatitude, $curLongitude")
            // Both zero means updateMyLocation has not supplied a position yet, so the camera
            // stays put.
            if(curLatitude == 0.0 && curLongitude == 0.0){
                return
            }
            moveToMyLocation(curLatitude,curLongitude,true,false)
            return
        }
        // A single marker is centred at zoom 17 rather than fitted, since a box around one point
        // has no extent; if that marker is null the code goes on to the bounds step.
        if(markList.size == 1){
            ULog.d("showAllMarkers markList.size == 1 ${markList[0].second?.position?.latitude}, ${markList[0].second?.position?.longitude}")
            markList[0].second?.position?.let {
                moveToMyLocation(it.latitude, it.longitude,true,false)
                return@showAllMarkers
            }
        }
        // Null markers are skipped, so the box covers only markers that exist, e.g. points at (30,
        // 120) and (31, 121) give southwest (30, 120) and northeast (31, 121).
        val builder = LatLngBounds.Builder()
        markList.forEach {
            ULog.d("showAllMarkers Maker =${it.second?.position}")
            it.second?.position?.let { mLatLng ->
                builder.include(mLatLng)
            }
        }
        val australiaBounds = builder.build()
        ULog.d("showAllMarkers australiaBounds =$australiaBounds")
        // Each side gets the same padding, 20 % of the shorter screen side, so markers are not
        // placed against the edges.
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(australiaBounds,getMinPadding(),
            getMinPadding(), getMinPadding(), getMinPadding())
        // Zoom 17 is set first and the bounds update after, so the bounds fit decides the final
        // view.
        mMap?.let {
            it.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
            it.setMapStatus(mapStatusUpdate)
        }
    }

    override fun removeUnbindDevice(bindDeviceMap: Map<String, DeviceBean>?) {

    }


    /**
     * Pairs whose marker is null are still dropped, so markList is empty once the loop ends.
     */
    override fun clearAllMarkers() {
        for (index in  markList.size -1 downTo  0){
            val pairT = markList[index]
            val imei = pairT.first
            val marker = pairT.second
            // The marker is passed to removeOverLays in a one-item list and also removed directly.
            if(marker != null){
                val markerList = mutableListOf<Marker>()
                markerList.add(marker)
                mMap?.removeOverLays(markerList)
                marker.remove()
                ULog.d("clearAllMarkers = $imei")
            }
            markList.remove(pairT)
        }
    }

    /**
     * Both corners are converted from WGS84 to the map type, then the builder spans them, so their
     * order does not change the box.
     */
    override fun moveToCenterOfBoth(southWestLatLng: ULatLng, northEastLatLng: ULatLng) {
        var desLongitude1 = 0.0
        var desLatitude1 = 0.0

        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng1 = CoordinateUtils.wgs84ToGcj02(southWestLatLng.longitude, southWestLatLng.latitude)
            desLongitude1 = gcj02LatLng1[0]
            desLatitude1 = gcj02LatLng1[1]
        } else {
            val bd09LatLng1 = CoordinateUtils.wgs84ToBd09(southWestLatLng.longitude, southWestLatLng.latitude)
            desLongitude1 = bd09LatLng1[0]
            desLatitude1 = bd09LatLng1[1]
        }

        var desLongitude2 = 0.0
        var desLatitude2 = 0.0

        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng2 = CoordinateUtils.wgs84ToGcj02(northEastLatLng.longitude, northEastLatLng.latitude)
            desLongitude2 = gcj02LatLng2[0]
            desLatitude2 = gcj02LatLng2[1]
        } else {
            val bd09LatLng2 = CoordinateUtils.wgs84ToBd09(northEastLatLng.longitude, northEastLatLng.latitude)
            desLongitude2 = bd09LatLng2[0]
            desLatitude2 = bd09LatLng2[1]
        }

        val australiaLatLng1 = LatLng(desLatitude1, desLongitude1)
        val australiaLatLng2 = LatLng(desLatitude2, desLongitude2)

        // Including both points lets the builder take the smaller and larger latitude and
        // longitude as the box's corners.
        val builder = LatLngBounds.Builder()
        builder.include(australiaLatLng1)
        builder.include(australiaLatLng2)
        val australiaBounds = builder.build()
        ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds")
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(australiaBounds,getMinPadding(),
            getMinPadding(), getMinPadding(), getMinPadding())
        // Same order as showAllMarkers: zoom 17, then fit the box with padding on every side.
        mMap?.let {
            it.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
            it.setMapStatus(mapStatusUpdate)
        }
    }

    /**
     * Frames the user at mLatitude/mLongitude and the device together, both given as WGS84.
     */
    override fun moveToCenterOfBoth(
        mLatitude: Double,
        mLongitude: Double,
        deviceLatitude: Double,
        deviceLongitude: Double
    ) {
        var desLongitude1 = 0.0
        var desLatitude1 = 0.0

        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng1 = CoordinateUtils.wgs84ToGcj02(mLongitude, mLatitude)
            desLongitude1 = gcj02LatLng1[0]
            desLatitude1 = gcj02LatLng1[1]
        } else {
            val bd09LatLng1 = CoordinateUtils.wgs84ToBd09(mLongitude, mLatitude)
            desLongitude1 = bd09LatLng1[0]
            desLatitude1 = bd09LatLng1[1]
        }

        var desLongitude2 = 0.0
        var desLatitude2 = 0.0

        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng2 = CoordinateUtils.wgs84ToGcj02(deviceLongitude, deviceLatitude)
            desLongitude2 = gcj02LatLng2[0]
            desLatitude2 = gcj02LatLng2[1]
        } else {
            val bd09LatLng2 = CoordinateUtils.wgs84ToBd09(deviceLongitude, deviceLatitude)
            desLongitude2 = bd09LatLng2[0]
            desLatitude2 = bd09LatLng2[1]
        }

        val australiaLatLng1 = LatLng(desLatitude1, desLongitude1)
        val australiaLatLng2 = LatLng(desLatitude2, desLongitude2)
        // Each branch includes one point with the smaller latitude and smaller longitude and one
        // with both larger, e.g. user (30, 120) and device (31, 119) include (30, 119) and (31,
        // 120).
        var australiaBounds = if(australiaLatLng2.latitude >= australiaLatLng1.latitude){
            if(australiaLatLng2.longitude >= australiaLatLng1.longitude){
                val builder = LatLngBounds.Builder()
                builder.include(australiaLatLng1)
                builder.include(australiaLatLng2)
                builder.build()
            }else {
                val builder = LatLngBounds.Builder()
                builder.include(LatLng(australiaLatLng1.latitude, australiaLatLng2.longitude))
                builder.include(LatLng(australiaLatLng2.latitude, australiaLatLng1.longitude))
                builder.build()
            }
        }else {
            if(australiaLatLng2.longitude >= australiaLatLng1.longitude){
                val builder = LatLngBounds.Builder()
                builder.include(LatLng(australiaLatLng2.latitude, australiaLatLng1.longitude))
                builder.include(LatLng(australiaLatLng1.latitude, australiaLatLng2.longitude))
                builder.build()
            }else {
                val builder = LatLngBounds.Builder()
                builder.include(LatLng(australiaLatLng2.latitude, australiaLatLng2.longitude))
                builder.include(LatLng(australiaLatLng1.latitude, australiaLatLng1.longitude))
                builder.build()
            }
        }

        ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds")
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(australiaBounds,getMinPadding(),
            getMinPadding(), getMinPadding(), getMinPadding())
        // Zoom 17 is applied before the bounds fit, so the fit sets the final zoom.
        mMap?.let {
            it.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
            it.setMapStatus(mapStatusUpdate)
        }
    }

    /**
     * Padding used by every bounds fit in this class.
     */
    private fun getMinPadding(): Int{
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val minMetric = minOf(width, height)
        // 20 % of the shorter screen side, truncated to an int, e.g. a 1080 x 2340 px screen gives
        // 216 px.
        val padding = (minMetric * 0.2).toInt()
        ULog.d("getMinPadding padding = $padding, width = $width, height=$height, minMetric = $minMetric ")
        return padding
    }

    override fun showInfoWindow(imei: String, name: String) {

    }

    /**
     * Opens the external map app with a marker for the device; both branches send GCJ02 because
     * the link states coord_type=gcj02.
     */
    override fun startMap(latitude: Double, longitude: Double, deviceName: String) {
        var desLongitude: Double
        var desLatitude: Double
        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
            desLongitude = gcj02LatLng[0]
            desLatitude = gcj02LatLng[1]
        } else {
            // The link below declares gcj02, so that type is sent whatever the map uses.
            val gcj02LatLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
            desLongitude = gcj02LatLng[0]
            desLatitude = gcj02LatLng[1]
        }

        try {
            // The location is written latitude first, then longitude, and the device name is
            // URL-encoded so spaces or symbols cannot break the query.
            val bdUri = String.format(
                "baidumap://map/marker?location=%s,%s&title=%s&traffic=on&src=com.ixvonia.iot&coord_type=gcj02",
                desLatitude, desLongitude, Uri.encode(deviceName)
            )
            val mIntent = Intent()
            mIntent.data = Uri.parse(bdUri)
            // Limiting the intent to one package means startActivity throws when that app is
            // missing rather than offering other apps; NEW_TASK is needed because the activity
            // starts from the application context.
            mIntent.setPackage("com.baidu.BaiduMap")
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(mIntent)
        } catch (e: Exception) {
            showToast(app.getString(R.string.ui_personal_baidu_map_need_install))
            e.printStackTrace()
        }
    }

    /**
     * Returns a locally known address at once and also passes it to the listener; otherwise it
     * starts a reverse geocode and returns an empty string, with the address arriving later
     * through onAddressResult.
     */
    override fun getAddress(imei: String, lat: Double, lon: Double): String {
        // A null result from the repository is folded into an empty string, so null and empty both
        // lead to the network lookup.
        val deviceLocation = locationRepository.getLocalAddress(lat,lon, RequestUtil.getLangType())?: ""

        ULog.d("getAddress imei = $imei ,lat = $lat , lon = $lon, deviceLocation = $deviceLocation")
        if (deviceLocation.isEmpty()) {
            try {
                var desLongitude: Double
                var desLatitude: Double
                if (coordinateType == CoordType.GCJ02) {
                    val gcj02LatLng = CoordinateUtils.wgs84ToGcj02(lon,lat)
                    desLongitude = gcj02LatLng[0]
                    desLatitude = gcj02LatLng[1]
                } else {
                    val bd09LatLng = CoordinateUtils.wgs84ToBd09(lon,lat)
                    desLongitude = bd09LatLng[0]
                    desLatitude = bd09LatLng[1]
                }

                // Each request uses its own coder and listener carrying this imei, so the result is
                // reported under that device even when requests overlap.
                val coder = GeoCoder.newInstance()
                pendingCoders.add(coder)
                coder.setOnGetGeoCodeResultListener(LocalOnGetGeoCoderResultListener(imei).also { it.coder = coder })
                // Searches within 500 m of the converted point, in Chinese only when the request
                // language is exactly "zh-CN" and in English for any other value.
                coder.reverseGeoCode(
                    ReverseGeoCodeOption()
                        .location(LatLng(desLatitude, desLongitude))
                        .language(
                            if (RequestUtil.getLangType() == "zh-CN"
                            ) LanguageType.LanguageTypeChinese else LanguageType.LanguageTypeEnglish
                        )
                        .newVersion(1)
                        .radius(500)
                )
                ULog.d("getLocation lat(wgs84) = $lat , lon = $lon desLatLng(gcj02) = $desLatitude , desLongitude = $desLongitude")
            } catch (e: Exception) {
                ULog.d("getLocation e =${e.message}")
            }
        } else {
            // Cached addresses go through the same listener as geocoded ones, so callers can rely
            // on the callback alone.
            onMapResultListener?.onAddressResult(imei, deviceLocation)
            return deviceLocation
        }
        // Reached after starting a lookup or after an exception, which is only logged.
        return ""
    }

    /**
     * Inner class so the callback can reach pendingCoders and onMapResultListener of the owning
     * instance.
     */
    inner class LocalOnGetGeoCoderResultListener(imei: String) :
        OnGetGeoCoderResultListener {
        var localImei: String? = null
        var coder: GeoCoder? = null

        init {
            localImei = imei
        }
        override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
        }

        /**
         * The coder is taken off pendingCoders and destroyed before the result is checked, so
         * failed lookups free it too.
         */
        override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
            coder?.let {
                pendingCoders.remove(it)
                it.destroy()
            }
            coder = null
            // A null result or any error other than NO_ERROR ends here without calling the
            // listener.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error !== SearchResult.ERRORNO.NO_ERROR) {
                ULog.d("onGetReverseGeoCodeResult 没有找到检索结果")
                return
            }
            val address = reverseGeoCodeResult.address
            val code = reverseGeoCodeResult.cityCode
            ULog.d("onGetReverseGeoCodeResult address = $address, code = $code, localImei = $localImei")

            // The address is reported under the imei given when the lookup began.
            localImei?.let {
                onMapResultListener?.onAddressResult(it,address)
            }
        }
    }

    /**
     * Destroys the shared coder and every coder still waiting, then empties the list; markers are
     * left on the map.
     */
    override fun clearMap() {
        mCoder?.destroy()
        pendingCoders.forEach { it.destroy() }
        pendingCoders.clear()
    }

    /**
     * Returns the converted pair with longitude at index 0 and latitude at index 1, the same order
     * the rest of this class reads.
     */
    override fun getLocationByWgs84(longitude: Double, latitude: Double): DoubleArray {
        if (coordinateType == CoordType.GCJ02) {
            return CoordinateUtils.wgs84ToGcj02(longitude, latitude)
        } else {
            return CoordinateUtils.wgs84ToBd09(longitude, latitude)
        }
    }

    /**
     * Converts and stores the user's position without moving the camera; showAllMarkers uses it
     * when there are no device markers.
     */
    override fun updateMyLocation(longitude: Double, latitude: Double) {
        ULog.d("updateMyLocation longitude =$longitude latitude =$latitude")
        var desLongitude = 0.0;
        var desLatitude = 0.0;
        if (coordinateType == CoordType.GCJ02) {
            val gcj02LatLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
            desLongitude = gcj02LatLng[0]
            desLatitude = gcj02LatLng[1]
        } else {
            val bd09LatLng = CoordinateUtils.wgs84ToBd09(longitude, latitude)
            desLongitude = bd09LatLng[0]
            desLatitude = bd09LatLng[1]
        }

        // Stored already converted, which is why showAllMarkers passes needConvert false when it
        // moves here.
        curLongitude = desLongitude
        curLatitude = desLatitude
    }



    override fun setMapResultListener(onMapResultListener: OnMapResultListener) {
        this.onMapResultListener = onMapResultListener
    }

    /**
     * Builds a marker image with the scaled icon centred and the title in a label above it, all
     * inside one FrameLayout drawn to a bitmap.
     */
    private fun createCustomMarkerBitmap(iconBitmap: Bitmap, title: String): BitmapDescriptor {
        // 创建 FrameLayout 作为容器
        val container = FrameLayout(app)
        // The padding values are raw pixels, not dp.
        container.setPadding(12, 8, 12, 8)

        // 创建自定义背景 ImageView
        val backgroundImageView = AppCompatImageView(app)
        backgroundImageView.setBackgroundResource(R.drawable.icon_device_location_bg) // 引用自定义背景
        backgroundImageView.adjustViewBounds = true

        val bgParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bgParams.gravity = Gravity.CENTER
        // The background is invisible and only lends its measured width to the label; being
        // INVISIBLE rather than GONE keeps it in measurement.
        backgroundImageView.visibility = View.INVISIBLE
        backgroundImageView.layoutParams = bgParams

        // 创建前景 ImageView，显示传入的 Bitmap
        val foregroundImageView = AppCompatImageView(app)
        foregroundImageView.setImageBitmap(iconBitmap) // 设置传入的 Bitmap
        // Sizing the foreground to the bitmap's own pixel size keeps the icon at its scaled size
        // in the layout.
        val fbParams = FrameLayout.LayoutParams(iconBitmap.width, iconBitmap.height)
        fbParams.gravity = Gravity.CENTER
        foregroundImageView.layoutParams = fbParams

        // 将背景和前景 ImageView 都添加到 FrameLayout 中
        container.addView(backgroundImageView)
        container.addView(foregroundImageView)

        // 测量 View 的宽度和高度
        container.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        container.layout(
            0, 0, container.measuredWidth, container.measuredHeight
        )

        // The first measure and layout only read these sizes: label width from the hidden
        // background, e.g. 100 px, and the icon height, e.g. 90 px.
        val width = backgroundImageView.measuredWidth
        val height = foregroundImageView.measuredHeight

        val textView = AppCompatTextView(app)
        textView.text = title
        textView.setTextColor(Color.WHITE)
        textView.textSize = 12f
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setBackgroundResource(R.drawable.gy_rect_corner_solid_grid)
        textView.setPadding(8,8,8,8)
        // The label is as wide as the background, at most two lines with an ellipsis, and its
        // bottom margin of icon height minus 20 px, 70 px in that example, pushes it upward from
        // the centre.
        val textParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.gravity = Gravity.CENTER
        textParams.bottomMargin = height - 20
        textView.layoutParams = textParams
        // Adding the label changes the content, so the container is measured again before the
        // bitmap is sized.
        container.addView(textView)

        container.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        // 使用 Canvas 将 View 绘制为 Bitmap
        val bitmap = Bitmap.createBitmap(
            container.measuredWidth,
            container.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // The container is laid out at its new size before drawing; without that the label would
        // keep its earlier bounds.
        val canvas = Canvas(bitmap)
        container.layout(
            0, 0, container.measuredWidth, container.measuredHeight
        )
        container.draw(canvas)

        // The returned descriptor holds a fixed image, so title changes need a new marker.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

}
