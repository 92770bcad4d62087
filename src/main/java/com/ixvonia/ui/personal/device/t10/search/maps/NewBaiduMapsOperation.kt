/*
 * Drives a Baidu map that shows device locations: every WGS84 input is converted into the
 * coordinate system the SDK reports (GCJ02, otherwise BD09), so markers, the user's own point and
 * camera bounds all share one system. Device markers are drawn from an inflated layout once the
 * avatar load settles, and they are kept in markList keyed by imei; showAllMarkers,
 * removeUnbindDevice and addMapMarker all read or edit that list. The camera is fitted around
 * markers and the last known user location, inset by the padding from updatePadding. Addresses
 * come from a local repository first, then from asynchronous reverse geocoding reported through
 * OnMapResultListener. initMap must run first, because every map call is skipped while mMap is
 * null.
 */
package com.ixvonia.ui.personal.device.t10.search.maps

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdate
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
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
import kotlin.math.min

class NewBaiduMapsOperation(val sceneType :String) : IMapsOperation {
    /**
     * Holds 0 until the first moveToMyLocation call with onlyMove false sets it to
     * MOVE_STATE_TO_CURRENT_LOCATION, and no shown code resets it, so only that first call moves
     * the camera.
     */
    private var CURRENT_MOVE_STATE = 0
    /**
     * Set only by initMap, and only when the argument is a BaiduMap.
     */
    private var mMap: BaiduMap? = null

    /**
     * The most recently added marker, written by both addMarker paths; the simple addMarker
     * removes the previous one before replacing it.
     */
    private var curMarker: Marker? = null
    /**
     * Becomes true on the first updateMyLocation and stays true; it gates whether curLatitude and
     * curLongitude are included when fitting the camera.
     */
    private var hasUpdateLocation = false
    /**
     * curLatitude and curLongitude are stored already converted into the map's coordinate type, so
     * they are never converted again when read.
     */
    private var curLatitude = 0.0
    private var curLongitude = 0.0
    /**
     * Created in initMap and destroyed in clearMap; each reverse geocoding request uses its own
     * coder from pendingCoders.
     */
    private var mCoder: GeoCoder? = null
    /**
     * Pairs of imei and the marker shown for it; after addMapMarker runs, an imei has at most one
     * entry.
     */
    private var markList: MutableList<Pair<String, Marker?>> = mutableListOf()
    /**
     * Geocoders whose reverse geocoding has not called back yet; each one is removed and destroyed
     * in its callback, and any still here are destroyed by clearMap.
     */
    private val pendingCoders: MutableList<GeoCoder> = mutableListOf()

    private val MOVE_STATE_TO_CURRENT_LOCATION = 1
    private val MOVE_STATE_TO_BOTH_LOCATION = 2

    /**
     * The caller's screen insets, all 0 until updatePadding sets them; getMapBounds adds an extra
     * margin on top of them.
     */
    private var paddingStart = 0
    private var paddingTop = 0
    private var paddingEnd = 0
    private var paddingBottom = 0
    private var coordinateType = CoordType.BD09LL
    private var onMapResultListener: OnMapResultListener? = null

    private val locationRepository = LocationRepository()

    init {
        // Reads the coordinate type configured in the SDK, and every later conversion branches on
        // it: GCJ02 uses wgs84ToGcj02, and any other type uses wgs84ToBd09.
        coordinateType = SDKInitializer.getCoordType()
        ULog.d("coordinateType = ${coordinateType.name}")
    }

    /**
     * Delegates to the interface's default implementation without changing it.
     */
    override fun getCoorType(isWgs84: Boolean, deviceIso: String?): Int {
        return super.getCoorType(isWgs84, deviceIso)
    }

