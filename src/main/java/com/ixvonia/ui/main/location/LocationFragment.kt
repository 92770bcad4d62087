/*
 * Shows the user's devices on a Google or Baidu map, chosen by the view model, inside a bottom
 * sheet holding device controls. onResume rebuilds the device list from local storage, keeps only
 * listed types and restores or picks the selected device, whose imei and iso2 are kept in mac and
 * iso2. The buttons pass that imei to the view model to refresh or update its position, open
 * navigation in an external map app, or open the route history screen. Location permission is
 * tracked in hasLocationPermission, which the button handlers check before anything else.
 */
package com.ixvonia.ui.main.location

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.MainFragmentLocationBinding
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.utils.MapUtil

/**
 * The fragment is both the Google map-ready callback and the (Boolean) -> Unit callback handed to
 * viewModel.requestLocationPermissions, so the permission result arrives in invoke.
 */
class LocationFragment : BaseFragment(), OnMapReadyCallback, (Boolean) -> Unit {
    private val viewModel by viewModels<LocationViewModel>()
    /**
     * Only one of googleMap and baiduMap is set, depending on which map doBusiness creates.
     */
    private var googleMap: GoogleMap? = null
    private var baiduMap: BaiduMap? = null


    override fun bindingLayout(): CoordinatorLayout = binding.root
    override fun bindViewModel(): LocationViewModel = viewModel

    /**
     * Devices from local storage whose type is in the allowed list; rebuilt on each onResume and
     * shared with the chooser dialog, which reads its deviceSelect flags.
     */
    private var deviceList: MutableList<DeviceBean> = mutableListOf()

    /**
     * Holds the imei of the selected device, not a hardware address; it stays empty when no device
     * is selected, and every location request passes it to the view model.
     */
    private var mac = ""
    private var iso2 = ""

    private val binding by lazy {
        MainFragmentLocationBinding.inflate(layoutInflater)
    }

    /**
     * Set to true only by startLocationMySelf once location services are on and permissions are
     * granted, and cleared when the permission callback reports false.
     */
    private var hasLocationPermission = false

    /**
     * A false result only clears the flag; a true result starts self-location unless it has
     * already been started, so repeated grants do not restart it.
     */
    override fun invoke(done: Boolean) {
        if (!done) {
            hasLocationPermission = false
            return
        }
        if (!hasLocationPermission) {
            startLocationMySelf()
        }
    }

