/*
 * Shows where a paired device is on either a Google map or a Baidu map, and follows the phone's
 * own position alongside it. refreshMap is the central switch. It rebuilds the view model's maps
 * operation, stops any running Baidu location client, and makes one map container visible. It then
 * either requests the Google map asynchronously, which continues in onMapReady, or sets up the
 * Baidu map with its own LocationClient. Phone fixes from both paths meet in onMyLocationChange,
 * which drops fixes that arrive too soon before handing them to the view model. View model
 * LiveData triggers redraws and tip dialogs, and KVUtils stores the flags for the dismissed
 * permission banner and the deviation tip that was already shown.
 */
package com.ixvonia.ui.personal.device.t10.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.FragmentSearchDeviceMapsBinding
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.CoordinateUtils
import com.ixvonia.ui.personal.device.t10.BleCommonActivity
import com.ixvonia.ui.personal.device.t10.search.data.ULatLng
import com.ixvonia.ui.personal.device.t10.search.devices.MapsDeviceListAdapter
import com.ixvonia.ui.personal.device.t10.search.devices.MapsDeviceListFragment
import com.ixvonia.ui.personal.device.t10.search.maps.IMapsOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_SEARCH_DEVICE_MAPS_T10)
class SearchDeviceMapsActivity : BleCommonActivity(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady, so reading it before the Google map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Assigned only in the Baidu branch of refreshMap, before the location callback that reads it
     * is registered.
     */
    private lateinit var mBaiduMap: BaiduMap
    private val viewModel: SearchDeviceMapsViewModel by viewModels()
    private var curPhoneLatLng: ULatLng? = null
    /**
     * The navigation button does nothing while this is null.
     */
    private var curDeviceLatLng: ULatLng? = null
    /**
     * Lazy, so the layout is inflated on first use, which is bindingLayout returning its root.
     */
    private val binding: FragmentSearchDeviceMapsBinding by lazy {
        FragmentSearchDeviceMapsBinding.inflate(layoutInflater)
    }

    override fun bindViewModel(): BaseViewModel = viewModel

    /**
     * The location-setting result is ignored here; the loading indicator is dismissed either way.
     */
    override fun afterClickCheck(isLocationSetSuccess: Boolean) {
        dismissLoading()
    }

    override fun initArgs(intent: Intent): Boolean {
        // Both extras default to true, so an intent without them shows the Google map and offers
        // the switch to Baidu.
        viewModel.isGoogleMap = intent.getBooleanExtra("device_show_google_map", true)
        viewModel.supportBaiduMap = intent.getBooleanExtra("device_support_baidu_map", true)
        return super.initArgs(intent)
    }

    override fun bindingLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_personal_search_device_position))
        viewModel.start()
        // The map-switch icon is added only when Baidu is supported; the help icon below is always
        // added.
        if (viewModel.supportBaiduMap) {
            addToolBarImgRight(R.drawable.comm_icon_switch_maps) {
                showSelectMapsDialog()
            }
        }
        addToolBarImgRight(R.drawable.comm_icon_tool_bar_doubt) {
            // Passing true bypasses both the stored "already shown" flag and the connection check.
            showPositioningDeviationTipsDialog(true)
        }

        binding.ivDeviceNavigation.setOnClickListener {
            curDeviceLatLng?.let {
                viewModel.mMapsOperation?.startMap(it.latitude, it.longitude, viewModel.curDeviceName)
            }
        }

        // Debounced so repeated taps do not open several permission requests.
        ClickUtils.applySingleDebouncing(binding.layoutLocationPermissionTips.tvTipsGotoSet) {
            requestLocationPermissionsNew()
        }

        ClickUtils.applySingleDebouncing(binding.layoutLocationPermissionTips.imgCloseTips) {
            // Hiding here is stored, so showLocationPermissionTips keeps the banner hidden on
            // later resumes.
            KVUtils.getInstance().put("HIDE_MAPS_LOCATION_PERMISSION_TIPS", true)
            binding.layoutLocationPermissionTips.root.visibility = View.INVISIBLE
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // The device list fragment is shown as a dialog each time initView runs.
        var toMapFragment = MapsDeviceListFragment.newInstance()
        toMapFragment.show(supportFragmentManager, "Dialog");
    }


    override fun initData() {

        checkLocationSettings()
        // Stored before refreshMap, because the Google path later reads it in onMapReady to decide
        // whether the phone's own location is shown.
        viewModel.isSocketConnected = intent.getBooleanExtra("device_socket_connected", false)
        refreshMap()
    }

    override fun doBusiness() {
        viewModel.curDeviceLivedata.observe(this) {
            // Runs on every device emission, but the dialog method returns early once the tip was
            // shown or while the device is connected.
            showPositioningDeviationTipsDialog()
            ULog.d("doBusiness curDeviceLivedata deviceBean imei = ${it.imei},deviceBean latitude = ${it.location?.latitude}, deviceBean location = ${it.location}")

        }

        viewModel.updateAllMapsLiveData.observe(this) {
            // Any update triggers a full refreshMap, which rebuilds the maps operation and
            // restarts the Baidu client if Baidu is active.
            refreshMap()
            ULog.d("doBusiness updateAllMapsLiveData update = $it")
        }

        // getCurDevices may return null, in which case nothing is observed.
        viewModel.getCurDevices()?.observe(this) {
            ULog.d("doBusiness getCurDevices deviceBean imei = ${it?.imei},deviceBean latitude = ${it?.location?.latitude}, deviceBean location = ${it?.location}")
        }
    }

    var deviceAdapter: MapsDeviceListAdapter? = null
    /**
     * The adapter takes a snapshot of the connection state and the current IMEI when this is
     * called; later changes are not pushed to it here.
     */
    fun initDeviceList() {
        binding.dialogRecycleView.layoutManager = LinearLayoutManager(this)
        deviceAdapter = MapsDeviceListAdapter(this)
        binding.dialogRecycleView.adapter = deviceAdapter
        deviceAdapter?.isConnected = viewModel.checkConnectedState()
        deviceAdapter?.curImei = viewModel.curDeviceImei
        deviceAdapter?.setOnItemClickListener(object : MapsDeviceListAdapter.OnItemClickListener {
            override fun onItemClick(imei: String) {
                viewModel.updateSelectedDevice(imei)
            }

            override fun onNavigationClick(latitude: Double, longitude: Double, deviceName: String) {
                viewModel.mMapsOperation?.startMap(latitude, longitude, deviceName)
            }
        })
    }

    /**
     * Called after each Google-branch refreshMap, since getMapAsync(this) is requested anew each
     * time.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        viewModel.mMapsOperation?.initMap(googleMap)
        // The phone's own location is only shown while the device is not connected
        viewModel.mMapsOperation?.setMyLocationEnabled(this, !viewModel.isBleConnected() && !viewModel.isSocketConnected)
        ULog.d("mMap cameraPosition = ${mMap.cameraPosition}")

        // Google fixes go through the same throttle as the Baidu fixes.
        mMap.setOnMyLocationChangeListener {
            onMyLocationChange(it.latitude, it.longitude)
        }
    }

    /**
     * Shared by both map paths. Starting at 0 means the first fix always passes.
     */
    private var lastMyLocationChangeTime: Long = 0

    fun onMyLocationChange(latitude: Double, longitude: Double) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a fix at t=10000 ms is accepted, one at 13000 is dropped (3000 < 5000), and one
        // at 15000 is accepted (5000 is not < 5000).
        if ((currentTimeMillis - lastMyLocationChangeTime) < 5000) {
            return
        }
        lastMyLocationChangeTime = currentTimeMillis

        viewModel.onMyDeviceLocationChange(this, latitude, longitude)
    }

    fun setMyLocationIcon() {
        if (supportFragmentManager.findFragmentById(R.id.google_map) != null) {
            var f = supportFragmentManager.findFragmentById(R.id.google_map)!!
            if (f.view!!.findViewById<View?>(Integer.parseInt("1")) != null) {
                val locationIcon = (f.view!!.findViewById<View>(Integer.parseInt("1")).parent as View).findViewById<View>(
                    Integer.parseInt("2")
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showLocationPermissionTips()
    }
    /**
     * Stopping and unregistering the Baidu client ends its callbacks, which would otherwise touch
     * the map after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.mMapsOperation?.clearMap()
        mLocationClient?.stop()
        mLocationClient?.unRegisterLocationListener(myBaiduLocationListener)
    }

    private fun showLocationPermissionTips() {
        val hasHideTips = KVUtils.getInstance().getBoolean("HIDE_MAPS_LOCATION_PERMISSION_TIPS", false)
        // Visibility depends on whether location settings are satisfied and the banner was not
        // dismissed. Because this runs in onResume, returning from the settings screen updates the banner.
        if (!isLocationSetSuccess() && !hasHideTips) {
            binding.layoutLocationPermissionTips.root.visibility = View.VISIBLE
        } else {
            binding.layoutLocationPermissionTips.root.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("MissingPermission")
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private fun getDeviceLocation() {
        try {
            val locationResult = fusedLocationProviderClient?.lastLocation

            locationResult?.addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {

                }
            }
        } catch (e: SecurityException) {

        }
    }



    /**
     * The radio buttons start from isGoogleMap. Choosing one clears the stored local address,
     * redraws with refreshMap, closes the dialog, and then reports map type 1 for Google or 2 for
     * Baidu.
     */
    private fun showSelectMapsDialog() {
        val detailsView: View = View.inflate(this, R.layout.personal_dialog_switch_maps_view, null)
        val tipsDialog: TipDialog = TipDialog.builder(mContext)
            .customView(detailsView)
            .click { dialog: TipDialog, titleResId: Int ->
                dialog.dismiss()
            }
            .build()
        tipsDialog.show()

        val rbSelectGoogleMap:RadioButton = detailsView.findViewById(R.id.rb_select_google_map)
        val rbSelectBaiduMap:RadioButton = detailsView.findViewById(R.id.rb_select_baidu_map)
        rbSelectGoogleMap.isChecked = viewModel.isGoogleMap
        rbSelectBaiduMap.isChecked = !viewModel.isGoogleMap
        rbSelectGoogleMap.setOnClickListener {
            if (rbSelectGoogleMap.isChecked) {
                ULog.d("switch to Google Map Select")
                viewModel.isGoogleMap = true
                viewModel.clearLocalAddress()
                rbSelectGoogleMap.isChecked = true
                rbSelectBaiduMap.isChecked = false
                refreshMap()
                tipsDialog.dismiss()
                // updateCurDeviceMap runs on the IO dispatcher so the main thread is not blocked.
                // It is tied to lifecycleScope and is cancelled if the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.updateCurDeviceMap(1)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        rbSelectBaiduMap.setOnClickListener {
            if (rbSelectBaiduMap.isChecked) {
                ULog.d("switch to Baidu Map Select")
                viewModel.isGoogleMap = false
                viewModel.clearLocalAddress()
                rbSelectGoogleMap.isChecked = false
                rbSelectBaiduMap.isChecked = true
                refreshMap()
                tipsDialog.dismiss()
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.updateCurDeviceMap(2)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    /**
     * Reads viewModel.isGoogleMap, so callers set that flag before calling. Ends by having the
     * view model rebuild the device list for either map.
     */
    fun refreshMap() {
        viewModel.refreshMapsOperation()
        // The old client is stopped and unregistered before branching. Switching to Google then
        // leaves no Baidu client running, and a repeated Baidu refresh does not leave the previous
        // client still registered.
        mLocationClient?.stop()
        mLocationClient?.unRegisterLocationListener(myBaiduLocationListener)
        if (viewModel.isGoogleMap) {
            binding.rlGoogleMap.visibility = View.VISIBLE
            binding.rlBaiduMap.visibility = View.GONE
            // Obtain the SupportMapFragment and get notified when the map is ready to be used.
            var mapFragment =
                (supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment)
            mapFragment.getMapAsync(this)
        } else {
            binding.rlGoogleMap.visibility = View.GONE
            binding.rlBaiduMap.visibility = View.VISIBLE
            var mapFragment =
                (supportFragmentManager.findFragmentById(R.id.baidu_map) as com.baidu.mapapi.map.SupportMapFragment)
            mBaiduMap = mapFragment.getBaiduMap()
            viewModel.mMapsOperation?.initMap(mBaiduMap)
            // A new LocationClient is created on every Baidu refresh; the previous one was stopped
            // above.
            mLocationClient = LocationClient(applicationContext)
            //通过LocationClientOption设置LocationClient相关参数
            val option: LocationClientOption = LocationClientOption()

            option.setOpenGps(true);

            option.setIsNeedAddress(true);
            // GPS is enabled and address info is requested for each Baidu fix.
            mLocationClient?.setLocOption(option)

            mLocationClient?.registerLocationListener(myBaiduLocationListener)
            // This replaces the listener's single callback, so only the latest refresh's callback
            // receives fixes.
            myBaiduLocationListener.setMyLocationCallBack(object : MyLocationCallBack{
                override fun onLocationChange(location: BDLocation?) {
                    location ?: return
                    var longtitudeBaidu: Double = location.longitude
                    var latitudeBaidu: Double = location.latitude
                    var locationWhere: Int = location.locationWhere
                    var coordinate: DoubleArray =
                        CoordinateUtils.gcj02ToWGS84(longtitudeBaidu, latitudeBaidu)
                    var longtitudeReal = coordinate.get(0)
                    var latitudeReal = coordinate.get(1)
                    ULog.d("setMyLocationCallBack latitude = $latitudeReal, longitude = $longtitudeReal, location longitude = ${location.latitude}, location longitude = ${location.longitude}, locationWhere = $locationWhere")
                    onMyLocationChange(latitudeReal, longtitudeReal)
                    // The radius is used as accuracy and the direction as heading, so the Baidu
                    // map draws its own-location marker from the raw fix.
                    val data = MyLocationData.Builder()
                        .accuracy(location.radius)
                        .direction(location.direction).latitude(location.latitude)
                        .longitude(location.longitude).build()
                    mBaiduMap.setMyLocationData(data)
                }
            })
            mLocationClient?.start()
        }
        viewModel.initDeviceList(this)
    }


    //声明LocationClient类实例并配置定位参数
    var mLocationClient: LocationClient? = null
    /**
     * One instance is reused across refreshes, so the unregister calls in refreshMap and onDestroy
     * match the registered listener.
     */
    private val myBaiduLocationListener: MyLocationListener = MyLocationListener()

    //实现BDAbstractLocationListener接口
    inner class MyLocationListener: BDAbstractLocationListener() {
        var callback:MyLocationCallBack? = null

        override fun onReceiveLocation(location: BDLocation?) {
            var locationWhere: Int? = location?.locationWhere
            ULog.d("BDAbstractLocationListener locationWhere = $locationWhere")
            when(locationWhere) {
                BDLocation.BDLOCATION_WIFI_EFFECTIVE_LOCATION -> {

                }
            }

            callback?.onLocationChange(location)
        }

        fun setMyLocationCallBack(callback: MyLocationCallBack) {
            this.callback = callback
        }
    }

    /**
     * Unless forceShow is set, the tip is shown at most once and never while the device is
     * connected. The flag is written before showing, so the dialog counts as seen however it is
     * closed.
     */
    private fun showPositioningDeviationTipsDialog(forceShow: Boolean = false) {
        val hadShowPositioningDeviationTips = KVUtils.getInstance().getBoolean("sp_had_show_positioning_deviation_tips", false)
        if (!forceShow && hadShowPositioningDeviationTips) {
            return
        }
        if (!forceShow && viewModel.checkConnectedState()) {
            return
        }
        KVUtils.getInstance().put("sp_had_show_positioning_deviation_tips", true)
        val tipsDialog: TipDialog = TipDialog.builder(mActivity)
            .content(getString(R.string.ui_personal_positioning_deviation_tips_content))
            .selects(ThemeBtnBean(R.string.ui_common_got_it))
            .click { dialog: TipDialog, titleResId: Int ->
                dialog.dismiss()
            }
            .build()
        tipsDialog.show()
    }

    /**
     * location may be null; the implementation in refreshMap returns immediately in that case.
     */
    interface MyLocationCallBack {
        fun onLocationChange(location: BDLocation?)
    }
}
