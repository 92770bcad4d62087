/*
 * Draws bound devices and the user's own position on a GoogleMap and moves the camera to frame
 * them. A device marker comes from an inflated view whose avatar Glide loads asynchronously; when
 * the load succeeds or fails, addMapMarker snapshots the view into a bitmap and stores the marker
 * in markList under its imei, replacing any older one. updateMyLocation records the user's
 * position, and showAllMarkers fits the camera to all markers plus that position through
 * moveToCenter, which sizes a square box from the screen and the stored padding.
 * CURRENT_MOVE_STATE lets the automatic camera moves happen only once per instance. Every map call
 * goes through mMap, so nothing is drawn or moved until initMap has been given a GoogleMap.
 */
package com.ixvonia.ui.personal.device.t10.search.maps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ImageUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo
import com.ixvonia.ui.personal.device.t10.search.data.ULatLng

import java.util.Locale
import kotlin.math.min

class NewGoogleMapsOperation(val sceneType: String) : IMapsOperation {

    /**
     * Stays null until initMap receives a GoogleMap; all uses go through ?. so calls before that
     * are silent no-ops.
     */
    private var mMap: GoogleMap? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Goes from 0 to 1 (moveToMyLocation) or 2 (moveToCenterOfBoth) and is never reset here; once
     * it is 2, both guarded camera moves return early.
     */
    private var CURRENT_MOVE_STATE = 0
    private val MOVE_STATE_TO_CURRENT_LOCATION = 1
    private val MOVE_STATE_TO_BOTH_LOCATION = 2

    /**
     * Pairs of imei and marker in insertion order; the marker may be null, and each addMapMarker
     * first sweeps out older entries for the same imei.
     */
    private var markList: MutableList<Pair<String, Marker?>> = mutableListOf()
    /**
     * Holds only the marker from the simple addMarker overload and is independent of markList.
     */
    private var curMarker: Marker? = null
    /**
     * Set by the first updateMyLocation and never cleared; until then curLatitude and curLongitude
     * are not read.
     */
    private var hasUpdateLocation = false

    /**
     * Of the four paddings, only paddingTop and paddingBottom are read, in moveToCenter.
     */
    private var paddingStart = 0
    private var paddingTop = 0
    private var paddingEnd = 0
    private var paddingBottom = 0

    private val locationRepository = LocationRepository()

    private var onMapResultListener: OnMapResultListener? = null

    /**
     * The marker showing the user's own position; mLocationCallback replaces it on every update.
     */
    private var drawNavArrowsOverlay: Marker? = null

    private var curLongitude: Double = 0.0
    private var curLatitude: Double = 0.0

    override fun initMap(map: Any) {
        if (map is GoogleMap) {
            mMap = map
        }
    }

    /**
     * toMutableList returns a new list, so later changes to markList don't affect callers, though
     * the Marker objects are shared.
     */
    override fun getMarkers(): List<Pair<String, Any?>> {
        return markList.toMutableList()
    }

    /**
     * With no markers it zooms to the user's position if one is known (onlyMove true bypasses the
     * move-state guard). Otherwise the bounds cover every non-null marker plus that position; for
     * example, markers at (10,20) and (12,25) with the user at (11,30) give southwest (10,20) and
     * northeast (12,30). LatLngBounds.Builder.build throws when nothing was included, for example
     * when every marker is null and no position is known, and the catch only logs it.
     */
    @Synchronized
    override fun showAllMarkers() {
        if (markList.isEmpty()) {
            if (hasUpdateLocation) {
                moveToMyLocation(curLatitude, curLongitude, true, false)
                return
            }
            return
        }
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        for (mark in markList) {
            val latLng = mark.second?.position
            latLng?.let {
                ULog.d("showAllMarkers ${it.longitude}, ${it.latitude}")
                builder.include(it)
            }
        }
        ULog.d("hasUpdateLocation = $hasUpdateLocation")
        if (hasUpdateLocation) {
            builder.include(LatLng(curLatitude, curLongitude))
        }
        try {
            val australiaBounds = builder.build()
            moveToCenter(australiaBounds)
        } catch (e: Exception) {
            ULog.d("showAllMarkers exception: $e")
        }
    }

