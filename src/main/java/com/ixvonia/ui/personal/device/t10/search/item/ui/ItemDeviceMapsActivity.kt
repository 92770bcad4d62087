/*
 * Shows the devices of a scene on either a Google or a Baidu map, with a bottom sheet fragment on
 * top. An intent flag picks the map type. initArgs reads the intent, initView wires the clicks and
 * shows the sheet, and initData sets up the view model and then the map. When the map is ready,
 * through Google's onMapReady or a posted Baidu block, it is handed to viewModel.mMapsOperation,
 * own-location tracking starts, and the data is refreshed. Observers in doBusiness then drive
 * refreshes, map rebuilds and Baidu location updates, while location stops on pause and destroy.
 */
package com.ixvonia.ui.personal.device.t10.search.item.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.UiPersonalActivityItemDeviceMapsBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.StatusBarUtil
import com.ixvonia.ui.personal.device.page.conf.SceneType
import com.ixvonia.ui.personal.device.t10.BleCommonActivity
import com.ixvonia.ui.personal.device.t10.search.item.vm.ItemDeviceMapsViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * This tag is used to show the bottom sheet and also to find old copies of it among the fragment
 * manager's fragments.
 */
private const val TAG_DIALOG = "Dialog"

@Route(path = MyRouteManager.Personal.ACTIVITY_SEARCH_DEVICE_MAPS)
class ItemDeviceMapsActivity : BleCommonActivity(), OnMapReadyCallback {
    private val binding by lazy { UiPersonalActivityItemDeviceMapsBinding.inflate(layoutInflater) }
    override fun bindViewModel() = viewModel
    private val viewModel by viewModels<ItemDeviceMapsViewModel>()
    /**
     * Falls back to "ITEM" when the intent has no "bind_scene_type". It feeds the title, the sheet
     * and viewModel.initData.
     */
    private var sceneType = "ITEM"
    /**
     * Set true by startLocationMySelf once location is set up, and reset to false by
     * afterClickCheck when location is turned off.
     */
    var hasLocationPermission = false
    /**
     * Lets afterClickCheck start location only after initMap has run.
     */
    var isMapInit = false

    override fun initWidows() {
        setWindowFullScreenAndStatusBarTransparent()
        StatusBarUtil.setStatusIconColor(this, true)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initArgs(intent: Intent): Boolean {
        // Must be set before initData, which reads it to choose the map type.
        viewModel.isGoogleMap =
            intent.getBooleanExtra("device_show_google_map", false)
        sceneType = intent.getStringExtra("bind_scene_type") ?: "ITEM"
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        ClickUtils.applySingleDebouncing(binding.flBack) { finish() }
        binding.tvSceneTitle.text = SceneType.translateSceneType(sceneType, this)
        ClickUtils.applySingleDebouncing(binding.layoutLocationPermissionTips.imgCloseTips) {
            // Persisted, so showLocationPermissionTips keeps the banner hidden on later resumes
            // even while permission is missing.
            KVUtils.getInstance().put("HIDE_MAPS_LOCATION_PERMISSION_TIPS", true)
            binding.layoutLocationPermissionTips.root.visibility = View.INVISIBLE
        }
        ClickUtils.applySingleDebouncing(binding.layoutLocationPermissionTips.tvTipsGotoSet) {
            requestLocationPermissionsNew()
        }

        // The fragment manager may restore an earlier sheet tagged TAG_DIALOG. Dismissing it
        // before showing a new one leaves a single sheet.
        val findFragmentByTag = supportFragmentManager.fragments
        findFragmentByTag.forEach { it ->
            if (it.tag == TAG_DIALOG) {
                ULog.d("dismiss bottom sheet dialog")
                (it as ItemDeviceMapsFragment).dismiss()
            }
        }
        val bottomSheetDialogFragment = ItemDeviceMapsFragment.newInstance(sceneType)
        bottomSheetDialogFragment.show(supportFragmentManager, TAG_DIALOG)
        // Posted so the layout is measured. For example, a root of 2000px, a title bar bottom of
        // 200 and 12dp at density 3 (36px) give a sheet height of 1764.
        binding.llTitleBar.post {
            bottomSheetDialogFragment.display(binding.constraintRoot.height - (binding.llTitleBar.bottom+ SizeUtils.dp2px(12f)))
            viewModel.mMapsOperation?.updatePadding(paddingTop = binding.llTitleBar.bottom)
            requestLocationPermissionsNew()
        }
    }

    override fun initData() {
        viewModel.initData(sceneType)
        initMap(viewModel.isGoogleMap)
        checkLocationSettings()
    }

    fun refreshData() {
        viewModel.refresh()
    }

    private fun initMap(isGoogle: Boolean){
        // Runs before either map fragment is created. Both branches later call
        // mMapsOperation?.initMap with their map.
        viewModel.refreshMapsOperation()
        if (isGoogle) {
            ULog.d("init google map")
            val mapFragment = SupportMapFragment.newInstance()
            mapFragment.getMapAsync(this)
            replaceFragment(mapFragment)
        } else {
            val mapFragment = com.baidu.mapapi.map.SupportMapFragment.newInstance()
            replaceFragment(mapFragment)
            ULog.d("init baidu map")
            // The Baidu map is read only after the fragment commit has been processed, so this is
            // deferred with post. The Google map arrives through onMapReady instead.
            binding.flMapContainer.post {
                mBaiduMap = mapFragment.baiduMap
                viewModel.mMapsOperation?.initMap(mBaiduMap)
                startLocationMySelf()
                refreshData()
            }

        }
        // Set right away, before either map has actually been handed over.
        isMapInit = true
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_map_container, fragment).commit()
    }

