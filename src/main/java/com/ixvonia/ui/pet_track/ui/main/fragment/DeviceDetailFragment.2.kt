package com.ixvonia.ui.pet_track.ui.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.GyLayoutDevDetailBinding
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class DeviceDetailFragment : BaseFragment(),  View.OnClickListener,
    OnMapReadyCallback, BackPressedListener, OrientationListener,
    DeviceDetailFragmentContract.View {

    private var mLocationCallback: LocationCallback? = null
    /**
     * 定位相关
     */
    private var mLocationClient: LocationClient? = null
    private var mBaiduMapView: MapView? = null
    private var mBaiduMap: BaiduMap? = null

    var myBdLocation: BDLocation? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mAutoJump = false

    private var mGoogleMap : GoogleMap? = null
    var myCurrentX: Int = 0
    private var mUpdateGoogleMapLoadingMarkerJob: Job? = null

    private var mName : String? = null
    private var mac: String? = null
    private var deviceIso2 : String? = null
    protected var isCheck = false

    fun setCurrentDevicePosition(curDevicePosition: DevicePostion) {
        this.curDevicePosition = curDevicePosition
    }

    protected var mIsSafe: Boolean? = null
    private var curDevicePosition: DevicePostion? = null
    private var useGoogleMapFlag = false

    var mRequestLocationErrorDialog: AppDialog? = null
    var mStopSearchDialog: AppDialog? = null
    var mOpenGpsHintDialog: AppDialog? = null
    var mSelectModelDialog: AppDialog? = null
    var tvLocateModeTitle: TextView? = null
    var tvStopSearchContent: TextView? = null

    var tvRemainingToday: TextView? = null
    var mStopSearchCountdown = 0
    var mCountdown = 0

    val mHandler: Handler = Handler(Looper.getMainLooper())

    var lastTime: String? = null
    var lastSignalType: String? = null
    var lastAddress: String? = null

    var isAnimation = false

    var drawNavArrowsOverlay: Marker? = null
    var animationIndex = 0

    private var mapTypeLocationClient: LocationClient? = null
    var readyToLocation: Boolean = false

    private var hasLocation = false


    private val binding: GyLayoutDevDetailBinding by lazy {
        GyLayoutDevDetailBinding.inflate(layoutInflater)
    }


    override fun bindingLayout(): View {
        return binding.getRoot()
    }

    override fun bindViewModel(): BaseViewModel {
        // Throws ClassCastException if the presenter is not a BaseViewModel.
        return getPresenter() as BaseViewModel
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        mac = arguments?.getString("deviceImei")
        deviceIso2 = arguments?.getString("deviceIso2")
        mName = arguments?.getString("deviceName")
        getPresenter().setMSceneType(arguments?.getString("SCENE_TYPE"))
        // A missing IMEI or ISO2 argument is passed on as an empty string, never null.
        getPresenter().setMac(mac ?: "")
        getPresenter().setDeviceIso2(deviceIso2 ?: "")

        //view初始化
        getPresenter().setMView(this)
        checkCurrentPoi()
        getPresenter().queryDeviceInfoFromDb()

        getPresenter().oauth()
        getPresenter().queryPreJoinAct()
        ULog.d("onViewCreated mac = $mac deviceIso2 = $deviceIso2")

        // Paired with the unregister at the end of onDestroy.
        getPresenter().registerBluetoothStateBroadcast(mContext)
        showOpenBluetoothTips()
    }


    override fun doBusiness() {
        getPresenter().getQueryLocationInfo().observe(viewLifecycleOwner) {
            val mLatitude = it.latitude
            val mLongitude = it.longitude
            val mTime = it.time
            val mSignalType = it.signalType
            val mAddress = it.addressName
            ULog.d("queryLocationInfo mLatitude = $mLatitude mLongitude = $mLongitude mTime = $mTime mSignalType = $mSignalType mAddress = $mAddress avatar = ${it.avatar}")
            // Fixes without coordinates or a time cannot be placed or labelled, so they are
            // dropped.
            if (mLatitude == null || mLongitude == null || mTime == null)
                return@observe
            // A fix without an address is dropped as well, even when its coordinates are valid.
            if (mAddress.isNullOrEmpty())
                return@observe
            val parseServerTime =
                TimeUtils.millis2String(mTime, TimeUtils.getCommonFormatOne())
            // Raw coordinates are converted by the presenter before drawing, so markers use the
            // coordinate system of the active map.
            val finalLatLng = getPresenter().getFinalLatLng(mLatitude, mLongitude)
            addPetMarkerOnMap(
                finalLatLng.latitude,
                finalLatLng.longitude,
                parseServerTime,
                mAddress,
                false,
                mSignalType == "gps",
                -1,
                mSignalType,
                false
            )
        }

        // Observed with the fragment rather than the view lifecycle, so the service list refresh
        // runs for the whole fragment lifetime.
        LiveEventBus.get("update_service_time", Boolean::class.java).observe(this) {
            if (it == true) {
                ULog.d("已接收到UPDATE_SERVICE_TIME")
                getPresenter().queryUserServiceList()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 判断境内境外，是否进行百度/Google sdk 切换
     */
    fun checkCurrentPoi() {
        // Any nonzero cached ISABROAD value counts as abroad, so the map is picked from the last
        // known region before the fresh fix arrives.
        getPresenter().setAbroad(SharedPreferencesUtil.getInt(context, "ISABROAD") != 0)
        useGoogleMapFlag = getPresenter().useGoogleMap()
        init()

        //增加判断百度地图连接是否在中国境内而做的判断
        mapTypeLocationClient = LocationClient(context?.applicationContext)
        // One-shot Baidu fix used only to decide the region; the map is already initialised from
        // the cached value above.
        mapTypeLocationClient?.apply {
            registerLocationListener(object : BDLocationListener {
                override fun onReceiveLocation(bdLocation: BDLocation) {
                    // Stopping and unregistering inside the callback means only the first fix is
                    // used; later fixes are never delivered to this listener.
                    mapTypeLocationClient?.stop()
                    mapTypeLocationClient?.unRegisterLocationListener(this)
                    // onResume does nothing until this flag is set, so the first resume before a
                    // fix neither queries pet info nor device props.
                    isCheck = true
                    myBdLocation = bdLocation
                    ULog.d("onReceiveLocation bdLocation Longitude,Latitude=" + bdLocation.getLongitude() + "," + bdLocation.getLatitude() + " locType= " + bdLocation.getLocType()
                    )
                    //双定位，是否在国内
                    if (bdLocation.getLocationWhere() == BDLocation.LOCATION_WHERE_IN_CN) {
                        ULog.d("onReceiveLocation 国内")
                        getPresenter().setAbroad(false)
                        // The region is persisted so the next launch starts with the right map SDK
                        // instead of re-initialising after the fix.
                        SharedPreferencesUtil.saveInt(context, "ISABROAD", 0)
                    } else {
                        ULog.d("onReceiveLocation 国外")
                        getPresenter().setAbroad(true)
                        SharedPreferencesUtil.saveInt(context, "ISABROAD", 1)
                    }
                    val currentUseGoogleMapFlag = getPresenter().useGoogleMap()
                    // The map is rebuilt only when the region changes which SDK to use, so a
                    // correct cached value costs no second init.
                    if (currentUseGoogleMapFlag != useGoogleMapFlag) {
                        ULog.d("区域变更[useGoogleMap = $useGoogleMapFlag 变更为 $currentUseGoogleMapFlag]，重新初始化地图")
                        init()
                    } else {
                        ULog.d("区域未变更[useGoogleMap = $currentUseGoogleMapFlag]，不再初始化地图")
                    }

                }
            })
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        mAutoJump = true
        // Before the region check finishes it is unknown which map is live, so resume work is
        // skipped.
        if (isCheck) {
            if (getPresenter().useGoogleMap()) {
                // With Google Maps, pet info is queried only once the map exists; before that the
                // marker has nowhere to go.
                if (mGoogleMap != null) {
                    getPresenter().queryPetInfo()
                }
            } else {
                if (mLocationClient != null) {
                    mLocationClient?.restart()
                }
                if (mBaiduMapView != null) {
                    mBaiduMapView?.onResume()
                }
                getPresenter().queryPetInfo()
            }
            if (getPresenter().isDeviceNormalStatus()) {
                ULog.d("on Resume queryDeviceProps")
                getPresenter().queryDeviceProps(false)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        mAutoJump = false
        if (getPresenter().useGoogleMap()) {

        } else {
            if (mLocationClient != null) {
                mLocationClient?.stop()
                // Cleared together with the client stop so the next resume is not treated as
                // already located.
                hasLocation = false
            }
            if (mBaiduMapView != null) {
                mBaiduMapView?.onPause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().setMView(null)
        dismissSelectLocationModelDialog()
        val curMode = getPresenter().getCurMode()
        // Modes other than 1 and -1 are switched back to normal before the fragment goes away.
        if (curMode != 1 && curMode != -1) {
            changeToNormalMode(false)
        }
        stopHighLocation()
        // 5: countdown message, 6: stop-search message
        mHandler.removeMessages(5)
        mHandler.removeMessages(6)
        getPresenter().stopFindPetMode()
        getPresenter().stopFollowMode()
        mUpdateGoogleMapLoadingMarkerJob?.cancel()
        mLocationClient?.stop()
        // Updates are removed only if a callback was registered; nulling it keeps a second
        // teardown from removing it again.
        mLocationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        mLocationCallback = null
        hasLocation = false
        if (mBaiduMap != null) {
            // Turned off before onDestroy of the view so the layer is not updated on a destroyed
            // map.
            mBaiduMap!!.isMyLocationEnabled = false
        }
        if (mBaiduMapView != null) {
            mBaiduMapView?.onDestroy()
        }
        mBaiduMap = null
        if (mLocationClient != null) {
            mLocationClient?.stop()
        }
        getPresenter().getSearchModeHelper().setStepCallBack(null)

        // 界面销毁时，注销蓝牙广播
        getPresenter().unregisterBluetoothStateBroadcast(mContext)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getPresenter().useGoogleMap()
    }
}
