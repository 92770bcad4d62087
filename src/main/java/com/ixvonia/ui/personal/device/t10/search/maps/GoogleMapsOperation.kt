/*
 * Draws device markers on a GoogleMap, moves its camera, and turns coordinates into address text
 * for a device page. Marker methods render icons offscreen into bitmaps, either a scaled resource
 * with an overlay or an inflated online/offline layout, and keep one marker per IMEI in markList.
 * Camera methods either center on one point at zoom 17 or fit bounds with padding taken from the
 * screen size, and CURRENT_MOVE_STATE limits the automatic moves to a single run. Every map call
 * goes through mMap?, so nothing reaches the map until initMap receives a GoogleMap. getAddress
 * tries the repository first, then the platform Geocoder, and passes the result to the listener
 * registered with setMapResultListener.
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
import android.location.Geocoder
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ImageUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo
import com.ixvonia.ui.personal.device.t10.search.data.ULatLng
import java.util.Locale
import kotlin.math.min

class GoogleMapsOperation: IMapsOperation {
    /**
     * Starts at 0, meaning no automatic move yet. moveToMyLocation sets it to 1 and
     * moveToCenterOfBoth sets it to 2, and no shown code lowers it again. At 1, moveToCenterOfBoth
     * can still run once. At 2, non-forced moveToMyLocation calls are always skipped.
     */
    private var CURRENT_MOVE_STATE = 0
    private val MOVE_STATE_TO_CURRENT_LOCATION = 1
    private val MOVE_STATE_TO_BOTH_LOCATION = 2

    private var mMap: GoogleMap? = null
    private var onMapResultListener: OnMapResultListener? = null

    /**
     * Ordered pairs of IMEI and marker. The marker is null if mMap was null when it was added.
     * Both IMEI-based add methods drop any earlier pair with the same IMEI, so they leave at most
     * one entry per IMEI.
     */
    private var markList: MutableList<Pair<String, Marker?>> = mutableListOf()
    /**
     * Latest marker created by any add method. Only the simple addMarker removes the previous one
     * first. The IMEI variants just overwrite this reference and leave the old marker to be
     * handled through markList.
     */
    private var curMarker: Marker? = null
    /**
     * 0.0/0.0 is the unset value, and showAllMarkers treats that exact pair as no known own
     * location.
     */
    private var curLatitude = 0.0
    private var curLongitude = 0.0

    private val locationRepository = LocationRepository()

    /**
     * Any other argument type is ignored and leaves mMap as it was, possibly null.
     */
    override fun initMap(map: Any) {
        if (map is GoogleMap) {
            mMap = map
        }
    }

    override fun clearMap() {
    }


    /**
     * 根据地图种类获取当前坐标类型
     */
    override fun getCoorType(inChina: Boolean, deviceIso: String?): Int {
        return super.getCoorType(inChina, deviceIso)
    }

    override fun updatePadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.updatePadding(left, top, right, bottom)
    }

    override fun getMarkers(): List<Pair<String, Any?>> {
        // Returns a new list, so later add or remove calls do not change what the caller holds,
        // but the Marker objects are shared.
        return markList.toMutableList()
    }

    /**
     * Chooses among three cases. With no markers it centers on the stored own location, unless
     * that is still 0,0. With one marker that has a position it centers on that marker. Otherwise
     * it fits the camera to all marker positions.
     */
    override fun showAllMarkers() {
        with(markList) {
            if (isEmpty()) {
                ULog.d("showAllMarkers markList.isEmpty() " + curLatitude + ", " + curLongitude)
                if (curLatitude == 0.0 && curLongitude == 0.0) {
                    return
                }
                // onlyMove=true bypasses the CURRENT_MOVE_STATE gate, so every call jumps the
                // camera at zoom 17.
                moveToMyLocation(curLatitude, curLongitude, true, false)
                return
            }
            if (markList.size == 1) {
                ULog.d("showAllMarkers markList.size == 1 " + markList[0].second?.position?.latitude + ", " + markList[0].second?.position?.longitude)
                markList[0].second?.position?.let {
                    moveToMyLocation(it.latitude, it.longitude, true, false)
                    return
                }
            }
        }

        // 创建一个LatLngBounds.Builder来构建边界
        val builder = LatLngBounds.Builder()

        // 添加所有标记点的位置到边界中
        for ((imei, marker) in markList) {
            // Entries with a null marker are skipped. The bounds become the smallest box around
            // all positions: markers at (10,20) and (12,18) give southwest (10,18) and northeast
            // (12,20).
            marker?.position?.let {
                ULog.d("showAllMarkers ${it.longitude}, ${it.latitude}")
                builder.include(it)
            }
        }
        ULog.d("showAllMarkers builder =$builder")
        // 使用边界来移动摄像机，并添加一些内边距
        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getMinPadding()))
    }

    override fun clearAllMarkers() {
        // Walks backward so that removing pairs never shifts entries not yet visited. Each marker
        // leaves the map, then the list, and the list ends empty.
        for(index in (markList.size -1) downTo 0) {
            val itemMap = markList.get(index)
            val imei = itemMap.first
            val marker = itemMap.second
            marker?.remove()
            markList.remove(itemMap)
            ULog.d("clearAllMarkers = $imei")
        }
    }

    /**
     * Matches entries by IMEI and opens the info window of every matching marker. If nothing
     * matches, nothing happens.
     */
    override fun showInfoWindow(imei: String, name: String) {
        for((name, marker) in markList) {
            if(name == imei) {
                marker?.showInfoWindow()
            }
        }
    }

    override fun moveMarkerToFirst(imei: String) {

    }

    override fun removeUnbindDevice(bindDeviceMap: Map<String, DeviceBean>?) {

    }

    /**
     * Keeps at most one marker from this overload by removing the previous curMarker first. This
     * marker is not stored in markList, so showAllMarkers and clearAllMarkers do not see it.
     */
    override fun addMarker(markerName: String, latitude: Double, longitude: Double) {
        curMarker?.remove()
        curMarker = mMap?.addMarker(
            MarkerOptions().position(LatLng(latitude, longitude))
                .title(markerName)
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_device_location)
                )
        )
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
        // Forwards with device = null. The target overload places the marker only from latitude
        // and longitude.
        addMarker(imei, markerName, latitude, longitude, bd09Latitude, bd09Longitude,
            gcj02Latitude, gcj02Longitude, deviceIso, null)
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
        deviceIso: String?,
        device: DeviceLocationInfo?
    ) {
        ULog.d("addMarker imei = $imei" + " , markerName = $markerName" + ", latitude = $latitude" + ", longitude = $longitude")
        val locationLatLng = LatLng(latitude, longitude)
        // The resource is decoded on each call and scaled by 1.5 with truncation, so a 40x60
        // bitmap becomes 60x90.
        val sourceBitmap = BitmapFactory.decodeResource(app.resources, R.drawable.icon_device_location)
        val scaleX = 1.5f
        val scaleY = 1.5f
        val scaledWidth = (sourceBitmap.width * scaleX).toInt()
        val scaledHeight = (sourceBitmap.height * scaleY).toInt()
        val scaledLocationBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true)
        // Combines the scaled pin with the title bubble into a single image.
        val bitmapDescriptor = createCustomMarkerBitmap(scaledLocationBitmap, markerName)

        // Anchor 0.5,0.7 puts the point 70% down the image on the coordinate. zIndex 9 draws it
        // above markers with a lower z.
        curMarker = mMap?.addMarker(
            MarkerOptions().position(locationLatLng)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 0.7f)
                .zIndex(9.0f)
        )

        // Runs after the new marker is created but before it is added to the list, so only older
        // markers for this IMEI are removed. The backward loop keeps removeAt indices valid.
        for(index in (markList.size -1) downTo 0) {
            val itemMap = markList.get(index)
            val itemImei = itemMap.first
            val marker = itemMap.second
            if(itemImei == imei) {
                marker?.remove()
                markList.removeAt(index)
            }
        }

        // Appended at the end, so a refreshed device moves to the last position in the list.
        markList.add(Pair(imei, curMarker))
        ULog.d("addMarker curMarker = " + curMarker?.title + " markList size = ${markList.size}")
    }

    /**
     * 显示带在线/离线状态的设备标记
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
        // inChina is always passed as true here, so only the default getCoorType logic and
        // deviceIso decide which coordinate pair is used.
        val coorType = getCoorType(true, deviceIso)
        ULog.d("showDeviceStateMarker deviceIso = $deviceIso, coorType = $coorType")
        ULog.d("showDeviceStateMarker bd09Latitude = $bd09Latitude, bd09Longitude = $bd09Longitude," +
                " gcj02Latitude = $gcj02Latitude, gcj02Longitude = $gcj02Longitude")

        // 坐标类型 2 为 GCJ02
        val locationRight = when (coorType) {
            2 -> {
                // Arrays store longitude at index 0 and latitude at index 1, the same order as
                // getLocationByWgs84.
                doubleArrayOf(gcj02Longitude, gcj02Latitude)
            }
            else -> {
                doubleArrayOf(longitude, latitude)
            }
        }
        val tempLongitude = locationRight[0]
        val tempLatitude = locationRight[1]

        ULog.d("showDeviceStateMarker imei = $imei" + " , markerName = $markerName" + ", latitude = $latitude" + ", longitude = $longitude")
        val context = app // 获取 Context 对象

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and never attached to a window. It only serves as the source for
        // view2Bitmap.
        val customMarkerView: View = inflater.inflate(R.layout.item_map_device_marker, null)

        val tvName = customMarkerView.findViewById<TextView>(R.id.tv_device_name)
        val imageIconBg = customMarkerView.findViewById<ImageView>(R.id.iv_device_icon_bg)
        val imageIcon = customMarkerView.findViewById<ImageView>(R.id.iv_device_icon)

        // 设置文本
        // 设置文本颜色
        tvName.text = markerName
        // Online uses white text and the online drawables. Offline uses the 50% white colour and
        // the offline drawables.
        if (isOnline) {
            tvName.setTextColor(ContextCompat.getColor(customMarkerView.context, R.color.color_white))
            imageIconBg.setBackgroundResource(R.drawable.ui_track_marker_bg_online)
            imageIcon.setImageResource(R.drawable.ui_track_item_online)
        } else {
            tvName.setTextColor(ContextCompat.getColor(customMarkerView.context, R.color.color_white_50))
            imageIconBg.setBackgroundResource(R.drawable.ui_track_marker_bg_offline)
            imageIcon.setImageResource(R.drawable.ui_track_item_offline)
        }

        // 使用自定义视图创建位图
        val locationLatLng = LatLng(tempLatitude, tempLongitude)
        val bitmap = ImageUtils.view2Bitmap(customMarkerView)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

        // No anchor is set, so the Maps SDK default anchor, the bottom center of the image, sits
        // on the coordinate.
        curMarker = mMap?.addMarker(
            MarkerOptions().position(locationLatLng)
                .icon(bitmapDescriptor)
                .zIndex(9.0f)
        )

        // Uses the same per-IMEI replacement as addMarker on the shared markList, so this marker
        // and an addMarker marker for one IMEI replace each other.
        for(index in (markList.size -1) downTo 0) {
            val itemMap = markList.get(index)
            val itemImei = itemMap.first
            val marker = itemMap.second
            if(itemImei == imei) {
                marker?.remove()
                markList.removeAt(index)
            }
        }
        markList.add(Pair(imei, curMarker))
        ULog.d("showDeviceStateMarker curMarker = " + curMarker?.title + " markList size = ${markList.size}")
    }

    override fun setMyLocationEnabled(activity: Activity, enable: Boolean) {
        ULog.d("setMyLocationEnabled")
        // 检查位置权限
        if (ActivityCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // 有位置权限，启用我的位置层
            mMap?.isMyLocationEnabled = enable
        }
    }

    /**
     * Null coordinates do nothing. With onlyMove the camera always jumps. Otherwise it moves only
     * while the state is 0: the first call moves and sets it to 1, and later calls are skipped.
     */
    override fun moveToMyLocation(latitude: Double?, longitude: Double?, onlyMove: Boolean, needConvert: Boolean) {
        if(latitude == null || longitude == null) {
            return
        }
        var locationLatLng = LatLng(latitude, longitude)

        ULog.d("moveToMyLocation CURRENT_MOVE_STATE = $CURRENT_MOVE_STATE ," +
                "myLatLng = $locationLatLng " )
        if (onlyMove) {
            // moveCamera jumps without animation, unlike the animateCamera used by the
            // bounds-fitting paths.
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 17f))
            return
        }
        // 移动地图到我的位置（可以调整缩放级别）
        if(CURRENT_MOVE_STATE != MOVE_STATE_TO_CURRENT_LOCATION &&
            CURRENT_MOVE_STATE != MOVE_STATE_TO_BOTH_LOCATION) {
            CURRENT_MOVE_STATE = MOVE_STATE_TO_CURRENT_LOCATION
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 17f))
        }
    }

    override fun moveToCenterOfBoth(southWestLatLng: ULatLng, northEastLatLng: ULatLng) {
        // There is no state gate here. LatLngBounds throws IllegalArgumentException if the
        // southwest latitude is above the northeast latitude, so callers must pass the corners in
        // the right roles.
        val australiaBounds = LatLngBounds(
            LatLng(southWestLatLng.latitude, southWestLatLng.longitude), // 西南角（纬度，经度）
            LatLng(northEastLatLng.latitude, northEastLatLng.longitude) // 东北角（纬度，经度）
        )
        ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds")
        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(australiaBounds, getMinPadding()))
    }

    override fun moveToCenterOfBoth(mLatitude: Double, mLongitude: Double, deviceLatitude: Double, deviceLongitude: Double) {
        val myLatLng = LatLng(mLatitude, mLongitude)
        val deviceLatLng = LatLng(deviceLatitude, deviceLongitude)
        ULog.d("moveToCenterOfBoth CURRENT_MOVE_STATE = $CURRENT_MOVE_STATE ," +
                "myLatLng = $myLatLng " + ",deviceLatLng =$deviceLatLng " )
        // 计算同时包含我的位置和设备位置的边界
        if(CURRENT_MOVE_STATE != MOVE_STATE_TO_BOTH_LOCATION) {
            CURRENT_MOVE_STATE = MOVE_STATE_TO_BOTH_LOCATION
            // Builds the southwest and northeast corners from the smaller and larger latitude and
            // longitude. For me at (10,20) and the device at (12,15), the device is north and
            // west, giving southwest (10,15) and northeast (12,20).
            val australiaBounds = if (deviceLatLng.latitude >= myLatLng.latitude) {
                if (deviceLatLng.longitude >= myLatLng.longitude) {
                    LatLngBounds(
                        myLatLng, // 西南地点
                        deviceLatLng
                    )
                } else {
                    LatLngBounds(
                        LatLng(myLatLng.latitude, deviceLatLng.longitude),
                        LatLng(deviceLatLng.latitude, myLatLng.longitude)
                    )
                }
            } else {
                if (deviceLatLng.longitude >= myLatLng.longitude) {
                    LatLngBounds(
                        LatLng(deviceLatLng.latitude, myLatLng.longitude),
                        LatLng(myLatLng.latitude, deviceLatLng.longitude)
                    )
                } else {
                    LatLngBounds(// 西南地点
                        deviceLatLng,
                        myLatLng // 东北地点
                    )
                }
            }



// 创建一个LatLngBounds.Builder来构建边界
            val builder = LatLngBounds.Builder()

// 添加两个位置到边界中
            builder
                .include(myLatLng)
                .include(deviceLatLng)
            ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds builder = $builder")
// 使用边界来移动摄像机，并添加一些内边距

            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(australiaBounds, getMinPadding()))
        }
    }

    /**
     * Shared padding for every bounds fit: 20% of the shorter screen side. A 1080x2340 screen
     * gives min 1080, which becomes 216 px.
     */
    private fun getMinPadding(): Int {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // 优先取宽和高中的最小值
        val minMetric = min(width, height)

        // 通常会选择占屏幕总宽度或高度的一定比例
        val ratio = 0.2 // 这里选择20%作为内边距
        val padding = (minMetric * ratio).toInt()
        ULog.d("getMinPadding padding = $padding, width = $width, height=$height, minMetric = $minMetric ")
        return padding
    }

    override fun startMap(latitude: Double, longitude: Double, deviceName: String) {
        // Encoding the name keeps spaces or parentheses in it from breaking the geo query. The
        // parenthesised part becomes the pin label.
        val encodedName = Uri.encode(deviceName)
        // 构建包含经纬度和地点名称的 URI
        val uri = Uri.parse("geo:0,0?q=$latitude,$longitude($encodedName)")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK is needed because the activity is started from the application context, not an
        // Activity.
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Pins the intent to the maps app package, so no chooser appears. If that app is missing,
        // resolveActivity returns null and nothing is started.
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(app.packageManager) != null) {
            app.startActivity(mapIntent)
        }
    }

    override fun getAddress(imei: String, lat: Double, lon: Double): String {
        // A null result from the repository becomes "". Only an empty string triggers the Geocoder
        // lookup.
        var deviceLocation = locationRepository.getLocalAddress(lat, lon,RequestUtil.getLangType()) ?: ""
        ULog.d("getAddress lat = $lat , lon = $lon, address = $deviceLocation")
        if (deviceLocation.isEmpty()) {
            try {
                // Geocoder.getFromLocation is a blocking lookup, and only the first result is
                // used.
                val geoCoder = Geocoder(app, Locale.getDefault())
                val addresses = geoCoder.getFromLocation(
                    lat,
                    lon,
                    1
                )
                if (addresses == null || addresses.isEmpty()) {
                    ULog.e("getLocation addresses is empty")
                    deviceLocation = ""
                } else {
                    val addressName = addresses[0].countryName
                    val addressName2 = addresses[0].featureName
                    val addressName3 = addresses[0].locality ?: ""
                    val addressName4 = addresses[0].thoroughfare
                    // Joins locality with featureName when featureName is non-empty, not the
                    // literal "null", and not the country name. Otherwise it uses thoroughfare,
                    // and otherwise locality alone. There is no separator, so "Springfield" and
                    // "12" give "Springfield12".
                    deviceLocation = if (!addressName2.isNullOrEmpty() && addressName2 != "null" && addressName2 != addressName) {
                        addressName3 + addressName2
                    } else if (!addressName4.isNullOrEmpty() && addressName4 != "null") {
                        addressName3 + addressName4
                    } else {
                        addressName3
                    }
                    ULog.d("getLocation deviceLocation = $deviceLocation, addresses = $addresses")
                }
            } catch (e: Exception) {
                // Any exception, such as no geocoding service, is only logged, and deviceLocation
                // stays empty.
                ULog.d("getLocation e =" + e.message)
            }
        }

        // The listener receives the same value as the return, including an empty string. With no
        // listener set, only the return carries it.
        onMapResultListener?.onAddressResult(imei, deviceLocation)
        return deviceLocation
    }

    override fun setMapResultListener(onMapResultListener: OnMapResultListener) {
        this.onMapResultListener = onMapResultListener
    }

    override fun getLocationByWgs84(longitude: Double, latitude: Double): DoubleArray {
        // Returns the input unchanged, longitude first.
        return doubleArrayOf(longitude, latitude)
    }

    override fun updateMyLocation(longitude: Double, latitude: Double) {
        // Stores the values used only by the empty-list case of showAllMarkers. Note that the
        // parameters come longitude first.
        curLongitude = longitude
        curLatitude = latitude
    }

    /**
     * Renders offscreen in two passes. The first measure and layout fix the background width and
     * icon height. The title is then sized from them and added, and a second measure sets the
     * final bitmap size. Finally the layout is laid out again and drawn onto a Canvas.
     */
    private fun createCustomMarkerBitmap(
        iconBitmap: Bitmap,
        title: String
    ): BitmapDescriptor {
        val padding = 12
        val textPadding = 8
        val tailHeight = 20

        val markerLayout = FrameLayout(app).apply {
            setPadding(padding, textPadding, padding, textPadding)
        }

        // Define a background drawable for the mark

        val bgIcon = AppCompatImageView(app).apply {
            // Set the background resource
            setBackgroundResource(R.drawable.icon_device_location_bg)

            adjustViewBounds = true
            //布局
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, // 设置宽度
                FrameLayout.LayoutParams.WRAP_CONTENT // 设置高度
            )
            params.gravity = Gravity.CENTER // 设置布局位置
            // INVISIBLE keeps the background in measurement, so it sets the title width, but it is
            // skipped when drawing.
            visibility = View.INVISIBLE
            layoutParams = params
        }

        val icon = AppCompatImageView(app).apply {
            setImageBitmap(iconBitmap)
            //布局
            val params = FrameLayout.LayoutParams(iconBitmap.width, iconBitmap.height)
            params.gravity = Gravity.CENTER // 设置布局位置
            layoutParams = params
        }

        markerLayout.addView(bgIcon)
        markerLayout.addView(icon)

        markerLayout.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        markerLayout.layout(
            0,
            0,
            markerLayout.measuredWidth,
            markerLayout.measuredHeight
        )
        // Read after the first measure pass, because the title layout params depend on these
        // sizes.
        val iconWidth = bgIcon.measuredWidth
        val iconHeight = icon.measuredHeight

        val titleView = AppCompatTextView(app).apply {
            text = title
            setTextColor(Color.WHITE)
            textSize = 12f // Customize text size
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setBackgroundResource(R.drawable.gy_rect_corner_solid_grid)
            setPadding(textPadding, textPadding, textPadding, textPadding)

            // The title width equals the background width, so long names wrap to two lines and
            // then get an ellipsis.
            val params = FrameLayout.LayoutParams(iconWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            // For a 90 px tall icon, the bottom margin is 70, which lifts the centered title above
            // the pin.
            params.bottomMargin = iconHeight - tailHeight
            layoutParams = params
        }
        markerLayout.addView(titleView)

        markerLayout.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // ARGB_8888 keeps the transparent areas around the shapes.
        val finalBitmap = Bitmap.createBitmap(
            markerLayout.measuredWidth,
            markerLayout.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(finalBitmap)
        // A second layout is needed after the second measure so the added title has a position
        // before drawing.
        markerLayout.layout(
            0,
            0,
            markerLayout.measuredWidth,
            markerLayout.measuredHeight
        )
        // Draws the unattached view tree straight into the bitmap, which then becomes the marker
        // icon.
        markerLayout.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(finalBitmap)
    }
}
