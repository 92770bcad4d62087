/*
 * Drives a device-search screen that shows whether a tracked device is reachable over a local
 * socket or BLE, lets the user make it ring, and opens a maps screen. Taps that need permissions
 * store an action code in clickEvent and request permissions. The overridden afterClickCheck then
 * gets whether the check passed and resumes or drops that action. Connection state comes from
 * socket messages, BLE states, the view model's local-socket LiveData, a Wi-Fi listener and the
 * Bluetooth on/off flow, and each path ends in updateViewByState. Ring state lives in the view
 * model's ringState; it is flipped before the command is sent and later overwritten by device
 * replies.
 */
package com.ixvonia.ui.personal.device.t10.search

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.BluetoothMonitor
import com.ixvonia.sdk.data.req.DevOpenRingtoneRsp
import com.ixvonia.sdk.data.req.DevQueryIMEIRsp
import com.ixvonia.sdk.utils.IntentUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivitySearchDeviceBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiListener
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.t10.BleClickEvent
import com.ixvonia.ui.personal.device.t10.BleCommonActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * T10搜索设备页面（扫描BLE设备）
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_SEARCH_DEVICE)
class SearchDeviceActivity : BleCommonActivity() {
    /**
     * Assigned only in bindViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SearchDeviceViewModel
    /**
     * Created and started in initData and unregistered in onDestroy.
     */
    var wifiListener: WifiListener? = null