    /**
     * Opens the info window of every marker recorded under this imei; name is not used.
     */
    override fun showInfoWindow(imei: String, name: String) {
        for (mark in markList) {
            if (imei == mark.first) {
                mark.second?.showInfoWindow()
            }
        }
    }

    /**
     * Replaces the single curMarker with a new one using the fixed device icon, leaving markList
     * untouched.
     */
    override fun addMarker(markerName: String, latitude: Double, longitude: Double) {
        curMarker?.remove()
        curMarker = mMap?.addMarker(
            MarkerOptions().position(LatLng(latitude, longitude)).title(markerName)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_device_location))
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
        // Passes a null device, so the marker is drawn as offline with the default icon and no
        // avatar.
        addMarker(
            imei, markerName, latitude, longitude, bd09Latitude, bd09Longitude,
            gcj02Latitude, gcj02Longitude, deviceIso, null
        )
    }

    override fun addMarker(
        imei: String, markerName: String,
        latitude: Double, longitude: Double,
        bd09Latitude: Double, bd09Longitude: Double,
        gcj02Latitude: Double, gcj02Longitude: Double,
        deviceIso: String?, device: DeviceLocationInfo?,
    ) {

        // Walks backwards so that removeAt does not shift entries that have not been visited yet.
        for (i in markList.size - 1 downTo 0) {
            val mark = markList[i]
            if (imei == mark.first) {
                mark.second?.remove()
                markList.removeAt(i)
            }
        }

        //判断device位置
        val isBelongToChina = getCoorType(true, deviceIso)
        ULog.d("deviceIso = $deviceIso, coorType = $isBelongToChina")
        ULog.d("bd09Latitude = $bd09Latitude, bd09Longitude = $bd09Longitude, gcj02Latitude = $gcj02Latitude, gcj02Longitude = $gcj02Longitude")
        // Only a getCoorType result of 2 selects the GCJ-02 pair; any other value keeps the plain
        // latitude and longitude. The array holds longitude first; for example, result 2 with
        // GCJ-02 (39.9, 116.4) gives [116.4, 39.9].
        val loc =
            if (isBelongToChina == 2) doubleArrayOf(
                gcj02Longitude, gcj02Latitude
            ) else doubleArrayOf(
                longitude, latitude
            )
        val targetLongitude = loc[0]
        val targetLatitude = loc[1]
        // Inflated with no parent and never attached; it exists only to be rendered into the
        // marker bitmap.
        val markerView = LayoutInflater.from(getApp())
            .inflate(R.layout.item_map_device_marker, null)

        val tvDeviceName = markerView.findViewById(R.id.tv_device_name) as TextView
        val ivDeviceIconBg = markerView.findViewById(R.id.iv_device_icon_bg) as ImageView
        val ivDeviceIcon = markerView.findViewById(R.id.iv_device_icon) as ImageView

        tvDeviceName.text = markerName
        // A null device counts as offline, which picks the dimmed text color and the offline
        // background.
        val isOnline = device?.isOnline ?: false
        tvDeviceName.setTextColor(
            ContextCompat.getColor(
                markerView.context,
                if (isOnline) R.color.color_white else R.color.color_white_50
            )
        )
        if (isOnline) {
            ivDeviceIconBg.setBackgroundResource(R.drawable.ui_track_marker_bg_online)
        } else {
            ivDeviceIconBg.setBackgroundResource(R.drawable.ui_track_marker_bg_offline)
        }

        // The same resource serves as placeholder, error image and the image set by hand on
        // failure.
        val resId = IMapsOperation.Companion.getDefaultIcon(
            isOnline,
            sceneType,
            device?.hasSceneDeviceInfo
        )

        val avatar = device?.avatar

        // The marker is added only inside these callbacks, after this method may already have
        // returned. Glide calls the listener before it updates the target, so each callback sets
        // the image itself; otherwise the snapshot would miss the icon. A null avatar also ends in
        // onLoadFailed. Both callbacks return false, so Glide still applies its result to
        // ivDeviceIcon afterwards.
        Glide.with(ivDeviceIcon).load(avatar)
            .placeholder(resId)
            .error(resId)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    ivDeviceIcon.setImageResource(resId)
                    addMapMarker(
                        markerView = markerView,
                        targetLatitude = targetLatitude,
                        targetLongitude = targetLongitude,
                        imei = imei
                    )
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    ivDeviceIcon.setImageDrawable(resource)
                    addMapMarker(
                        markerView = markerView,
                        targetLatitude = targetLatitude,
                        targetLongitude = targetLongitude,
                        imei = imei
                    )
                    return false
                }
            })
            .into(ivDeviceIcon)


        // The size logged here is taken before the asynchronous add, so it does not yet count this
        // marker.
        ULog.d("Marker # imei = $imei , size = ${markList.size} name = $markerName, " +
            "origin [ $longitude, $latitude ]," +
            " target[ $targetLongitude, $targetLatitude ]")
    }

    /**
     * The bitmap captures markerView as it is at call time, so the icon must be set before this
     * runs. The second sweep by imei drops an entry that a quicker, overlapping load for the same
     * device may have added since addMarker's own sweep.
     */
    private fun addMapMarker(targetLatitude: Double, targetLongitude: Double, markerView: View, imei: String) {
        val view = markerView
        val bitmap = ImageUtils.view2Bitmap(view)
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        for (i in markList.size - 1 downTo 0) {
            if (imei == markList[i].first) {
                markList[i].second?.remove()
                markList.removeAt(i)
            }
        }
        val marker = mMap?.addMarker(
            MarkerOptions().position(LatLng(targetLatitude, targetLongitude)).icon(icon)
        )
        // marker is null when no map was set, and the pair is still recorded under the imei.
        markList.add(Pair(imei, marker))
    }

    /**
     * 删除未绑定的设备
     */
    override fun removeUnbindDevice(bindDeviceMap: Map<String, DeviceBean>?) {
        // Keeps only entries whose imei is a key of bindDeviceMap; a null map removes every
        // marker. The loop runs backwards, so removing an entry doesn't skip the next one.
        for (i in markList.size - 1 downTo 0) {
            val mark = markList[i]
            val imei = mark.first
            val item: DeviceBean? = bindDeviceMap?.get(imei)
            if (item == null) {
                mark.second?.remove()
                markList.remove(mark)
                ULog.d("移除未绑定设备：$imei")
            }
        }
    }

    /**
     * Does nothing without fine or coarse location permission. The built-in my-location layer is
     * switched off in both branches, so the user's position appears only as the marker drawn by
     * mLocationCallback.
     */
    override fun setMyLocationEnabled(activity: Activity, enable: Boolean) {
        if (ActivityCompat.checkSelfPermission(
                getApp(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                getApp(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.isMyLocationEnabled = false
            // Disabling stops the updates and takes the drawn position marker off the map.
            if (!enable) {
                fusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
                drawNavArrowsOverlay?.remove()
                return
            }
            // Updates come every 2 s at balanced power accuracy. They run on the main looper, so
            // the callback can touch the map, and only clearMap or a disabling call stops them.
            val mLocationRequest = LocationRequest()
            mLocationRequest.interval = 2000
            mLocationRequest.fastestInterval = 2000
            mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            fusedLocationProviderClient?.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Each result removes the previous overlay before adding a new one, so at most one is on the
     * map. The icon is decoded and scaled to a 24 dp square on every update, and a null
     * lastLocation clears the overlay without drawing a new one.
     */
    private var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val location = locationResult.lastLocation
            var myLatLng: LatLng? = null
            location?.let {
                myLatLng = LatLng(it.latitude, it.longitude)
            }
            drawNavArrowsOverlay?.remove()
            val customDirectionlessIcon =
                BitmapFactory.decodeResource(
                    getApp().resources,
                    R.mipmap.icon_nav_directionless
                )
            val customDirectionlessBitmap =
                Bitmap.createScaledBitmap(
                    customDirectionlessIcon,
                    SizeUtils.dp2px(24f),
                    SizeUtils.dp2px(24f),
                    false
                )
            val directionlessMarkerIcon =
                BitmapDescriptorFactory.fromBitmap(customDirectionlessBitmap)
            myLatLng?.let {
                drawNavArrowsOverlay = mMap?.addMarker(MarkerOptions().position(it).icon(directionlessMarkerIcon))
            }
        }
    }

    /**
     * Returns at once if either coordinate is null. With onlyMove it always zooms to level 17;
     * otherwise it moves only while the state is still 0 and then sets it to 1, so later calls,
     * and any call after moveToCenterOfBoth, do nothing.
     */
    override fun moveToMyLocation(
        latitude: Double?,
        longitude: Double?,
        onlyMove: Boolean,
        needConvert: Boolean
    ) {
        if (longitude == null || latitude == null) {
            return
        }
        val mLatLng = LatLng(latitude, longitude)
        ULog.d("moveToMyLocation CURRENT_MOVE_STATE = $CURRENT_MOVE_STATE ,myLatLng = $mLatLng ")
        if (onlyMove) {
            mMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    mLatLng,
                    17f
                )
            )
            return
        }
        if (CURRENT_MOVE_STATE == MOVE_STATE_TO_CURRENT_LOCATION ||
            CURRENT_MOVE_STATE == MOVE_STATE_TO_BOTH_LOCATION
        ) {
            return
        }
        CURRENT_MOVE_STATE = MOVE_STATE_TO_CURRENT_LOCATION
        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                mLatLng,
                17f
            )
        )
    }

    /**
     * Has no move-state guard; the LatLngBounds constructor rejects a southwest latitude above the
     * northeast latitude.
     */
    override fun moveToCenterOfBoth(southWestLatLng: ULatLng, northEastLatLng: ULatLng) {
        val australiaBounds = LatLngBounds(
            LatLng(southWestLatLng.latitude, southWestLatLng.longitude),
            LatLng(northEastLatLng.latitude, northEastLatLng.longitude)
        )
        ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds")
        moveToCenter(australiaBounds)
    }

    /**
     * Acts only on the first call, then sets state 2, which also stops any later non-onlyMove
     * moveToMyLocation.
     */
    override fun moveToCenterOfBoth(
        mLatitude: Double,
        mLongitude: Double,
        deviceLatitude: Double,
        deviceLongitude: Double
    ) {
        val myLatLng = LatLng(mLatitude, mLongitude)
        val deviceLatLng = LatLng(deviceLatitude, deviceLongitude)
        ULog.d("moveToCenterOfBoth CURRENT_MOVE_STATE = $CURRENT_MOVE_STATE ,myLatLng = $myLatLng ,deviceLatLng =$deviceLatLng ")
        if (CURRENT_MOVE_STATE == MOVE_STATE_TO_BOTH_LOCATION) {
            return
        }
        CURRENT_MOVE_STATE = MOVE_STATE_TO_BOTH_LOCATION
        // Builds the southwest corner from the smaller latitude and the smaller longitude and the
        // northeast corner from the larger ones. For example, the user at (10,20) and the device
        // at (5,30) give southwest (5,20) and northeast (10,30).
        val australiaBounds: LatLngBounds = if (deviceLatLng.latitude >= myLatLng.latitude) {
            if (deviceLatLng.longitude >= myLatLng.longitude) {
                LatLngBounds(myLatLng, deviceLatLng)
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
                LatLngBounds(deviceLatLng, myLatLng)
            }
        }
        // The builder's bounds are only logged; the camera uses the corners computed above.
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        builder.include(myLatLng).include(deviceLatLng)
        ULog.d("moveToCenterOfBoth australiaBounds =$australiaBounds builder = $builder")
        moveToCenter(australiaBounds)
    }

    /**
     * The box is square, with side min(screen width, screen height minus top and bottom padding),
     * and its padding is 20% of that side. For example, a 1080×2340 screen with paddings 300 and
     * 600 gives min(1080, 1440) = 1080 and a padding of 216.
     */
    private fun moveToCenter(australiaBounds: LatLngBounds) {
        val mWith =
            ScreenUtils.getAppScreenWidth().coerceAtMost(ScreenUtils.getAppScreenHeight() - paddingTop - paddingBottom)
        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                australiaBounds,
                mWith,
                mWith,
                getMinPadding(mWith)
            )
        )
    }

    /**
     * The default getMinWidth() is evaluated only when no argument is passed, which moveToCenter
     * never does.
     */
    private fun getMinPadding(minWidth: Int = getMinWidth()): Int {
        //20%
        val padding = (minWidth * 0.2).toInt()
        ULog.d("getMinPadding padding = $padding")
        return padding
    }

    private fun getMinWidth(): Int {
        val minWidth =
            min(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight())
        ULog.d("getMinWidth minWidth = $minWidth")
        return minWidth
    }

    /**
     * Builds a geo URI whose query is "lat,lon(label)", with the name Uri-encoded so that spaces
     * or parentheses cannot break the label. The intent is pinned to the Google Maps package and
     * silently dropped when that cannot be resolved. FLAG_ACTIVITY_NEW_TASK is needed because it
     * starts from the application context.
     */
    override fun startMap(latitude: Double, longitude: Double, deviceName: String) {
        val query =
            "geo:0,0?q=$latitude,$longitude" + "(" + Uri.encode(deviceName) + ")"
        val locationUri = Uri.parse(
            query
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, locationUri)
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(getApp().packageManager) != null) {
            getApp().startActivity(mapIntent)
        }
    }

    /**
     * The repository lookup comes first; a null or empty result falls back to the platform
     * Geocoder, asking for one result in the default locale. Any exception is logged and leaves an
     * empty string. The listener is told the result even when it is empty.
     */
    override fun getAddress(imei: String, lat: Double, lon: Double): String {
        var gpsAddress = ""
        gpsAddress = locationRepository.getLocalAddress(lat, lon, RequestUtil.langType) ?: ""
        ULog.d("getAddress lat = $lat , lon = $lon, address = $gpsAddress")
        if (gpsAddress.isEmpty()) {
            try {
                val gc = Geocoder(getApp(), Locale.getDefault())
                val addresses: List<Address>?
                addresses = gc.getFromLocation(lat, lon, 1)
                if (addresses.isNullOrEmpty()) {
                    ULog.e("getLocation addresses is empty")
                } else {
                    val addresses1 = addresses[0]
                    var deviceLocation = ""
                    val countryName = addresses1.countryName
                    val featureName = addresses1.featureName
                    val locality = addresses1.locality ?: ""
                    val thoroughfare = addresses1.thoroughfare


                    // Prefers featureName unless it is empty, the literal "null" or the same as
                    // the country, then thoroughfare, then locality alone. Parts are joined
                    // without a separator, so locality "Springfield" and feature "12" give
                    // "Springfield12".
                    deviceLocation = if (!featureName.isNullOrEmpty() && featureName != "null" && featureName != countryName) {
                        "$locality$featureName"
                    } else if (!thoroughfare.isNullOrEmpty() && thoroughfare != "null") {
                        "$locality$thoroughfare"
                    } else {
                        locality
                    }

                    gpsAddress = deviceLocation
                    ULog.d("getLocation deviceLocation = $deviceLocation, addresses = $addresses1")
                }
            } catch (e: Exception) {
                ULog.d("getLocation e =${e.message}")
            }
        }
        onMapResultListener?.onAddressResult(imei, gpsAddress)

        return gpsAddress
    }

    override fun setMapResultListener(onMapResultListener: OnMapResultListener) {
        this.onMapResultListener = onMapResultListener
    }

    /**
     * No conversion is done; the pair comes back in the same longitude-then-latitude order.
     */
    override fun getLocationByWgs84(longitude: Double, latitude: Double): DoubleArray {
        return doubleArrayOf(longitude, latitude)
    }

    /**
     * markerIsEmpty holds whether a position was already known, so only the first update refits
     * the camera; later ones just store the coordinates.
     */
    override fun updateMyLocation(longitude: Double, latitude: Double) {
        val markerIsEmpty = hasUpdateLocation
        hasUpdateLocation = true
        curLongitude = longitude
        curLatitude = latitude
        if (!markerIsEmpty) {
            showAllMarkers()
        }
    }

    override fun clearAllMarkers() {
    }

    /**
     * Values of zero or less are ignored, so once a padding is set it can be raised or lowered but
     * never reset to 0.
     */
    override fun updatePadding(
        paddingStart: Int,
        paddingTop: Int,
        paddingEnd: Int,
        paddingBottom: Int,
    ) {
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
     * Stops location updates only; markers and the position overlay stay on the map.
     */
    override fun clearMap() {
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
        }
    }

    override fun moveMarkerToFirst(imei: String) {

    }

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

    }
}