    /**
     * Ignores any argument that is not a BaiduMap, which leaves mMap null and turns later map
     * calls into no-ops.
     */
    override fun initMap(map: Any) {
        if (map is BaiduMap) {
            mMap = map
            mCoder = GeoCoder.newInstance()
            //定位小蓝点
            val bitmap = BitmapFactory.decodeResource(app.resources, R.mipmap.icon_nav_directionless)
            // The my-location icon is scaled to 24dp square, the same setup setMyLocationEnabled
            // repeats whenever it enables location.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap,SizeUtils.dp2px(24f),SizeUtils.dp2px(24f),false)
            val newBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(scaledBitmap)
            val myLocationConfiguration = MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, newBitmapDescriptor)
            mMap?.setMyLocationConfiguration(myLocationConfiguration)
        }
    }

    /**
     * 获取所有marker信息
     */
    override fun getMarkers(): MutableList<Pair<String?, Any?>> {
        // toMutableList returns a new list, so callers can change it without touching markList,
        // although the Marker objects inside are shared.
        return (markList.toMutableList() as MutableList<Pair<String?, Any?>>)
    }

    /**
     * 添加marker
     */
    override fun addMarker(markerName :String, latitude: Double, longitude: Double) {
        // CoordinateUtils returns an array of longitude then latitude, which is why index 0 is
        // read as longitude below.
        val deviceDoubleLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
            CoordinateUtils.wgs84ToGcj02(longitude, latitude)
        } else {
            CoordinateUtils.wgs84ToBd09(longitude, latitude)
        }

        val desLongitude: Double = deviceDoubleLatLng[0]
        val desLatitude: Double = deviceDoubleLatLng[1]
        val myLatLng = LatLng(desLatitude,desLongitude)
        // 构建Marker图标
        val bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_device_location)
        // 构建MarkerOption，用于在地图上添加Marker
        val option: OverlayOptions = MarkerOptions()
                .position(myLatLng)
                .icon(bitmap)
                .title(markerName)
                .poiCollided(true)

        // 在地图上添加Marker，并显示
        mMap?.let {
            // This marker replaces curMarker but is not put into markList, so showAllMarkers,
            // getMarkers and removeUnbindDevice never see it.
            curMarker?.remove()
            curMarker = it.addOverlay(option) as Marker
        }
    }

    override fun addMarker(
        imei :String,
        markerName :String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        deviceIso: String?
    ) {
        // Forwards with a null device, which renders the marker as offline with the fallback icon.
        addMarker(imei, markerName, latitude, longitude, bd09Latitude, bd09Longitude, gcj02Latitude, gcj02Longitude, deviceIso, null)
    }

    override fun addMarker(
        imei: String,
        markerName :String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        deviceIso: String?,
        device: DeviceLocationInfo?
    ) {
        // If getCoorType returns 1, the raw latitude and longitude are used unconverted; otherwise
        // the pre-converted pair matching the SDK type is chosen, e.g. with GCJ02 active,
        // (gcj02Longitude, gcj02Latitude).
        val coorType = getCoorType(false, deviceIso)
        ULog.d("deviceIso = $deviceIso, coordinateType = $coordinateType, coorType = $coorType")
        ULog.d("bd09Latitude = $bd09Latitude, bd09Longitude = $bd09Longitude, gcj02Latitude = $gcj02Latitude, gcj02Longitude = $gcj02Longitude")
        val deviceDoubleLatLng: DoubleArray = if (1 != coorType) {
            if (coordinateType == CoordType.GCJ02) {
                doubleArrayOf(gcj02Longitude, gcj02Latitude)
            } else {
                doubleArrayOf(bd09Longitude, bd09Latitude)
            }
        } else {
            doubleArrayOf(longitude, latitude)
        }
        val desLongitude = deviceDoubleLatLng[0]
        val desLatitude = deviceDoubleLatLng[1]
        ULog.d("addMarker imei = $imei , markerName = $markerName, latitude = $latitude, longitude = $longitude, desLatitude = $desLatitude, desLongitude = $desLongitude")

        //设备marker制作
        val deviceMarkerView = LayoutInflater.from(app).inflate(R.layout.item_map_device_marker, null)
        val tvDeviceName: TextView = deviceMarkerView.findViewById(R.id.tv_device_name)
        val ivDeviceBg: ImageView = deviceMarkerView.findViewById(R.id.iv_device_icon_bg)
        val ivDevice = deviceMarkerView.findViewById<ImageView>(R.id.iv_device_icon)
        tvDeviceName.text = markerName
        // A null device counts as offline, which selects the 50% white text and the offline
        // background.
        val isOnline = device?.isOnline ?: false
        val colorWhite = if (isOnline) R.color.color_white else R.color.color_white_50
        tvDeviceName.setTextColor(ContextCompat.getColor(deviceMarkerView.context, colorWhite))
        if(isOnline){
            ivDeviceBg.setBackgroundResource(R.drawable.ui_track_marker_bg_online)
        }else {
            ivDeviceBg.setBackgroundResource(R.drawable.ui_track_marker_bg_offline)
        }
        // The fallback icon depends on the online state, sceneType and the device's
        // hasSceneDeviceInfo, and it serves as the placeholder, the error image and the image set
        // on failure.
        val defaultIcon = IMapsOperation.getDefaultIcon(isOnline, sceneType, device?.hasSceneDeviceInfo)
        // 图标加载完成后再把marker视图添加到地图上
        Glide.with(ivDevice).load(device?.avatar)
            .listener(object : RequestListener<Drawable> {
                // The marker is added only after the avatar load succeeds or fails, because
                // addMapMarker captures the view as a bitmap at that moment; returning false lets
                // Glide carry on with its normal handling of the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    ivDevice.setImageResource(defaultIcon)
                    addMapMarker(desLatitude, desLongitude, deviceMarkerView, imei)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    ivDevice.setImageDrawable(resource)
                    addMapMarker(desLatitude, desLongitude, deviceMarkerView, imei)
                    return false
                }
            })
            .placeholder(defaultIcon)
            .error(defaultIcon)
            .into(ivDevice)
    }

    /**
     * Converts the inflated marker view into a bitmap icon at the given coordinates, which must
     * already be in the map's coordinate type; nothing is added or removed while mMap is null.
     */
    fun addMapMarker(desLatitude: Double, desLongitude: Double, deviceMarkerView: View, imei: String) {
        val myLatLng = LatLng(desLatitude, desLongitude)
        val bitmap = BitmapDescriptorFactory.fromView(deviceMarkerView)
        val option: OverlayOptions = MarkerOptions()
            .position(myLatLng)
            .icon(bitmap)
        // 在地图上添加Marker，并显示
        mMap?.let {
            // Walks backwards so that removeAt does not shift entries not yet visited; every
            // earlier marker for this imei is taken off the map and out of the list before the new
            // one is added.
            var lastSize = markList.size - 1
            for (i in lastSize downTo 0) {
                val markItem = markList[i]
                val marker = markItem.first
                if (marker == imei) {
                    markItem.second?.remove()
                    markList.removeAt(i)
                }
            }
            // The new marker also becomes curMarker, so a later call to the simple addMarker
            // removes it from the map while its markList entry remains.
            curMarker = it.addOverlay(option) as Marker
            markList.add(Pair(imei, curMarker))
            ULog.d("addMarker curMarker = ${curMarker?.title} markList size = ${markList.size}")
        }
    }

    /**
     * 移除未绑定设备
     */
    override fun removeUnbindDevice(bindDeviceMap : kotlin.collections.Map<String,DeviceBean>?) {
        // Iterates backwards while removing. If bindDeviceMap is null, every lookup returns null,
        // so all entries are removed from the map and the list.
        var lastSize = markList.size - 1
        for (i in lastSize downTo 0) {
            val markItem = markList[i]
            val marker = markItem.first
            val deviceBean = bindDeviceMap?.get(marker)
            //当前该设备在绑定列表里没有
            if(deviceBean == null){
                val markServerItem = markItem.second
                if(markServerItem != null){
                    mMap?.removeOverLays(listOf(markServerItem))
                    markServerItem.remove()
                    ULog.d("移除未绑定设备：$marker")
                }
                // Entries whose marker is null are still dropped from the list.
                markList.remove(markItem)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun setMyLocationEnabled(activity: Activity,enable: Boolean) {
        // Nothing happens unless fine or coarse location is granted; in that case even a request
        // to disable is ignored.
        if (ActivityCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap?.isMyLocationEnabled = enable
            //定位小蓝点
            if(enable){
                val bitmap = BitmapFactory.decodeResource(app.resources, R.mipmap.icon_nav_directionless)
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap,SizeUtils.dp2px(24f),SizeUtils.dp2px(24f),false)
                val newBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(scaledBitmap)
                val myLocationConfiguration = MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, newBitmapDescriptor)
                mMap?.setMyLocationConfiguration(myLocationConfiguration)
            }
        }
    }

    /**
     * 移动到当前相机位置
     */
    override fun moveToMyLocation(latitude: Double?, longitude: Double?, onlyMove: Boolean,needConvert : Boolean) {
        // A null coordinate makes this call do nothing.
        if (latitude == null || longitude == null) return
        var myLatLng:LatLng
        // Pass needConvert false when the point is already in the map's coordinate type, as
        // showAllMarkers does with the stored current location.
        if(needConvert){
            val deviceDoubleLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
                CoordinateUtils.wgs84ToGcj02(longitude, latitude)
            } else {
                CoordinateUtils.wgs84ToBd09(longitude, latitude)
            }

            val desLongitude: Double = deviceDoubleLatLng[0]
            val desLatitude: Double = deviceDoubleLatLng[1]
            myLatLng = LatLng(desLatitude,desLongitude)
        }else{
            myLatLng = LatLng(latitude,longitude)
        }
        ULog.d("moveToMyLocation CURRENT_MOVE_STATE = $CURRENT_MOVE_STATE ,myLatLng = $myLatLng ")
        // onlyMove always recenters and zooms to 17; without it the camera moves only on the first
        // such call, so later location updates do not pull the view away from the user.
        if (onlyMove) {
            mMap?.setMapStatus(MapStatusUpdateFactory.newLatLng(myLatLng))
            mMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
        }else{
            if(CURRENT_MOVE_STATE != MOVE_STATE_TO_CURRENT_LOCATION && CURRENT_MOVE_STATE != MOVE_STATE_TO_BOTH_LOCATION){
                CURRENT_MOVE_STATE = MOVE_STATE_TO_CURRENT_LOCATION
                mMap?.setMapStatus(MapStatusUpdateFactory.newLatLng(myLatLng))
                mMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
            }
        }
    }

    /**
     * With no device markers, the view falls back to the user's location if one is known, and
     * otherwise stays as it is.
     */
    override fun showAllMarkers() {
        if (markList.isEmpty()){
            if(hasUpdateLocation){
                moveToMyLocation(curLatitude, curLongitude, true, false)
            }
            return
        }

        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        markList.forEach {
            ULog.d("showAllMarkers Maker =${it.second?.position}")
            // Markers with no position are skipped, so the bounds cover only the positions that
            // were placed.
            it.second?.position?.let{
                position -> builder.include(position)
            }
        }
        ULog.d("hasUpdateLocation = $hasUpdateLocation")
        // The user's location, already converted, is included so that it and every device fit on
        // screen together.
        if(hasUpdateLocation){
            builder.include(LatLng(curLatitude, curLongitude))
        }

        val australiaBounds = builder.build()
        ULog.d("showAllMarkers australiaBounds =$australiaBounds")
        val boundingBoxCen: MapStatusUpdate = getMapBounds(australiaBounds)
        mMap?.let {
            ULog.d("showAllMarkers ")
            // The zoom is set first and the bounds update is applied after it, so the final view
            // is the one that fits the bounds.
            it.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
            it.setMapStatus(boundingBoxCen)
        }
    }

    /**
     * Both corners are given in WGS84 and are converted before the bounds are built; the builder
     * takes whichever two points it is given.
     */
    override fun moveToCenterOfBoth(southWestLatLng: ULatLng, northEastLatLng: ULatLng) {
        val swDeviceLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
            CoordinateUtils.wgs84ToGcj02(southWestLatLng.longitude, southWestLatLng.latitude)
        } else {
            CoordinateUtils.wgs84ToBd09(southWestLatLng.longitude, southWestLatLng.latitude)
        }

        val desLongitude: Double = swDeviceLatLng[0]
        val desLatitude: Double = swDeviceLatLng[1]

        val neDeviceLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
            CoordinateUtils.wgs84ToGcj02(northEastLatLng.longitude, northEastLatLng.latitude)
        } else {
            CoordinateUtils.wgs84ToBd09(northEastLatLng.longitude, northEastLatLng.latitude)
        }

        val neDesLongitude: Double = neDeviceLatLng[0]
        val neDesLatitude: Double = neDeviceLatLng[1]

        val southwest = LatLng(desLatitude, desLongitude)
        val northeast = LatLng(neDesLatitude, neDesLongitude)

        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        builder.include(southwest)
        builder.include(northeast)

        val australiaBounds: LatLngBounds = builder.build()

        ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds")
        val boundingBoxCen: MapStatusUpdate = getMapBounds(australiaBounds)
        mMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
        mMap?.setMapStatus(boundingBoxCen)
    }

    /**
     * Only the user's point is converted from WGS84; the device point is used as passed, so it
     * must already be in the map's coordinate type.
     */
    override fun moveToCenterOfBoth(mLatitude: Double, mLongitude: Double, deviceLatitude: Double, deviceLongitude: Double) {
        val mDeviceLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
            CoordinateUtils.wgs84ToGcj02(mLongitude, mLatitude)
        } else {
            CoordinateUtils.wgs84ToBd09(mLongitude, mLatitude)
        }

        val desLongitude: Double = mDeviceLatLng[0]
        val desLatitude: Double = mDeviceLatLng[1]

        val myLatlong: LatLng = LatLng(desLatitude, desLongitude)
        val deviceLatlong: LatLng = LatLng(deviceLatitude, deviceLongitude)

        var australiaBounds: LatLngBounds

        // 按两点的相对方位组合西南角和东北角
        if(deviceLatlong.latitude>=myLatlong.latitude){
            if(deviceLatlong.longitude>=myLatlong.longitude){
                val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                builder.include(myLatlong)
                builder.include(deviceLatlong)
                australiaBounds = builder.build()
            }else{
                val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                val southwest = LatLng(myLatlong.latitude, deviceLatlong.longitude)
                val northeast = LatLng(deviceLatlong.latitude, myLatlong.longitude)
                builder.include(southwest)
                builder.include(northeast)
                australiaBounds = builder.build()
            }
        }else{
            if(deviceLatlong.longitude>=myLatlong.longitude) {
                val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                val southwest = LatLng(deviceLatlong.latitude, myLatlong.longitude)
                val northeast = LatLng(myLatlong.latitude, deviceLatlong.longitude)
                builder.include(southwest)
                builder.include(northeast)
                australiaBounds = builder.build()
            }else{
                val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                val southwest = LatLng(deviceLatlong.latitude, deviceLatlong.longitude)
                val northeast = LatLng(myLatlong.latitude, myLatlong.longitude)
                builder.include(southwest)
                builder.include(northeast)
                australiaBounds = builder.build()
            }
        }

        ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds")
        val boundingBoxCen: MapStatusUpdate = getMapBounds(australiaBounds)
        mMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(17f))
        mMap?.setMapStatus(boundingBoxCen)
    }

    /**
     * Adds a margin of 20% of the smaller of the screen width and the height left after the
     * vertical insets, doubled at the bottom. Example: width 1080, height 2340, top 200, bottom
     * 300 gives min(1080, 1840) × 0.2 = 216, so top 416 and bottom 300 + 432 = 732.
     */
    private fun getMapBounds(australiaBounds: LatLngBounds): MapStatusUpdate {
        val appScreenHeight = ScreenUtils.getAppScreenHeight()
        val padding = (ScreenUtils.getAppScreenWidth().coerceAtMost(appScreenHeight - paddingTop - paddingBottom) * 0.2).toInt()
        var endPadding = paddingEnd + padding
        var startPadding = paddingStart + padding
        var topPadding = paddingTop + padding
        var bottomPadding = paddingBottom + padding * 2

        ULog.d("paddingStart = $startPadding, paddingEnd = $endPadding, paddingTop = $topPadding, paddingBottom = $bottomPadding")

        return MapStatusUpdateFactory.newLatLngBounds(australiaBounds, startPadding, topPadding, endPadding, bottomPadding)
    }

    /**
     * Returns the shorter side of the full screen and logs both sides.
     */
    private fun getMinWidth(): Int {
            val width = ScreenUtils.getScreenWidth()
            val height = ScreenUtils.getScreenHeight()
            val minMetric = min(width, height)
            ULog.d("getMinPadding  width = $width, height=$height, minMetric = $minMetric ")
            return minMetric
    }

    /**
     * Opens the external Baidu Maps app at the device, sending coordinates converted to the SDK
     * type and a matching coord_type value.
     */
    override fun startMap(latitude: Double, longitude: Double, deviceName :String) {
        // 创建一个 Intent 对象

        val deviceDoubleLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
            CoordinateUtils.wgs84ToGcj02(longitude, latitude)
        } else {
            CoordinateUtils.wgs84ToBd09(longitude, latitude)
        }
        try {
            val desLongitude: Double = deviceDoubleLatLng[0]
            val desLatitude: Double = deviceDoubleLatLng[1]
            // 构建 URI
            val coordTypeParam = if (coordinateType == CoordType.GCJ02) "gcj02" else "bd09ll"
            // The device name is URI-encoded so that spaces or symbols in it cannot break the
            // query string.
            val uri = String.format("baidumap://map/marker?location=%s,%s&title=%s&traffic=on&src=com.ixvonia.iot&coord_type=%s", desLatitude, desLongitude, Uri.encode(deviceName), coordTypeParam)

            val intent = Intent()
            intent.setData(Uri.parse(uri))
            // setPackage limits the intent to that app, so if it is missing, startActivity throws,
            // which the catch turns into a toast asking to install it.
            intent.setPackage("com.baidu.BaiduMap")
            // NEW_TASK is required because the activity is started from the application context
            // instead of an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }catch (e:Exception){
            showToast(app.getString(R.string.ui_personal_baidu_map_need_install))
            e.printStackTrace()
        }
    }

    /**
     * Returns a non-empty address only when the local repository has one, reporting it to the
     * listener at once as well; otherwise it starts a reverse geocode and returns "", and the
     * address arrives later through onMapResultListener.
     */
    override fun getAddress(imei : String, lat: Double, lon: Double): String {
        val deviceLocation = locationRepository.getLocalAddress(lat, lon, RequestUtil.getLangType()) ?: ""

        ULog.d("getAddress imei = $imei ,lat = $lat , lon = $lon, deviceLocation = $deviceLocation")

        if(deviceLocation.isNotEmpty()) {
            onMapResultListener?.onAddressResult(imei, deviceLocation)
            return deviceLocation
        }

        try {
            val desLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
                CoordinateUtils.wgs84ToGcj02(lon, lat)
            } else {
                CoordinateUtils.wgs84ToBd09(lon, lat)
            }

            val desLongitude: Double = desLatLng[0]
            val desLatitude: Double = desLatLng[1]

            // The listener carries the imei so that the asynchronous result can be reported for
            // the right device.
            // Each request uses its own geocoder, so a later request does not replace the listener.
            val coder = GeoCoder.newInstance()
            pendingCoders.add(coder)
            val resultListener = LocalOnGetGeoCoderResultListener(imei)
            coder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                }

                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    resultListener.onGetReverseGeoCodeResult(result)
                    // The coder is released in its own callback so that pendingCoders holds only
                    // requests still in flight.
                    pendingCoders.remove(coder)
                    coder.destroy()
                }
            })

            coder.reverseGeoCode(ReverseGeoCodeOption()
                // 设置反地理编码位置坐标
                .location(LatLng(desLatitude, desLongitude))
                // 设置语言类型（目前反地理编码服务可支持的语言类型有中文和英文,
                // 若不设置的话,中文返回可得到结构化地址信息;
                // 英文只能获得经纬度位置以及官方英文翻译,
                // 不能获得结构化地址信息）(可选,若不设置此项,默认为中文)
                .language(if(RequestUtil.getLangType() == "zh-CN") LanguageType.LanguageTypeChinese else LanguageType.LanguageTypeEnglish)
                // 设置POI召回半径,单位：米,默认值为1000米，有效范围：0-1000米（可选）(在newVersion为1时有效)
                .newVersion(1)
                .radius(500))
            ULog.d("getLocation lat(wgs84) = $lat , lon = $lon desLatLng(gcj02) = $desLatitude , desLongitude = $desLongitude")
        } catch (e: Exception) {
            // Any failure while converting or starting the request is only logged, and the caller
            // still gets "".
            ULog.d("getLocation e =" + e.message)
        }
        return ""
    }

    /**
     * Calling getAddress after this still works, because each request creates its own new coder.
     */
    override fun clearMap() {
        // Only the geocoders are released. Markers on the map stay.
        mCoder?.destroy()
        pendingCoders.forEach { it.destroy() }
        pendingCoders.clear()
    }

    /**
     * Binds one imei to one reverse geocoding result, so that responses arriving out of order are
     * reported for the right device.
     */
    inner class LocalOnGetGeoCoderResultListener(imei: String) : OnGetGeoCoderResultListener{
        var localImei: String? = imei

        override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        }

        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            // Only a result without error reaches the listener; a null or failed result is only
            // logged, and the caller never hears about it.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                val address = result.address
                val code = result.cityCode
                ULog.d("onGetReverseGeoCodeResult address = $address, code = $code, localImei = $localImei")
                localImei?.let { onMapResultListener?.onAddressResult(it, address!!) }
            } else {
                ULog.d("onGetReverseGeoCodeResult 没有找到检索结果")
            }
        }
    }

    override fun clearAllMarkers() {
    }

    /**
     * Returns longitude then latitude in the map's coordinate type, the same order the rest of
     * this class reads.
     */
    override fun getLocationByWgs84(longitude: Double, latitude: Double): DoubleArray {
        return if (coordinateType == CoordType.GCJ02) {
            CoordinateUtils.wgs84ToGcj02(longitude, latitude)
        } else {
            CoordinateUtils.wgs84ToBd09(longitude, latitude)
        }
    }

    /**
     * Stores the converted location every time, but fits the camera with showAllMarkers only on
     * the first update, so later updates do not keep moving the view.
     */
    override fun updateMyLocation(longitude: Double, latitude: Double) {
        val hadUpdatedLocation = hasUpdateLocation
        hasUpdateLocation = true
        val mDeviceLatLng: DoubleArray = if (coordinateType == CoordType.GCJ02) {
            CoordinateUtils.wgs84ToGcj02(longitude, latitude)
        } else {
            CoordinateUtils.wgs84ToBd09(longitude, latitude)
        }

        curLongitude = mDeviceLatLng[0]
        curLatitude = mDeviceLatLng[1]
        if(!hadUpdatedLocation){
            showAllMarkers()
        }
    }

    /**
     * @param paddingStart  左边占用的边距
     * @param paddingTop    上面占用的边距
     * @param paddingEnd    右边占用的边距
     * @param paddingBottom 下面占用的边距
     */
    override fun updatePadding(paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {
        // Values of zero or below are ignored, so a padding once set cannot be reset to 0 through
        // this method.
        if (paddingTop > 0) {
            this.paddingTop = paddingTop
        }
        if (paddingBottom > 0) {
            this.paddingBottom = paddingBottom
        }
        if (paddingEnd > 0) {
            this.paddingEnd = paddingEnd
        }
        if (paddingStart > 0) {
            this.paddingStart = paddingStart
        }
    }

    /**
     * Must be set before getAddress for its results to be delivered; while it is null, addresses
     * are dropped silently.
     */
    override fun setMapResultListener(onMapResultListener: OnMapResultListener) {
        this.onMapResultListener = onMapResultListener
    }

    override fun showInfoWindow(imei: String, name: String) {

    }

    override fun showDeviceStateMarker(imei: String, markerName: String, latitude: Double, longitude: Double, bd09Latitude: Double, bd09Longitude: Double, gcj02Latitude: Double, gcj02Longitude: Double, deviceIso: String?, isOnline: Boolean) {
    }

    override fun moveMarkerToFirst(imei: String) {
    }
}