    override fun doBusiness() {
        viewModel.updateAllMapsLiveData.observe(this) { it ->
            refreshData()
            ULog.d("doBusiness updateAllMapsLiveData update = $it")
        }
        // isInit makes the first emission skip the refresh, so only later device changes refresh
        // the map.
        viewModel.getDeviceLiveData()?.observe(this){
            ULog.d("device changed refresh map ")
            if (!isInit){
                refreshData()
            }
            isInit = false
        }
        viewModel.updateMap.observe(this){
            initMap(it)
        }
        // Applies only to the Baidu map. Null values and updates that arrive before mBaiduMap is
        // assigned are dropped.
        viewModel.updateMyBdLocation.observe(this){
            if (it == null){
                return@observe
            }
            if(!this@ItemDeviceMapsActivity::mBaiduMap.isInitialized) return@observe
            ULog.d("update bd map location")
            val locData: MyLocationData = MyLocationData.Builder()
                .accuracy(it.radius)
                .direction(it.direction) // 此处设置开发者获取到的方向信息，顺时针0-360
                .latitude(it.latitude)
                .longitude(it.longitude).build()
            mBaiduMap.setMyLocationData(locData)
        }
    }
    /**
     * Starts true so the first device LiveData emission is ignored.
     */
    var isInit = true
    private lateinit var mMap: GoogleMap
    private lateinit var mBaiduMap: BaiduMap

    /**
     * The Google map's counterpart to the posted Baidu block: it stores the map, passes it to
     * mMapsOperation, starts own location, hides the built-in my-location button and loads the
     * data.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        viewModel.mMapsOperation?.initMap(mMap)
        startLocationMySelf()
        mMap.uiSettings.isMyLocationButtonEnabled = false
        refreshData()
        ULog.d("mMap cameraPosition = ${mMap.cameraPosition}")
        // Google location changes go to the view model here. Baidu positions come back through
        // updateMyBdLocation.
        mMap.setOnMyLocationChangeListener { location ->
            ULog.d("google onMyLocationChanger = ${location.longitude}, ${location.latitude}")
            viewModel.onMyLocationChange(location.latitude, location.longitude)
        }
    }

    /**
     * Does nothing unless isLocationSetSuccess returns true. It is called on map readiness,
     * onResume and afterClickCheck.
     */
    fun startLocationMySelf(){
        if (isLocationSetSuccess()){
            hasLocationPermission = true
            ULog.d("has location permission")
            viewModel.startLocationMySelf(this)
        }
    }

    override fun onResume() {
        super.onResume()
        showLocationPermissionTips()
        startLocationMySelf()
        // Refreshes only once at least one of the lateinit maps has been assigned.
        if (!this@ItemDeviceMapsActivity::mBaiduMap.isInitialized && !this@ItemDeviceMapsActivity::mMap.isInitialized ) return
        refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startLocationMySelf in onResume, so location runs only while the screen is
        // resumed.
        viewModel.stopLocation()
    }

    private fun showLocationPermissionTips() {
        val hideLocationPermissionTips = KVUtils.getInstance().getBoolean(
            "HIDE_MAPS_LOCATION_PERMISSION_TIPS", false
        )
        // The banner shows only when location is not set up and the user has not closed it.
        if (!isLocationSetSuccess() && !hideLocationPermissionTips) {
            binding.layoutLocationPermissionTips.root.visibility = View.VISIBLE
        } else {
            binding.layoutLocationPermissionTips.root.visibility = View.INVISIBLE
        }
    }

    /**
     * When location is enabled, it starts only if a map exists and location is not already
     * recorded as started.
     */
    override fun afterClickCheck(isOpenLocation: Boolean) {
        if (isOpenLocation) {
            if(isMapInit && !hasLocationPermission){
                startLocationMySelf()
            }
        } else {
            hasLocationPermission = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearMap()
        viewModel.stopLocation()

    }

    /**
     * Delegates to mMapsOperation and does nothing when that is null.
     */
    private fun clearMap() {
        viewModel.mMapsOperation?.clearMap()
    }
}
