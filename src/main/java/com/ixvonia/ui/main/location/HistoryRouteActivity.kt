/*
 * Shows one day of a tracked device's reported positions on either a Google map or a Baidu map,
 * chosen once by the view model's useGoogleMap(). initArgs reads the device IMEI; initView builds
 * the map, buttons and a horizontal date picker; doBusiness asks for today's positions. The view
 * model's trackerHistoryPositionListResponse then feeds drawPath, which clears the map, drops
 * points that fail coordinate checks, and draws hot-spot markers or a polyline with timed markers.
 * The phone's own position arrives through fused location updates (Google) or a one-shot Baidu
 * LocationClient, and is only used when a day has no points. The drawn list and the isHot flag are
 * shared state, so the mode button can redraw without a new request.
 */
package com.ixvonia.ui.main.location

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapLanguage
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.BitmapDescriptor as BaiduBitmapDescriptor
import com.baidu.mapapi.model.LatLng as BaiduLatLng
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TrackerHistoryPositionResponse
import com.ixvonia.sdk.utils.ImageUtils.getBitmap
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SizeUtils.dp2px
import com.ixvonia.sdk.utils.TimeUtils.getCommonFormatFive
import com.ixvonia.sdk.utils.TimeUtils.getCommonFormatOne
import com.ixvonia.sdk.utils.TimeUtils.millis2String
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.GyLayoutHistoryTrackBinding
import com.ixvonia.ui.common.util.ClickUtils.applySingleDebouncing
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.view.picker.calendar.core.ColorScheme
import com.ixvonia.ui.common.view.picker.calendar.core.FestivalProvider
import com.ixvonia.ui.common.view.picker.calendar.core.OnDateSelectedListener
import com.ixvonia.ui.pet_track.constant.BdLocType
import com.ixvonia.ui.pet_track.constant.CoorType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.SUNDAY
import java.util.Date

/**
 * Serves as the click listener for the debounced header buttons and as the callback that receives
 * the Google map once getMapAsync finishes.
 */