    /**
     * Every handler first stops when guestToLogin() returns true, then asks for permission and
     * stops if it is still missing; most also show a toast and stop when no device is listed.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.deviceLocationRefresh.setOnClickListener {
            if (guestToLogin()) return@setOnClickListener
            if (!hasLocationPermission) {
                viewModel.requestLocationPermissions(requireContext(), this)
                return@setOnClickListener
            }
            if (deviceList.isEmpty()) {
                showLongToast(R.string.ui_main_add_device_with_location)
                return@setOnClickListener
            }
            ULog.d("deviceLocationRefresh mac =" + mac + " iso2 = " + iso2 + ", viewModel.onlineStatus = " + viewModel.onlineStatus)
            // An online device gets an update request and the tip is hidden; an offline one gets a
            // plain refresh and the service tip is shown.
            if (viewModel.onlineStatus) {
                binding.locationServiceTip.visibility = View.GONE
                viewModel.updateDeviceLocation(mac)
            } else {
                binding.locationServiceTip.visibility = View.VISIBLE
                viewModel.refreshDeviceLocation(mac)
            }
        }
        binding.clDevice.setOnClickListener {
            if (guestToLogin()) return@setOnClickListener
            if (!hasLocationPermission) {
                viewModel.requestLocationPermissions(requireContext(), this)
                return@setOnClickListener
            }
            // Marks the current device in the list so the chooser dialog can show which one is
            // active.
            for (deviceBean in deviceList) {
                deviceBean.deviceSelect = deviceBean.imei == mac
            }
            ULog.d("选择设备 deviceList = " + deviceList)
            if (deviceList.isNotEmpty()) {
                ChooseDeviceDialog(
                    requireContext(),
                    deviceList,
                    viewModel
                ) {
                    // Picking the device already selected does nothing; a different one replaces
                    // mac and iso2, clears the view model's state and requests the new device's
                    // location.
                    if (it.imei != mac) {
                        mac = it.imei ?: ""
                        iso2 = it.iso2 ?: ""
                        // The label falls back from displayType to type to nickname, using the
                        // first that is not null.
                        binding.tvShowDevice.text = it.displayType ?: it.type ?: it.nickname
                        ULog.d("选择设备:this.mac=" + mac + ", this.iso2=" + iso2 + ", deviceType=" + binding.tvShowDevice.text + ", deviceSelect=" + it.deviceSelect)
                        viewModel.resetClear()
                        viewModel.refreshDeviceLocation(mac)
                    }
                }.show()
            } else {
                showLongToast(R.string.ui_main_add_device_with_location)
            }
        }
        binding.tvFindLocation.setOnClickListener {
            if (guestToLogin()) return@setOnClickListener
            if (!hasLocationPermission) {
                viewModel.requestLocationPermissions(requireContext(), this)
                return@setOnClickListener
            }
            if (deviceList.isEmpty()) {
                showLongToast(R.string.ui_main_add_device_with_location)
                return@setOnClickListener
            }
            // This always refreshes and, when the device is online, also requests an update; the
            // navigation dialog opens only if the view model already has a devicePosition.
            viewModel.refreshDeviceLocation(mac)
            ULog.d("findLocation mac =" + mac + ", iso2 = " + iso2 + ", viewModel.onlineStatus = " + viewModel.onlineStatus)
            if (viewModel.onlineStatus) {
                binding.locationServiceTip.visibility = View.GONE
                viewModel.updateDeviceLocation(mac)
            } else {
                binding.locationServiceTip.visibility = View.VISIBLE
            }
            if (viewModel.devicePosition != null) {
                val dialog = AppDialog.selMapDialog(requireContext()) {
                    when (it) {
                        1 -> {
                            if (MapUtil.isGoogleMapInstalled(app)) {
                                ULog.d("googleMap Nav:" + viewModel.devicePosition)
                                // Google navigation gets GCJ-02 coordinates only when the position
                                // is flagged as in China and the device's iso2 is CN; otherwise it
                                // gets the WGS-84 pair. A missing coordinate becomes 0.0.
                                if (viewModel.devicePosition?.locationInChina == 1 && "CN" == iso2) {
                                    MapUtil.openGoogleNavi(
                                        activity,
                                        viewModel.devicePosition?.gcj02Latitude?.toDouble() ?: 0.0,
                                        viewModel.devicePosition?.gcj02Longitude?.toDouble() ?: 0.0
                                    )
                                } else {
                                    MapUtil.openGoogleNavi(
                                        activity,
                                        viewModel.devicePosition?.wsg84Latitude?.toDouble() ?: 0.0,
                                        viewModel.devicePosition?.wsg84Longitude?.toDouble() ?: 0.0
                                    )
                                }
                            } else {
                                showLongToast(R.string.gy_google_map_not_install)
                            }
                        }
                        2 -> {
                            ULog.d("baiduMap Nav:" + viewModel.devicePosition)
                            if (MapUtil.isBaiduMapInstalled(app)) {
                                // Baidu navigation always uses the BD-09 coordinates together with
                                // the address.
                                MapUtil.openBaiDuNavi(
                                    activity,
                                    viewModel.devicePosition?.bd09Latitude?.toDouble() ?: 0.0,
                                    viewModel.devicePosition?.bd09Longitude?.toDouble() ?: 0.0,
                                    viewModel.devicePosition?.address
                                )
                            } else {
                                showLongToast(R.string.gy_baidu_map_not_install)
                            }
                        }
                    }
                }
                dialog.show()
            }
        }
        binding.tvHistoricalPath.setOnClickListener {
            if (guestToLogin()) return@setOnClickListener
            if (!hasLocationPermission) {
                viewModel.requestLocationPermissions(requireContext(), this)
                return@setOnClickListener
            }
            if (deviceList.isEmpty()) {
                showLongToast(R.string.ui_main_add_device_with_location)
                return@setOnClickListener
            }
            // The history screen gets the selected device's imei and iso2 as extras, under the
            // keys deviceImei and deviceIso2.
            val intent = Intent(activity, HistoryRouteActivity::class.java)
            intent.putExtra("deviceImei", mac)
            intent.putExtra("deviceIso2", iso2)
            startActivity(intent)
        }
        binding.clAddDevice.setOnClickListener {
            if (guestToLogin()) return@setOnClickListener
            // Opens the shared scan screen with bind_device_type 4; the guest check is the only
            // one here, with no permission or device-list check.
            ARouter.getInstance()
                .build(MyApplication.getInstance().myRouteManager.commonScanActivity)
                .withInt("bind_device_type", 4)
                .navigation()
        }
    }

    override fun initData() {
        // Moves the Baidu self-location marker; updates that arrive before baiduMap is set, or on
        // the Google map, are dropped.
        viewModel.updateMyBdLocation.observe(this) { location ->
            location ?: return@observe
            baiduMap ?: return@observe
            ULog.d("update bd map location")
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.direction).latitude(location.latitude)
                .longitude(location.longitude).build();
            baiduMap?.setMyLocationData(locData)
        }

        // The pair holds an imei and a flag for showing the tip; only a pair for the selected
        // device changes the tip and triggers a refresh. For example, with mac "A", ("A", true)
        // shows the tip and refreshes, while ("B", true) is ignored.
        viewModel.tipLiveData.observe(this) {
            ULog.d("tipLiveData tip = $it, mac = $mac")
            if (it.first == mac) {
                binding.locationServiceTip.visibility = if (it.second) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The non-empty check means an empty imei never triggers a refresh, even when mac is
            // also empty.
            if (it.first.isNotEmpty() && it.first == mac) {
                viewModel.refreshDeviceLocation(mac)
            }
        }

        // The sheet starts expanded; the peek height below sets how much stays visible once it is
        // collapsed.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.llDeviceInfo)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // 根据提示是否显示调整折叠高度
        binding.llDeviceInfo.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.locationServiceTip.visibility == View.VISIBLE) {
                bottomSheetBehavior.peekHeight = binding.deviceLocationRefresh.height +
                        binding.clDevice.height + binding.locationServiceTip.height + 50
            } else {
                bottomSheetBehavior.peekHeight = binding.deviceLocationRefresh.height +
                        binding.clDevice.height + 50
            }
        }
    }

    override fun doBusiness() {
        // refreshMapsOperation runs before isGoogleMap is read, so both the map choice and
        // mapOperation must be ready by then.
        viewModel.initData()
        viewModel.refreshMapsOperation()
        // 这里集成 谷歌地图
        if (viewModel.isGoogleMap) {
            ULog.d("init google map")
            //集成谷歌地图,SupportMapFragment
            val mapFragment = SupportMapFragment.newInstance()
            // Google setup continues in onMapReady once the map is ready.
            mapFragment.getMapAsync(this)
            replaceMapFragment(mapFragment)
        } else {
            // 百度地图
            val mapFragment = com.baidu.mapapi.map.SupportMapFragment.newInstance()
            replaceMapFragment(mapFragment)
            ULog.d("init baidu map")
            // The Baidu map is read inside a post because commit only schedules the fragment
            // transaction; the map is then initialised and self-location is started.
            binding.flMapContainer.post{
                baiduMap = mapFragment.baiduMap
                viewModel.mapOperation?.initMap(baiduMap!!)
                startLocationMySelf()
            }
        }
    }

    /**
     * replace means each call swaps out whatever map fragment the container held before.
     */
    private fun replaceMapFragment(mapFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_map_container, mapFragment).commit()
    }

    private fun startLocationMySelf() {
        // Both location services and the permissions must be on; otherwise nothing starts and the
        // flag keeps its old value.
        if (BleHelper.isLocServiceEnable() && BleHelper.hasLocationPermissions()) {
            ULog.d("has location permission")
            hasLocationPermission = true
            activity?.let { viewModel.startLocationMySelf(it) }
        }
    }

    /**
     * Hands the map to the map operation, hides the built-in my-location button and requests the
     * selected device's position, which may still be empty if onResume has not picked a device.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        viewModel.mapOperation?.initMap(googleMap)
        startLocationMySelf()
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        viewModel.refreshDeviceLocation(mac)
        ULog.d("mMap cameraPosition = " + googleMap.cameraPosition)

        // Each change in the user's own position is forwarded to the view model as latitude and
        // longitude.
        googleMap.setOnMyLocationChangeListener {
            ULog.d("google " + "onMyLocationChanger" + " = " + it.longitude + ", " + it.latitude)
            viewModel.onMyLocationChange(it.latitude, it.longitude)
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission is requested again on every resume, so a grant made outside the app is picked
        // up here through invoke.
        viewModel.requestLocationPermissions(requireContext(), this)
        startLocationMySelf()

        // A guest keeps the previous device list and selection; nothing below runs.
        if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
            ULog.d("onResume isGuestLogin")
            return
        }

        var deviceBeanList = SocketClientWrap.deviceRepository.queryLocalDeviceList()
        ULog.d("onResume deviceBeanList = $deviceBeanList")
        if (!deviceBeanList.isNullOrEmpty()) {
            // The allowed device types come from key-value storage, with a built-in
            // comma-separated list used when the stored value is null.
            val deviceString: String = KVUtils.getInstance().getString("CloudSim_GPS_device_List")
                ?: ("ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8," +
                        "XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6,KSW_GT7H,ZXW_GT6E," +
                        "KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5," +
                        "SPD_SM6115,SPD_SM6225,HCN_8581,CartiZan_AIBOX3,CartiZan_AIBOX," +
                        "CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225," +
                        "Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225," +
                        "NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V," +
                        "CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G," +
                        "AX-AB7" +
                        "")
            ULog.d("onResume deviceString = $deviceString")
            // 过滤设备，如果和deviceString 相同的type，可以在querylocaldevicelist的基础上再做个筛选
            deviceList.clear()
            for (deviceBean in deviceBeanList) {
                // This is a substring match on the whole list, so a type that appears inside a
                // longer listed name also passes, and a null type is checked as the text "null".
                if (deviceString.contains(deviceBean.type.toString())) {
                    deviceList.add(deviceBean)
                }
            }
            ULog.d("onResume deviceList = $deviceList")
            if (deviceList.isNotEmpty()) {
                ULog.d("onResume mac = $mac")
                // With no current selection, the device flagged as selected is restored; otherwise
                // the device is looked up by imei, so a selected device that has been removed is
                // not found.
                val deviceSelectBean: DeviceBean? = if (mac.isEmpty()) {
                    deviceList.find { it.deviceSelect == true }
                } else {
                    deviceList.find { it.imei == mac }
                }
                ULog.d("onResume deviceSelectBean = $deviceSelectBean")
                // When nothing matches, state is cleared and the first device becomes the only one
                // selected, then its location is requested.
                if (deviceSelectBean == null) {
                    viewModel.resetClear()
                    deviceList.forEachIndexed { index, item ->
                        item.deviceSelect = index == 0
                    }
                    deviceList[0].apply {
                        mac = imei ?: ""
                        this@LocationFragment.iso2 = this.iso2 ?: ""
                        binding.tvShowDevice.text = displayType ?: type ?: nickname
                        ULog.d("this.mac=" + mac + ", this.iso2=" + this@LocationFragment.iso2 + ", deviceType=" + binding.tvShowDevice.text + ", deviceSelect=" + deviceSelect)
                        viewModel.refreshDeviceLocation(mac)
                    }
                } else {
                    // Re-syncs the flags so that exactly the matched imei is marked as selected
                    // before its location is requested.
                    for (deviceBean in deviceList) {
                        deviceBean.deviceSelect = deviceBean.imei == deviceSelectBean.imei
                    }
                    deviceSelectBean.apply {
                        mac = imei ?: ""
                        this@LocationFragment.iso2 = this.iso2 ?: ""
                        binding.tvShowDevice.text = displayType ?: type ?: nickname
                        ULog.d("this.mac=" + mac + ", this.iso2=" + this@LocationFragment.iso2 + ", deviceType=" + binding.tvShowDevice.text + ", deviceSelect=" + deviceSelect)
                        viewModel.refreshDeviceLocation(mac)
                    }
                }
            } else {
                // Devices exist but none has an allowed type, so the selection is cleared and the
                // default device name is shown; deviceList was already cleared above.
                viewModel.resetClear()
                mac = ""
                iso2 = ""
                binding.tvShowDevice.text = resources.getString(R.string.ui_personal_device_name)
            }
        } else {
            // With no local devices at all, every piece of selection state is reset to empty.
            viewModel.resetClear()
            deviceList.clear()
            mac = ""
            iso2 = ""
            binding.tvShowDevice.text = resources.getString(R.string.ui_personal_device_name)
        }



    }

    override fun onPause() {
        super.onPause()
        // Location updates stop whenever the fragment is paused; onResume starts them again
        // through startLocationMySelf.
        viewModel.stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the map through the map operation, if it exists, before stopping location for
        // good.
        viewModel.mapOperation?.clearMap()
        viewModel.stopLocation()
    }

}