    /**
     * Starts true and is set to false at the end of every onResume.
     */
    var firstInit = true
    /**
     * Lazy inflation makes bindingLayout and every later view access share one binding instance.
     */
    private val binding: UiPersonalActivitySearchDeviceBinding by lazy {
        UiPersonalActivitySearchDeviceBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View = binding.root

    //动作  0连接蓝牙 1响铃寻物 2地图打开
    var clickEvent = -1
    /**
     * The action is stored before the request so afterClickCheck knows what to resume. Maps asks
     * only for location permissions, while connecting and ringing use the general request.
     */
    private fun checkActionEvent(action: Int) {
        this.clickEvent = action
        if (action == CLICK_TO_MAPS) {
            requestLocationPermissionsNew()
        } else {
            requestPermissionsNew()
        }
    }

    /**
     * When done is true, the stored action runs. When it is false, loading is hidden, maps still
     * opens for CLICK_TO_MAPS, and the location tip is re-evaluated. Resetting clickEvent to -1 in
     * both branches means a later callback with no new tap matches no action.
     */
    override fun afterClickCheck(done: Boolean) {
        if (done) {
            when (clickEvent) {
                // Connects only when BLE is not already connected, so a reconnect tap on a
                // connected device does nothing.
                QUERY_CONNECT_STATE -> if (!viewModel.isBleConnected()) {
                    viewModel.connectDevice()
                }

                CLICK_DO_RING -> lifecycleScope.launch {
                    // Runs in lifecycleScope, so the ring is dropped if the activity is destroyed
                    // during the 300 ms wait. The ring itself runs on the main thread because it
                    // updates views.
                    delay(300)
                    withContext(Dispatchers.Main) {
                        doRingEvent()
                    }
                }

                CLICK_TO_MAPS -> startMapsActivity()
            }
        } else {
            dismissLoading()
            if (clickEvent == CLICK_TO_MAPS) {
                startMapsActivity()
            }
            showLocationPermissionTips()
        }
        clickEvent = -1
    }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this).get(SearchDeviceViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_personal_search_device))
        // finish() does not return, so the rest of initView still runs after the toast.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            toast(getString(R.string.ui_personal_ble_un_support))
            finish()
        }
        updateViewByState()

        binding.btnRingtone.setOnClickListener {
            // Rings at once when the socket is up or all permissions and settings are present.
            // Otherwise it goes through the permission flow with CLICK_DO_RING.
            if (viewModel.isCurSocketConnected() || hasAllPermissionAndSettings()) {
                doRingEvent()
            } else {
                checkActionEvent(CLICK_DO_RING)
            }
        }
        // Both connect buttons show loading and route through QUERY_CONNECT_STATE, so connecting
        // only starts once permissions are confirmed.
        ClickUtils.applySingleDebouncing(binding.tvCommonConnectBluetooth) {
            showLoading(false, true)
            reInitBleProperties()
        }
        ClickUtils.applySingleDebouncing(binding.layoutBleUnConnected.tvBleReconnect) {
            showLoading(false, true)
            reInitBleProperties()
        }
        ClickUtils.applySingleDebouncing(binding.btnPosition) {
            if (isLocationSetSuccess()) {
                startMapsActivity()
            } else {
                startMapsActivity()
            }
        }
        ClickUtils.applySingleDebouncing(binding.layoutLocationPermissionTips.tvTipsGotoSet) {
            requestLocationPermissionsNew()
        }
        ClickUtils.applySingleDebouncing(binding.layoutLocationPermissionTips.imgCloseTips) {
            // The stored flag makes showLocationPermissionTips keep the tip hidden on every later
            // check.
            KVUtils.getInstance().put("HIDE_MAPS_LOCATION_PERMISSION_TIPS", true)
            binding.layoutLocationPermissionTips.root.visibility = View.INVISIBLE
        }
        ClickUtils.applySingleDebouncing(binding.tvHowFindPhone) {
            // The click value is the string resource id of the chosen button. Only the setting
            // button opens this app's details settings, and every choice dismisses the dialog.
            TipDialog.builder(this)
                .title(getString(R.string.ui_personal_how_find_phone))
                .content(getString(R.string.ui_personal_how_find_phone_content))
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    ThemeBtnBean(R.string.ui_common_setting)
                )
                .click { dialog, value ->
                    val text = value as Int
                    when (text) {
                        R.string.ui_common_setting -> {
                            startActivity(
                                IntentUtils.getLaunchAppDetailsSettingsIntent(packageName)
                            )
                        }
                    }
                    dialog.dismiss()
                }.build().show()
        }
    }

    override fun initData() {
        // The automatic request runs only while the stored flag is unset. The flag is written
        // right after, so later visits skip it.
        if (!KVUtils.getInstance().getBoolean("HIDE_BLE_PERMISSION_DIALOG", false)) {
            requestPermissionsNew()
            KVUtils.getInstance().put("HIDE_BLE_PERMISSION_DIALOG", true)
        }
        // The timer started here is stopped in onDestroy.
        viewModel.startLocalSocketTimer()
        viewModel.checkCurLocalSocket()

        startCollectMsgFromOldLocalSocket { value ->
            when (value) {
                is DevQueryIMEIRsp -> {
                    ULog.d("DevQueryIMEIRsp imei =" + value.imei + " ")
                }

                is DevOpenRingtoneRsp -> {
                    // A value of 1 means ringing; any other value counts as stopped. The device's
                    // reply overrides the state set optimistically in doRingEvent.
                    val doRing = value.openRingtone == 1
                    viewModel.ringState = doRing
                    updateRingView(doRing)

                    // isBackClick is true only after onBackPressed sent the stop. In that case
                    // loading is left alone because the activity is finishing.
                    if (viewModel.isBackClick.not()) {
                        dismissLoadingWithCallback {
                        }
                    }
                    ULog.d("DevOpenRingtoneRsp success.")
                }

                else -> {}
            }
        }

        startCollectBleStateFromBleConnect { value ->
            if (viewModel.hasLocalSocketConnected) return@startCollectBleStateFromBleConnect
            if (value == null) return@startCollectBleStateFromBleConnect
            ULog.d("startCollectBleStateFromBleConnect BLE State = $value ")
            when (value) {
                // Standby hides loading at once, stops the ring animation and shows the reconnect
                // panel.
                BleConnectState.Standby -> {
                    dismissLoadingUnDelay()
                    updateViewByState()
                    updateRingView(false)
                    binding.layoutBleUnConnected.root.visibility = View.VISIBLE
                    binding.tvCommonStatus.text =
                        getString(R.string.ui_personal_ble_state_un_connect)
                }

                // Scanning and Connecting share one branch. It hides the reconnect panel and shows
                // loading with the connecting text.
                BleConnectState.Scanning, BleConnectState.Connecting -> {
                    binding.tvCommonStatus.text =
                        getString(R.string.ui_personal_search_device_finding)
                    binding.layoutBleUnConnected.root.visibility = View.INVISIBLE
                    showLoading(false, false, getString(R.string.ui_personal_ble_state_connecting))
                }

                BleConnectState.Connected -> {
                    toast(getString(R.string.ui_personal_ble_state_connect_success))
                    binding.tvCommonStatus.text =
                        getString(R.string.ui_personal_ble_state_connected)
                    dismissLoadingUnDelay()
                    updateViewByState()
                }
            }
        }

        viewModel.localSocketConnected.observe(this) {
            // A null value counts as not connected.
            viewModel.isCurLocalSocket = it == true

            if (viewModel.isCurLocalSocket) {
                // Set to true here and in the Wi-Fi listener. It is cleared only when Wi-Fi
                // reports off.
                viewModel.hasLocalSocketConnected = true
            }
            when (it) {
                true -> updateViewByState()
                false -> {
                    // While BLE is still scanning or connecting, the permission and settings check
                    // is run again before refreshing.
                    if (SocketClientWrap.getBleConnectState() == BleConnectState.Scanning || SocketClientWrap.getBleConnectState() == BleConnectState.Connecting) {
                        hasAllPermissionAndSettings()
                    }
                    updateViewByState()
                }
            }
        }

        viewModel.currentDeviceLiveData.observe(this) {
            // updateDeviceIcon leaves the icon untouched when the device is null.
            updateDeviceIcon(it)
            it?.imei
        }

        wifiListener = WifiListener(this)
        wifiListener?.begin(object : WifiListener.WifiStateListener {
            override fun onStateChange(state: Boolean?) {
                ULog.d("WifiListener onStateChange state =$state")
                // Wi-Fi on marks the local socket as connected only if the socket is already up,
                // and Wi-Fi off clears that mark. Either way, the socket is checked again and the
                // view refreshed.
                if (state == true) {
                    if (viewModel.isCurSocketConnected()) {
                        viewModel.hasLocalSocketConnected = true
                    }
                } else {
                    viewModel.hasLocalSocketConnected = false
                }
                viewModel.checkCurLocalSocket()
                updateViewByState()
            }

        })

        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope lives, so this keeps listening until
            // the activity is destroyed.
            BluetoothMonitor.bluetoothStateLivedata.collect { state ->
                ULog.d("initBle state = $state")
                when (state) {
                    true -> updateViewByState()
                    false -> {
                        // With Bluetooth off, the reconnect panel appears only when the socket,
                        // BLE and the remembered local socket are all down, the same test
                        // updateViewByState uses.
                        if (!viewModel.isCurSocketConnected()) {
                            if (!viewModel.isBleConnected()) {
                                if (!viewModel.hasLocalSocketConnected) {
                                    binding.layoutBleUnConnected.root.visibility = View.VISIBLE
                                }
                            }
                        }
                        updateViewByState()
                    }
                }
            }
        }
    }

    override fun doBusiness() {
        // ringState always follows the emission. The view changes only while the pending ringEvent
        // is marked withinTime, and clearing that mark means a later emission cannot repeat the
        // update.
        viewModel.showRingView.observe(this) { isShow ->
            viewModel.ringState = isShow
            if (viewModel.ringEvent?.withinTime == true) {
                dismissLoadingUnDelay()
                updateRingView(isShow)
                viewModel.ringEvent?.withinTime = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up changes made while the user was in system settings.
        updateViewByState()
        hasAllPermissionAndSettings()
        firstInit = false
        showLocationPermissionTips()
    }

    override fun onPause() {
        super.onPause()
        // The ring animation stops when paused and is only started again by the next
        // updateRingView(true).
        binding.wvRingtone.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the timer and Wi-Fi listener started in initData.
        viewModel.stopLocalSocketTimer()
        wifiListener?.unregisterListener()
    }

    internal fun updateViewByState() {
        // The device counts as connected if any of three holds: the socket is up, BLE is
        // connected, or a local socket has connected. For example, with socket and BLE down but
        // hasLocalSocketConnected true, the status reads connected and the connect button is
        // hidden.
        if (!viewModel.isCurSocketConnected() && !viewModel.isBleConnected() && !viewModel.hasLocalSocketConnected) {
            binding.tvCommonStatus.text =
                getString(R.string.ui_personal_ble_state_un_connect)
            if (BleHelper.isBluetoothEnabled()) {
                binding.tvCommonConnectBluetooth.visibility = View.VISIBLE
            } else {
                binding.tvCommonConnectBluetooth.visibility = View.VISIBLE
            }
        } else {
            binding.tvCommonStatus.text =
                getString(R.string.ui_personal_ble_state_connected)
            binding.tvCommonConnectBluetooth.visibility = View.INVISIBLE
            binding.layoutBleUnConnected.root.visibility = View.INVISIBLE
        }
    }

    /**
     * The animation and icon follow doRing, while the status text follows the live link. When
     * neither socket nor BLE is up, the ringing hint is hidden even if doRing is true.
     */
    private fun updateRingView(doRing: Boolean) {
        if (doRing) {
            binding.wvRingtone.visibility = View.VISIBLE
            binding.wvRingtone.start()
            binding.tvRingtoneContext.visibility = View.VISIBLE
            binding.ivRing.background = ContextCompat.getDrawable(this, R.drawable.icon_stop_ring)
        } else {
            binding.wvRingtone.visibility = View.INVISIBLE
            binding.wvRingtone.stop()
            binding.tvRingtoneContext.visibility = View.INVISIBLE
            binding.ivRing.background = ContextCompat.getDrawable(this, R.drawable.icon_start_ring)
        }

        if (!viewModel.isCurSocketConnected() && !viewModel.isBleConnected()) {
            binding.tvCommonStatus.text =
                getString(R.string.ui_personal_ble_state_un_connect)
            binding.tvRingtoneContext.visibility = View.INVISIBLE
        } else {
            binding.tvCommonStatus.text =
                getString(R.string.ui_personal_ble_state_connected)
        }
    }

    /**
     * 重新初始化BLE
     */
    private fun reInitBleProperties() {
        checkActionEvent(QUERY_CONNECT_STATE)
    }

    override fun onBackPressed() {
        // If the device is ringing, a stop is sent first. isBackClick keeps the reply handler from
        // touching loading.
        super.onBackPressed()
        ULog.d("onBackPressed viewModel.ringState = ${viewModel.ringState}")
        if (viewModel.ringState) {
            viewModel.isBackClick = true
            viewModel.doRing(false)
        }
        finish()
    }

    /**
     * The toggle is optimistic: ringState and the view flip before the command is sent. For
     * example, false becomes true, the animation starts, doRing(true) is sent and the click event
     * carries value 1. Later device replies overwrite this state.
     */
    fun doRingEvent() {
        showLoading(false, true)
        viewModel.isBackClick = false
        viewModel.ringState = !viewModel.ringState
        updateRingView(viewModel.ringState)
        viewModel.doRing(viewModel.ringState)
        viewModel.setClickEvent(
            BleClickEvent(
                viewModel.ringCode,
                null,
                true,
                if (viewModel.ringState) 1 else 0
            )
        )
    }

    fun showLocationPermissionTips() {
        // Reads the flag written by the tip's close button.
        val hasHideTips = KVUtils.getInstance()
            .getBoolean("HIDE_MAPS_LOCATION_PERMISSION_TIPS", false)
        // The tips stay hidden once dismissed, while location is set or the reconnect panel is visible.
        if (hasHideTips || isLocationSetSuccess() || binding.layoutBleUnConnected.root.visibility == View.VISIBLE) {
            binding.layoutLocationPermissionTips.root.visibility = View.INVISIBLE
        } else {
            binding.layoutLocationPermissionTips.root.visibility = View.VISIBLE
        }
    }

    private fun startMapsActivity() {
        // Config and map queries run on the IO dispatcher, and only navigation returns to the main
        // thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val supportBaiduMap = WebAppConfig.getSupportBaiduMap()
            var curDeviceMap = viewModel.queryCurDeviceMap()
            // 0 means no stored map choice. It becomes 1 when isSupportGoogle is true and 2
            // otherwise, and the result is saved for next time.
            if (curDeviceMap == 0) {
                curDeviceMap = if (viewModel.isSupportGoogle()) 1 else 2
                viewModel.updateCurDeviceMap(curDeviceMap)
            }
            var showGoogleMap = true
            // After the step above, curDeviceMap is no longer 0, so only supportBaiduMap decides
            // this branch. If it is false, showGoogleMap stays true. If it is true, a stored 1
            // with isSupportGoogle false gives false, and a stored 2 always gives false.
            if (supportBaiduMap && curDeviceMap != 0) {
                showGoogleMap = if (curDeviceMap == 1) {
                    viewModel.isSupportGoogle()
                } else {
                    false
                }
            }
            withContext(Dispatchers.Main) {
                ARouter.getInstance()
                    .build(MyApplication.instance.myRouteManager.searchDeviceMapsT10Activity)
                    .withBoolean("device_socket_connected", viewModel.hasLocalSocketConnected)
                    .withBoolean("device_show_google_map", showGoogleMap)
                    .withBoolean("device_support_baidu_map", supportBaiduMap)
                    .navigation()
            }
        }
    }

    private fun updateDeviceIcon(deviceBean: DeviceBean?) {
        deviceBean?.let {
            var drawable = ContextCompat.getDrawable(this, R.drawable.icon_search_device_t10)
            // A non-empty type loads a remote icon named after the type, with the local T10 icon
            // as placeholder. The fixed ObjectKey keeps the cached image until that key changes.
            // An empty type shows the local icon directly.
            if (TextUtils.isEmpty(deviceBean.type).not()) {
                //从服务器获取图片
                val imgWebUrl =
                    "${ServiceEnvironment.MP_BASE_URL}appweb/lansatra_iot/app/device/${deviceBean.type}_icon.png"
                ULog.d(",imgWebUrl=$imgWebUrl")
                Glide.with(this).load(imgWebUrl)
                    .signature(ObjectKey("202606030957_icon"))
                    .placeholder(R.drawable.icon_search_device_t10)
                    .into(binding.ivTagDevice)
            } else {
                binding.ivTagDevice.setImageDrawable(drawable)
            }
        }
    }

    companion object {
        /**
         * Action codes stored in clickEvent; -1 means no pending action.
         */
        internal const val QUERY_CONNECT_STATE = 0
        internal const val CLICK_DO_RING = 1
        internal const val CLICK_TO_MAPS = 2
    }
}