class HistoryRouteActivity : CommonActivity(), OnClickListener, OnMapReadyCallback {
    /**
     * Last list drawn, after invalid points were removed. It stays null until the first response
     * and is reused when the mode is toggled.
     */
    private var historyPositionList: List<TrackerHistoryPositionResponse>? = null
    /**
     * Phone position from the latest location fix, 0.0 until one arrives. drawPath centres on it
     * when the day has no drawable points.
     */
    private var myLatitude = 0.0
    private var myLongitude = 0.0
    private val viewModel by viewModels<HistoryRouteViewModel>()
    private val binding: GyLayoutHistoryTrackBinding by lazy {
        GyLayoutHistoryTrackBinding.inflate(layoutInflater)
    }
    private var baiduMap: BaiduMap? = null
    private var googleMap: GoogleMap? = null
    /**
     * False means trajectory mode (polyline plus timed markers); true means hot-spot mode (one
     * icon per point).
     */
    var isHot = false
    /**
     * A single instance is kept so onDestroy unregisters the same object that initLocation
     * registered.
     */
    private var myLocationListener = MyLocationListener()
    /**
     * Tracks whether the calendar panel is currently on screen. handleClickCalendar flips it each
     * time it starts an animation.
     */
    private var isShow = true
    private var calendarAnimator: ObjectAnimator? = null
    /**
     * Set while the calendar slide animation runs so that taps during it are ignored.
     * animatorListener clears it.
     */
    private var isPlayAnim = false
    private var locationClient: LocationClient? = null
    /**
     * The phone-position marker on the Google map. It is removed and re-added on every fix, so at
     * most one exists at a time.
     */
    private var drawNavArrowsOverlay: Marker? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Nullable so onDestroy can drop it after removing the updates. Each fix stores the position,
     * replaces the phone marker and moves the camera to it at ZOOM_LEVEL. Because updates repeat
     * every 2 s, this recentring can follow drawPath's own camera move.
     */
    private var locationCallback: LocationCallback? = object : LocationCallback() {
        //定位发生变化时执行
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            ULog.d("onLocationResult locationResult = $locationResult")
            // A result without lastLocation falls back to 0.0 for both coordinates.
            myLatitude = locationResult.lastLocation?.latitude ?: 0.0
            myLongitude = locationResult.lastLocation?.longitude ?: 0.0
            val latLng = GoogleLatLng(locationResult.lastLocation?.latitude?:0.0, locationResult.lastLocation?.longitude?:0.0)
            if (null != drawNavArrowsOverlay) {
                drawNavArrowsOverlay?.remove()
            }

            googleMap?.uiSettings?.isMyLocationButtonEnabled = false  //隐藏google默认定位按钮

            // The navigation icon is scaled to a square of dp2px(24) pixels without filtering. The
            // same sizing is used for the Baidu location icon in initMap.
            val iconBitmap: Bitmap = getBitmap(R.mipmap.icon_nav_directionless)!!
            val newBitmap =
                Bitmap.createScaledBitmap(iconBitmap, dp2px(20f + 4), dp2px(20f + 4), false)
            val descriptor = BitmapDescriptorFactory.fromBitmap(
                newBitmap
            )
            drawNavArrowsOverlay = googleMap?.addMarker(MarkerOptions().position(latLng).icon(descriptor))
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
        }
    }
    /**
     * Date last used for a history request. The picker listener uses it to skip a repeated
     * selection of the same date. initCalendarView sets it to the current time.
     */
    private var currentDate: Date? = null
    /**
     * Created on first use in convertToMonth, so it keeps the locale that LanguageUtil returned at
     * that moment.
     */
    private var monthFormat : SimpleDateFormat? = null

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel? = viewModel

    /**
     * Reads the IMEI and country code into the view model. The returned flag is true only when the
     * IMEI string is non-empty.
     */
    override fun initArgs(intent: Intent): Boolean {
        viewModel.imei = intent.getStringExtra("deviceImei").toString()
        viewModel.deviceIso2 = intent.getStringExtra("deviceIso2")
        return (viewModel.imei.isNotEmpty())
    }

    /**
     * initMap runs before initLocation can be needed. changeMode at the end sets the mode button
     * for the initial isHot = false.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setMarginStatusBarHeight()
        }
        initMap()

        initListener()
        initCalendarView()
        changeMode()
    }


    /**
     * Reads the platform's status_bar_height dimension and gives the spaceStatus spacer that
     * height, so content starts below the status bar once hideTop() has run.
     */
    private fun setMarginStatusBarHeight() {
        val resourceId =
            app.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight = app.resources.getDimensionPixelSize(resourceId)
        val vStatusLayoutParam = binding.spaceStatus.layoutParams
        vStatusLayoutParam.height = statusHeight
    }

    /**
     * The filter drops records whose wsg84 latitude or longitude text is exactly "0.0". It
     * compares strings, so other spellings of zero pass here and are checked numerically in
     * removeInvalidData. A null data list reaches drawPath as null, which draws nothing and
     * centres on the phone.
     */
    override fun initData() {
        //监听轨迹数据返回
        viewModel.trackerHistoryPositionListResponse.observe(this) { info ->
            drawPath(info.data?.filter { it.wsg84Latitude != "0.0" && it.wsg84Longitude != "0.0" })
        }
    }

    /**
     * Requests today's range in local time. Milliseconds are not reset, so at 14:37:12.345 the
     * range is 00:00:00.345 to 23:59:59.345 of the same day.
     */
    override fun doBusiness() {
        val start = Calendar.getInstance()
        start[HOUR_OF_DAY] = 0
        start[MINUTE] = 0
        start[SECOND] = 0

        val end = Calendar.getInstance()
        end[HOUR_OF_DAY] = 23
        end[MINUTE] = 59
        end[SECOND] = 59
        viewModel.getHistoryPositionList(start.timeInMillis, end.timeInMillis)
    }

    /**
     * The mode button flips isHot, updates its label and redraws the cached list without asking
     * the server again. The analytics call runs after every branch, the back button included.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        } else if (v.id == R.id.ly_mode) {
            isHot = !isHot
            changeMode()
            historyPositionList?.let { drawPath(it) }
        } else if (v.id == R.id.ib_calendar) {
            handleClickCalendar()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * On the Google path, location tracking starts only here, because initLocation needs a
     * non-null googleMap to choose fused updates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        ULog.d("onMapReady google init")
        this.googleMap = googleMap
        initLocation()
    }


    /**
     * The Baidu MapView gets resume and pause only in Baidu mode, while onDestroy forwards its
     * destroy in both modes.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.useGoogleMap().not()) {
            binding.bmapView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.useGoogleMap().not()) {
            binding.bmapView.onPause()
        }
    }

    /**
     * Fused updates are removed with the same callback instance before it is nulled. The Baidu
     * client is stopped and its listener unregistered, and any running calendar animation is
     * cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        fusedLocationProviderClient?.let {
            it.removeLocationUpdates(locationCallback!!)
            locationCallback = null
        }
        locationClient?.stop()
        locationClient?.unRegisterLocationListener(myLocationListener)
        baiduMap?.isMyLocationEnabled = false
        binding.bmapView.onDestroy()
        calendarAnimator?.cancel()
    }

    /**
     * baiduMap is taken from the MapView in both modes, but drawing goes through it only when
     * useGoogleMap() is false. In Baidu mode initLocation runs at once; in Google mode it waits
     * for onMapReady.
     */
    private fun initMap() {
        baiduMap = binding.bmapView.map
        val useGoogleMap = viewModel.useGoogleMap()
        ULog.d("initMap useGoogleMap = $useGoogleMap")
        if (useGoogleMap) {
            // 在 getMapAsync 之前初始化地图 SDK
            MapsInitializer.initialize(this)
            // The map fragment is found by the gFragment id. If it is missing, getMapAsync is
            // skipped and onMapReady never runs.
            val mapFragment = supportFragmentManager.findFragmentById(R.id.gFragment) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
            binding.bmapView.visibility = View.GONE
            binding.gmapView.visibility = View.VISIBLE
            ULog.d("use google map")
        } else {
            binding.gmapView.visibility = View.GONE
            binding.bmapView.visibility = View.VISIBLE
            baiduMap = binding.bmapView.map
            //设置地图语言
            if ("zh-CN" != RequestUtil.langType) {
                baiduMap?.setMapLanguage(MapLanguage.ENGLISH)
            }
            baiduMap?.isMyLocationEnabled = false

            val iconBitmap: Bitmap = getBitmap(R.mipmap.icon_nav_directionless)!!
            val newBitmap =
                Bitmap.createScaledBitmap(iconBitmap, dp2px(20f + 4), dp2px(20f + 4), false)
            val descriptor = com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(
                newBitmap
            )
            // NORMAL mode with direction display off and the scaled navigation icon.
            // setMyLocationData supplies the data for this layer later.
            val config =
                MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, descriptor)
            baiduMap?.setMyLocationConfiguration(config)
        }
        if (!useGoogleMap) {
            initLocation()
        }
    }


    /**
     * Registers this activity for the three buttons through applySingleDebouncing, so onClick only
     * sees the ids of back, calendar and mode.
     */
    private fun initListener() {
        applySingleDebouncing(
            arrayOf(binding.ivBack, binding.ibCalendar, binding.lyMode),
            this
        )
    }

    /**
     * Sets up the date picker for single selection, with today preselected and selectable dates
     * running from six months ago up to today. It also wires the selection and month listeners and
     * scrolls to the newest page.
     */
    private fun initCalendarView() {

        //当前时间
        val c = Calendar.getInstance()
        // These values are only logged. Calendar months are 0-based, hence the +1.
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH] + 1
        val date = c[Calendar.DATE]
        ULog.d("initCalendarView year = $year, month = $month, date = $date")
        //当前日期
        val currentTime = Calendar.getInstance()
        val currentDateM = currentTime.time// 获取当前时间
        currentDate = currentDateM
        //最小日期
        val minTime = Calendar.getInstance()
        // Calendar is lenient, so going back across a year wraps. For example, month index 2 minus
        // 6 is -4, which becomes index 8 of the previous year.
        minTime[Calendar.MONTH]= minTime[Calendar.MONTH] - 6

        val minDate = minTime.time


        // The week header gets the seven localized short day names that getWeekData builds,
        // starting on Sunday.
        binding.calendarPickerBodyHorizontal.weekAdapter?.updateWeekData(getWeekData())?.refresh()

        binding.calendarPickerBodyHorizontal.enablePagerSnap()
        binding.calendarPickerBodyHorizontal.adapter
            ?.notify(true)?.single(true)?.festivalProvider(MyFestivalProvider())?.select(
                currentDateM,
                currentDateM
            )?.valid(minDate, currentDateM)?.range(minDate,currentDateM)
            ?.colorScheme(
                ColorScheme()
                    .daySelectBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .dayStressTextColor(ContextCompat.getColor(this, R.color.color_black))
            )?.refresh()



        // Shows the abbreviated month of today until the user pages to another month.
        binding.tvCalendarMonth.text = convertToMonth(currentDateM)

        // A new date builds a 00:00:00 to 23:59:59 range on that day, in the same way as
        // doBusiness, and requests it. The milliseconds come from the Date the picker supplies.
        // Date equality compares exact milliseconds.
        binding.calendarPickerBodyHorizontal.adapter?.setOnCalendarSelectedListener(object : OnDateSelectedListener {
            override fun onSingleSelected(date: Date) {
                if(currentDate == date) {
                    ULog.d("onSingleSelected 日期未变更,不重复处理")
                    return
                }
                currentDate = date
                val start = Calendar.getInstance()
                start.time = date
                start[HOUR_OF_DAY] = 0
                start[MINUTE] = 0
                start[SECOND] = 0

                val end = Calendar.getInstance()
                end.time = date
                end[HOUR_OF_DAY] = 23
                end[MINUTE] = 59
                end[SECOND] = 59
                ULog.d("onSingleSelected start = ${start.timeInMillis}, day = ${start[HOUR_OF_DAY]}")
                ULog.d("onSingleSelected end = ${end.timeInMillis}, day = ${end[HOUR_OF_DAY]}")
                viewModel.getHistoryPositionList(start.timeInMillis, end.timeInMillis)
            }

            // Empty because the picker is configured with single(true).
            override fun onRangeSelected(start: Date, end: Date) {

            }

        })


        // Runs when the picker pages to another month. It shows that month's abbreviation in the
        // header.
        binding.calendarPickerBodyHorizontal.adapter?.setOnMonthChangedListener { firstDateOfMonth ->
            val month = convertToMonth(firstDateOfMonth)
            binding.tvCalendarMonth.text = month
            ULog.d("onMonthChangedSelected:$month")
        }

        //日历初始定位到最新
        binding.calendarPickerBodyHorizontal.bodyView?.scrollToPosition((binding.calendarPickerBodyHorizontal.adapter)?.itemCount?.minus(1) ?: 0)

    }

    /**
     * Returns an empty string for every date, so the picker gets no festival text.
     */
    private class MyFestivalProvider: FestivalProvider{
        override fun provideText(date: Date): String {
            return ""
        }
    }

    /**
     * In trajectory mode the button shows the heat-map icon and text, and in hot-spot mode the
     * trajectory ones, so the button names the mode a tap switches to.
     */
    private fun changeMode() {
        if (!isHot) {
            binding.ivMode.setImageResource(R.mipmap.history_hotpoint_ic)
            binding.tvMode.text = getString(R.string.ui_main_heat_map)
        } else {
            binding.ivMode.setImageResource(R.mipmap.history_trajectory_ic)
            binding.tvMode.text = getString(R.string.ui_main_tract)
        }
    }

    /**
     * Uses fused updates only when Google mode is active, the map is ready, and fine or coarse
     * permission is granted. Every other case, Google mode without permission included, falls
     * through to a single Baidu fix.
     */
    @SuppressLint("MissingPermission")
    private fun initLocation() {
        if (viewModel.useGoogleMap() && this.googleMap != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //有权限,关闭地图自带的我的位置图层
                googleMap?.isMyLocationEnabled = false
                //初始化定位,设置定位间隔等,每次间隔多长时间定位一次
                val locationRequest = LocationRequest()
                // Requests a fix every 2000 ms with balanced power and accuracy. Callbacks arrive
                // on the main looper, so the callback can touch the map directly.
                locationRequest.interval = 2000
                locationRequest.fastestInterval = 2000
                locationRequest.priority =
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY//优先级,均衡功耗与精度
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper())
                return
            }
        }
        // Baidu client built on the application context. It requests one high-accuracy fix (scan
        // span 0) with GPS on, an address, and bd09ll coordinates.
        locationClient = LocationClient(app)
        val option = LocationClientOption()
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)

        //设置是否使用gps
        option.openGps = true

        //需要地址信息
        option.setIsNeedAddress(true)
        //设置返回经纬度坐标类型为bd09ll
        option.setCoorType(CoorType.BD09LL)

        //设置发起定位请求的时间间隔,0为单次定位
        option.setScanSpan(0)
        locationClient?.setLocOption(option)

        //注册定位监听
        locationClient?.registerLocationListener(myLocationListener)
        locationClient?.start()
    }


    /**
     * Moves the calendar to this week's Sunday and then formats seven consecutive days, giving
     * short weekday names from Sunday to Saturday in the user's locale.
     */
    private fun getWeekData(): Array<String?> {
        val calendar: Calendar = Calendar.getInstance()
        val weekdays = SimpleDateFormat("E", LanguageUtil.getUserLocale())
        //定位到本周日
        calendar[Calendar.DAY_OF_WEEK] = SUNDAY
        weekdays.calendar = calendar
        val weekData = arrayOfNulls<String>(7)
        for (i in 0 until 7) {
            weekData[i] = weekdays.format(calendar.time)
            //从周日往后加
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return weekData
    }

    /**
     * Formats a date as its abbreviated month name ("MMM") in the user's locale.
     */
    private fun convertToMonth(firstDateOfMonth: Date): String {
        if (monthFormat == null) {
            monthFormat = SimpleDateFormat("MMM", LanguageUtil.getUserLocale())
        }
        return monthFormat!!.format(firstDateOfMonth)
    }


    /**
     * Gives the Baidu location layer accuracy, direction and position, then animates the map there
     * at zoom 18. The path view uses ZOOM_LEVEL 17 instead.
     */
    private fun setMyLocationData(latitude: Double, longitude: Double, radius: Float, direction: Float) {
        val locData = MyLocationData.Builder()
            .accuracy(radius) // 此处设置开发者获取到的方向信息，顺时针0-360
            .direction(direction).latitude(latitude)
            .longitude(longitude).build()
        baiduMap?.setMyLocationData(locData)
        val ll = BaiduLatLng(latitude, longitude)
        val builder = MapStatus.Builder()
        builder.target(ll).zoom(18.0f)
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Clears the active map so each call replaces the earlier drawing. It works on a copy of the
     * input, filters it, and converts each point to a latitude/longitude pair. Hot mode adds one
     * icon per point. Trajectory mode adds a polyline when there are at least two points, then a
     * time label per point. Finally it centres the map.
     */
    private fun drawPath(info: List<TrackerHistoryPositionResponse>?) {
        val points = info?.toMutableList() ?: mutableListOf()
        ULog.d("drawPath points = $info")
        val useGoogleMap = viewModel.useGoogleMap()
        if (useGoogleMap) {
            googleMap?.clear()
        } else {
            baiduMap?.clear()
        }
        // Removes entries that getLocation rejects. Because the list is stored after filtering, a
        // redraw from the mode button filters the same entries again and they all pass.
        removeInvalidData(points, useGoogleMap)
        historyPositionList = points
        // BaiduLatLng is used as a plain latitude/longitude holder for both maps; Google types are
        // built from it only when drawing.
        val baiduLatLngPoints = mutableListOf<BaiduLatLng>()
        points.forEach {
            try {
                val point = getLocation(it, false, true)
                if (null != point) {
                    baiduLatLngPoints.add(point)
                }
            } catch (e: Exception) {
                ULog.d(e.toString())
            }
        }
        val size = baiduLatLngPoints.size
        if (isHot) {
            // The icon descriptor is created once and shared by every hot-spot marker.
            var baiduHotIcon: BaiduBitmapDescriptor? = null
            var googleHotIcon: BitmapDescriptor? = null
            if (useGoogleMap) {
                googleHotIcon =
                    BitmapDescriptorFactory.fromResource(R.mipmap.hot)
            } else {
                baiduHotIcon = com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.mipmap.hot)
            }

            baiduLatLngPoints.forEach {
                if (useGoogleMap) {
                    drawGoogleHotMarker(it, googleHotIcon)
                } else {
                    drawBaiduHotMarker(it, baiduHotIcon)
                }
            }

        } else {
            // A polyline needs at least two points, so a single point gets only its time marker.
            if (size >= 2) {
                if (useGoogleMap) {
                    val latLngPoints = mutableListOf<GoogleLatLng>()
                    baiduLatLngPoints.forEach {
                        latLngPoints.add(GoogleLatLng(it.latitude, it.longitude))
                    }
                    val polylineOptions = PolylineOptions()
                    polylineOptions.addAll(latLngPoints)
                    polylineOptions.color(LINE_COLOR)
                    polylineOptions.width(LINE_WIDTH.toFloat())
                    googleMap?.addPolyline(polylineOptions)
                } else {
                    val mPolylineOptions =
                        com.baidu.mapapi.map.PolylineOptions().width(LINE_WIDTH).color(LINE_COLOR).points(baiduLatLngPoints)
                    baiduMap?.addOverlay(mPolylineOptions)
                }
            }
            // Each point is converted again here. A conversion that throws or returns null skips
            // only that point's marker.
            for (i in 0 until size) {
                val currentPoint = points[i]
                val point: BaiduLatLng?
                ULog.d("drawPath currentPoint = $currentPoint")
                try {
                    point = getLocation(currentPoint, false, true)
                } catch (e: Exception) {
                    ULog.d("drawPath 轨迹位置异常 # $e")
                    continue
                }
                if (null == point) {
                    continue
                }
                val time = millis2String(currentPoint.reportTime, getCommonFormatFive())
                ULog.d("drawPath time = $time")
                // Inflated with no parent because the view is only rendered into a marker icon.
                val view = layoutInflater.inflate(R.layout.gy_track_marker, null)
                view.findViewById<TextView>(R.id.tv_time).text = time
                if (useGoogleMap) {
                    val googleLatLng = GoogleLatLng(point.latitude, point.longitude)
                    // The Google SDK needs a bitmap, so the view is rendered through fromView. The
                    // Baidu factory takes the view directly.
                    val descriptor = this.fromView(this, view)
                    // The anchor (0.5, 0.8) puts the point at the horizontal centre, 80% of the
                    // way down the label.
                    googleMap?.addMarker(MarkerOptions().position(googleLatLng).icon(descriptor).anchor(0.5f, 0.8f))
                } else {
                    val options = com.baidu.mapapi.map.MarkerOptions().position(point)
                        .icon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view))
                        .anchor(0.5f, 0.8f)
                    baiduMap?.addOverlay(options)
                }

            }
        }
        moveToTargetLocation(useGoogleMap, if (size > 0) baiduLatLngPoints[size / 2] else BaiduLatLng(myLatitude, myLongitude))
    }

    /**
     * Wraps the freshly inflated view in a FrameLayout, which needs a view without a parent. It
     * renders the layout to a bitmap, builds a Google descriptor from it, and then recycles that
     * bitmap.
     */
    fun fromView(context: Context?, view: View?): BitmapDescriptor {
        val frameLayout = FrameLayout(context!!)
        frameLayout.addView(view)
        frameLayout.isDrawingCacheEnabled = true
        val bitmap = getBitmapFromView(frameLayout)!!
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        bitmap.recycle()
        return bitmapDescriptor
    }

    /**
     * Turns off horizontal scrolling in every TextView, measures the view with UNSPECIFIED specs
     * so it takes its natural size, lays it out at the origin, and copies the drawing cache as an
     * immutable ARGB_8888 bitmap. Any throwable, or a missing cache, gives null.
     */
    private fun getBitmapFromView(view: View?): Bitmap? {
        try {
            banTextViewHorizontallyScrolling(view!!)
            view.destroyDrawingCache()
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(measureSpec, measureSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val drawingCache = view.drawingCache
            if (drawingCache != null) {
                return drawingCache.copy(Bitmap.Config.ARGB_8888, false)
            }
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * 剔除经纬度无效数据
     */
    private fun removeInvalidData(points: MutableList<TrackerHistoryPositionResponse>?, useGoogleMap: Boolean) {
        val iterator = points?.iterator()
        ULog.d("removeInvalidData 移除前轨迹大小 = ${points?.size}")
        while (iterator?.hasNext() == true) {
            val currentPoint = iterator.next()
            // Used only in the log message.
            val isInChina = currentPoint.locationInChina == 1
            try {
                // 经纬度有效性验证
                getLocation(currentPoint, true, false)
            } catch (e: Exception) {
                iterator.remove()
                ULog.d("removeInvalidData 经纬度无效, 移除数据useGoogleMap = $useGoogleMap, isInChina = $isInChina, $e")
            }
        }
        ULog.d("removeInvalidData 移除后轨迹大小 = ${points?.size}")
    }

    private fun drawBaiduHotMarker(baiduLatLngDot: BaiduLatLng, baiduHotIcon: BaiduBitmapDescriptor?) {
        baiduMap?.addOverlay(
            com.baidu.mapapi.map.MarkerOptions().position(
                baiduLatLngDot
            ).icon(baiduHotIcon)
        )
    }

    /**
     * Same as the Baidu version, but the point is converted to a Google LatLng and the marker is
     * made draggable.
     */
    private fun drawGoogleHotMarker(baiduLatLngDot: BaiduLatLng, googleHotIcon: BitmapDescriptor?) {
        googleMap?.addMarker(
            MarkerOptions()
            .position(GoogleLatLng(baiduLatLngDot.latitude, baiduLatLngDot.longitude)).draggable(true).icon(
                googleHotIcon
            )
        )
    }


    /**
     * Converts a record through viewModel.getRealLatLng. When checkLocation is set, coordinates
     * that fail isValidLocation throw. When needResult is false it returns null, even for valid
     * input.
     */
    private fun getLocation(currentPoint: TrackerHistoryPositionResponse, checkLocation: Boolean, needResult: Boolean): BaiduLatLng? {
        val realLatLng = viewModel.getRealLatLng(currentPoint)
        if (checkLocation) {
            if (isValidLocation(realLatLng.latitude, realLatLng.longitude).not()) {
                throw Exception("无效的经纬度：${realLatLng.longitude}, ${realLatLng.latitude}")
            }
        }
        if (needResult.not()) return null
        return BaiduLatLng(realLatLng.latitude,realLatLng.longitude)
    }

    /**
     * The Google camera jumps without animation, while the Baidu map animates; both use
     * ZOOM_LEVEL.
     */
    private fun moveToTargetLocation(useGoogleMap: Boolean, point: BaiduLatLng) {
        ULog.d("moveToTargetLocation useGoogleMap = $useGoogleMap point = $point")
        if (useGoogleMap) {
            val latLng = GoogleLatLng(point.latitude, point.longitude)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
        } else {
            val builder = MapStatus.Builder()
            builder.target(point).zoom(ZOOM_LEVEL)
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }

    /**
     * When the panel is shown it slides llCalendar down by the picker's height, for example 0 to
     * 300 px, and when it is hidden it slides back to 0 over 500 ms. isShow flips right away,
     * while isPlayAnim blocks taps until the animation ends.
     */
    private fun handleClickCalendar() {
        if (isPlayAnim) return
        val calendarPickerBodyHorizontal = binding.calendarPickerBodyHorizontal
        val height = calendarPickerBodyHorizontal.height
        calendarAnimator?.cancel()
        calendarAnimator = if (isShow) {
            ObjectAnimator.ofFloat(
                binding.llCalendar,
                "translationY",
                0f,
                height.toFloat()
            )
        } else {
            ObjectAnimator.ofFloat(binding.llCalendar, "translationY", height.toFloat(), 0f)
        }
        calendarAnimator?.addListener(animatorListener)
        isShow = !isShow
        calendarAnimator?.duration = 500
        calendarAnimator?.start()
        isPlayAnim = true
    }



    /**
     * 禁止TextView水平滚动
     * 如果是 ViewGroup 则遍历子元素禁止TextView滚动
     *
     * @param view 父视图
     */
    private fun banTextViewHorizontallyScrolling(view: View) {
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                // 遍历子View
                val child = view.getChildAt(i)
                banTextViewHorizontallyScrolling(child)
            }
        } else if (view is TextView) {
            view.setHorizontallyScrolling(false)
        }
    }

    /**
     * Builds a two-line label: the time in getCommonFormatOne, a space, a signal name for
     * "cellTower", "wifi" or "gps", then the address on the next line. Other types add nothing
     * after the space, and a null address is appended as the text "null".
     */
    private fun getMarkerName(time:Long, type: String?, address: String?): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(millis2String(time, getCommonFormatOne()))
        stringBuilder.append(" ")
        if ("cellTower" == type) {
            stringBuilder.append(app.getString(R.string.ui_main_cell_tower_signal))
        } else if ("wifi" == type) {
            stringBuilder.append(app.getString(R.string.ui_main_wifi_signal))
        } else if ("gps" == type) {
            stringBuilder.append(app.getString(R.string.ui_main_gps_signal))
        }
        return stringBuilder.append("\n").append(address).toString()
    }

    /**
     * 监听动画
     */
    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            isPlayAnim = false
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    
    /**
     * 获取定位的点
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            ULog.d("onReceiveLocation location = $location")
            if (null == location) {
                showLongToast(app.resources.getString(R.string.ui_personal_bt_location_permission_tips))
                return
            }
            val latitude = location.latitude
            val longitude = location.longitude
            val locType = location.locType
            val coorType = location.coorType
            ULog.d("onReceiveLocation baidu location coorType = $coorType locType = $locType latitude = $latitude longitude = $longitude")
            //定位失败时取本地保存的经纬度
            if (locType == BdLocType.LOCATION_SERVICE_SWITCH_OFF
                || locType == BdLocType.CANNOT_GET_LOC_INFORMATION
                || locType == BdLocType.OFFLINE_LOCATION_FAILED_WIFI_OR_CELL_63
                || locType == BdLocType.OFFLINE_LOCATION_FAILED_WIFI_OR_CELL_67
                || locType == BdLocType.LOCATION_FAILED_PERMISSION_NOT_ENABLED
                || locType == BdLocType.LOCATION_FAILED_SERVICE_OFF_PERMISSION_NOT_ENABLED
                || locType == BdLocType.LOCATION_FAILED_SERVICE_DECRYPT_SO_ERROR
                || locType == BdLocType.LOCATION_FAILED_SERVICE_CANNOT_CACULATE
                || locType == BdLocType.LOCATION_FAILED_SERVICE_KEY_ERROR
                || locType == BdLocType.LOCATION_FAILED_SERVICE_NOT_ENABLE
            ) {
                val lastLatitude: Double
                val lastLongitude: Double
                val lastLatitudeStr = KVUtils.getInstance().getString("key_baidu_latitude")
                ULog.d("onReceiveLocation latitude= $lastLatitudeStr")
                lastLatitude = lastLatitudeStr?.toDouble() ?: location.latitude
                val lastLongitudeStr = KVUtils.getInstance().getString("key_baidu_longitude")
                ULog.d("onReceiveLocation longitude= $lastLongitudeStr")
                lastLongitude = lastLongitudeStr?.toDouble() ?: location.longitude
                setMyLocationData(lastLatitude, lastLongitude, location.radius, location.direction)
                myLatitude = lastLatitude
                myLongitude = lastLongitude
                ULog.d("onReceiveLocation location failed, myLatitude = $myLatitude, myLongitude = $myLongitude, locType = $locType")
                return
            }
            // The coordinate type Baidu reports is passed to the view model only after a
            // successful fix.
            viewModel.myLocationCoorTypeBaidu = coorType
            setMyLocationData(
                location.latitude,
                location.longitude,
                location.radius,
                location.direction
            )
            myLatitude = location.latitude
            myLongitude = location.longitude

            ULog.d("onReceiveLocation location succeed, myLatitude = $myLatitude, myLongitude = $myLongitude, locType = $locType")
        }
    }

    /**
     * LINE_COLOR and LINE_WIDTH style the polyline on both maps. ZOOM_LEVEL is used for path
     * centring and for the Google phone marker.
     */
    companion object {
        const val LINE_COLOR = -0xd1990c
        const val LINE_WIDTH = 12
        const val ZOOM_LEVEL = 17f

        /**
         * 验证经纬度是否有效
         */
        fun isValidLocation(lat: Double, lon: Double): Boolean {
            val isLatitudeInvalid: Boolean
            val isLongitudeInvalid: Boolean
            isLatitudeInvalid = lat < -90 || lat > 90
            isLongitudeInvalid = lon < -180 || lon > 180

            return if (isLatitudeInvalid || isLongitudeInvalid) {
                false
            } else if (lat == 0.0 && lon == 0.0) {
                false
            } else if (lat.isNaN() || lon.isNaN()) {
                false
            } else if (lat.isInfinite() || lon.isInfinite()) {
                false
            } else {
                true
            }
        }
    }
}
