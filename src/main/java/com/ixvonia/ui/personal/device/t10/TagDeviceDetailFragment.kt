/*
 * Shows the detail screen for the device passed in the "device_item" argument, combining server
 * data from OldDeviceDetailsViewModel with live replies read from a local socket or BLE link.
 * Socket replies reach the collector in initData. A G2DeviceInfoRsp whose IMEI matches the shown
 * device marks it connected and starts follow-up queries for features, Wi-Fi info, VPN status and
 * static info; an error or a different IMEI falls back to the disconnected layout. The flags
 * supportSuc, wifiInfoSuc and isConnectSelfWifi are shared by those handlers, updateDeviceStatus
 * and the VPN methods. The VPN block keeps its state in vpnConnectStatus, and goodsState picks
 * which child fragment fills fl_content.
 */
package com.ixvonia.ui.personal.device.t10

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.helper.NewBtHelper
import com.ixvonia.sdk.client.wif.WifiUrl
import com.ixvonia.sdk.data.req.G2ConnectedDeviceInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceWifiInfoRsp
import com.ixvonia.sdk.data.req.G2SupportFerturesRsp
import com.ixvonia.sdk.data.req.G2WifiSetRsp
import com.ixvonia.sdk.data.req.MsgCode
import com.ixvonia.sdk.data.req.StaticDeviceInfoRsp
import com.ixvonia.sdk.data.req.VPNStatusRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.vpn.UserVPNBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentTagDeviceDetailsBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.socket.WifiListener
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.ReverseSearchUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.personal.device.BaseDeviceFragment
import com.ixvonia.ui.personal.device.DeviceAddDeviceWindow
import com.ixvonia.ui.personal.device.DeviceSelectMoreWindow
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.OldDeviceDetailsViewModel
import com.ixvonia.ui.personal.device.WiFiInfoActivity
import com.ixvonia.ui.personal.device.goods.basic.BasicFragment
import com.ixvonia.ui.personal.device.goods.limit.LimitFragment
import com.ixvonia.ui.personal.device.goods.offline.OfflineFragment
import com.ixvonia.ui.personal.device.goods.pkg.PackageFragment
import com.ixvonia.ui.personal.device.goods.price.PriceFragment
import com.ixvonia.ui.personal.device.vpn.adapter.connect_status.VPNConnectStatusActivity
import com.ixvonia.ui.personal.device.vpn.connect_status.VpnConnectStatusManager
import com.ixvonia.ui.personal.device.vpn.constants.VpnErrorCode
import com.ixvonia.ui.personal.dialog.EditDialog
import com.ixvonia.ui.personal.utils.TrafficUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TagDeviceDetailFragment : BaseDeviceFragment() {
    /**
     * Built through DeviceViewModelFactory and scoped to this fragment; bindViewModel hands the
     * same instance to the base class.
     */
    private val viewModel by viewModels<OldDeviceDetailsViewModel> { DeviceViewModelFactory }
    /**
     * Set once a comma-separated feature list has been parsed. While it is false, every matching
     * device-info reply and every BLE Connected state asks for features again; deviceUnconnected
     * clears it when BLE is down.
     */
    private var supportSuc = false
    /**
     * True only while the local socket channel is connected and bound to this device's IMEI.
     * Together with isConnectSelfWifi it selects the "connected" header, and iniVPNStatusInfo
     * ignores VPN states while it is false.
     */
    private var wifiInfoSuc = false

    /**
     * Loaded from KVUtils under "<imei>_VPN_Zone_name" and replaced by the zone returned from
     * VPNConnectStatusActivity; openVpn uses "US" while it is null.
     */
    private var zoneName: String? = null
    /**
     * First entry of the non-empty list from vpnUserSalesLiveData; its expiryTime drives the
     * expiry notice and is passed to the status activity.
     */
    private var vpnBean: UserVPNBean? = null
    private var wifiListener: WifiListener? = null
    /**
     * Last collapse value (0f or 1f) applied by the app bar listener; it starts null, so the first
     * offset callback always applies one of the two styles.
     */
    private var currentF: Float? = null

    /**
     * True while the app bar is collapsed (only tracked in skin mode 0); it picks the dark or
     * light triangle icon.
     */
    private var isAppBarShow = false
    /**vpnConnectStatus：0 error 1 DisConnect 2 connect 3 connected*/
    private var vpnConnectStatus: Int? = 1
    /**
     * Last non-recoverable error code, handed to VPNConnectStatusActivity together with
     * vpnConnectStatus.
     */
    private var vpnErrorCode: Int? = 0
    /**
     * Counts device-info retries over BLE after a reply carried another device's IMEI; capped at 3
     * and reset to 0 by a matching reply.
     */
    private var countDownTimer = 0
    /**
     * Keeps the error text on screen for later vpnConnectError calls once one error has been
     * shown; the connecting, connected, disconnect and timeout views clear it.
     */
    private var isShowError = false
    /** 自动连接wifi超时连接，
     * 标志位用于防延时超时自动连接后显示 未连接状态
     * */
    private var isConnectTimeOut = false
    /**
     * True after a matching device-info reply whose clientType is not 1; cleared by a mismatched
     * reply or when WifiListener reports Wi-Fi lost.
     */
    private var isConnectSelfWifi = false
    /**
     * Simple name of the child fragment last placed in fl_content, so a repeated goodsState value
     * does not rebuild the same fragment.
     */
    private var currentFragment: String? = null
    /**
     * Must be set before any VPN state method runs, because they call start or end on it; initView
     * creates it before initVpnInfo registers the observers that call them.
     */
    private lateinit var loadingAnimator: ObjectAnimator
    /**
     * For a CPE device this is the resolved gateway, otherwise the portal login URL built from it;
     * the management entry passes it through HostSetting.url.
     */
    private var deviceManagerUrl: String? = null
    /**
     * Read from the "device_item" argument and swapped by the deviceLiveData observer for a newer
     * copy with the same IMEI.
     */
    var deviceBean: DeviceBean? = null

    /**
     * Inflated on first access; bindingLayout returns its root as the fragment's content.
     */
    private val binding by lazy {
        UiPersonalFragmentTagDeviceDetailsBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): RelativeLayout = binding.root


    override fun bindViewModel(): OldDeviceDetailsViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Pushes the toolbar below the status bar; when getStatusBarHeight returns null the margin
        // from the layout stays.
        val params = (binding.toolbar.layoutParams as FrameLayout.LayoutParams)
        getStatusBarHeight()?.let {
            params.topMargin = it
        }

        // With no "device_item" argument deviceBean stays null and the run block below is skipped,
        // so the header, view model data and small image are not set up.
        deviceBean = arguments?.getParcelable("device_item")
        // The key embeds the IMEI; with a null device it becomes "null_VPN_Zone_name".
        zoneName = KVUtils.getInstance().getString("${deviceBean?.imei}_VPN_Zone_name");
        deviceBean?.run {
            initDeviceCommonInfo(this)
            viewModel.initData(this)
            updateDeviceXiaoTu()
        }

        // Created before initVpnInfo because the VPN observers registered there start and end this
        // animator.
        loadingAnimator = createAnimator(binding.ivVpnStatus);

        initVpnInfo()


        // isTagDevice is checked on the IO dispatcher, and the UI work is posted back to Main
        // because binding views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            if (viewModel.isTagDevice()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    tagDeviceAction()
                }
            }
        }

        // Only the views in this array get the debounced handler below; the when dispatches on
        // which of them was clicked.
        val clickViews = arrayOf(
            binding.layoutPayAsGo,
            binding.layoutDeviceHasConnected,
            binding.layoutDeviceSearch,
            binding.layoutHotspotSleep,
            binding.layoutTrafficProtect,
            binding.layoutSetSimCard,
            binding.tvDeviceRestart,
            binding.layoutDeviceManagement,
            binding.layoutShutdownDevice,
            binding.layoutFactoryReset,
            binding.layoutDeviceName,
            binding.imgCloseTips,
            binding.tvCopy,
            binding.llAddDevice,
            binding.llMore,
            binding.llHead,
            binding.layoutWifi,
            binding.flBack,
            binding.layoutCommonProblem,
        )
        ClickUtils.applySingleDebouncing(
            clickViews,
        ) { v ->
            when (v) {
                binding.layoutPayAsGo -> {
                    viewModel.toPayAsYouGoWebView()
                }

                binding.layoutDeviceHasConnected -> {
                    // The connected-devices list receives the IMEI as "device_imei".
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.connectedListActivity)
                        .withString("device_imei", deviceBean?.imei)
                        .navigation()
                }

                binding.layoutDeviceSearch -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.searchDeviceActivity)
                        .navigation()
                }

                binding.layoutHotspotSleep -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.devicePowerSaveActivity)
                        .navigation()
                }

                binding.layoutTrafficProtect -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.trafficProtectActivity)
                        .navigation()
                }

                binding.layoutSetSimCard -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.simCardSetActivity)
                        .navigation()
                }

                binding.tvDeviceRestart -> {
                    // The second argument is both the confirm button text and the id that
                    // showDialogFun's click callback compares, so each pair here must match a
                    // branch there.
                    showDialogFun(R.string.ui_personal_restart_device_tips, R.string.ui_personal_restart)
                }

                binding.layoutShutdownDevice -> {
                    showDialogFun(R.string.ui_personal_shutdown_device_tips, R.string.ui_personal_shutdown)
                }

                binding.layoutFactoryReset -> {
                    showDialogFun(R.string.ui_personal_factory_reset_tips, R.string.uservice_error_dialog_ok)
                }

                binding.layoutDeviceName -> {
                    resetName()
                }

                binding.layoutDeviceManagement -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.bannerActivity)
                        .withString("url_title", getString(R.string.device_managament))
                        .withString("url_path", deviceManagerUrl?.let { com.ixvonia.sdk.env.HostSetting.url(it) })
                        .navigation()
                }

                binding.imgCloseTips -> {
                    binding.layoutDeviceManageTips.visibility = View.GONE
                    // Persisting "SHOW_DEVICE_MANAGE_TIPS" as true records that the user closed
                    // the management tip.
                    KVUtils.getInstance().put(
                        "SHOW_DEVICE_MANAGE_TIPS",
                        true
                    )
                }

                binding.tvCopy -> {
                    val mClipboardManager =
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the IMEI as plain text labelled "simple text" and confirms with a
                    // toast.
                    val clipData = ClipData.newPlainText("simple text", deviceBean?.imei)
                    mClipboardManager.setPrimaryClip(clipData)
                    showToast(R.string.ui_personal_copy_success)
                }

                binding.llAddDevice -> {
                    // The add-device window drops down under llHead, moved down by llHead's top
                    // offset.
                    DeviceAddDeviceWindow(mContext).showAsDropDown(
                        binding.llHead,
                        0,
                        binding.llHead.top
                    )
                }

                binding.llHead -> {
                    // The triangle variant follows the collapse state: the white one while the bar
                    // is expanded, the plain one while it is collapsed.
                    if (!isAppBarShow) {
                        updateTriangleIcon(R.drawable.common_icon_white_triangle_top)
                    } else {
                        updateTriangleIcon(R.drawable.common_icon_triangle_top)
                    }
                    selectDevicePop()
                }

                binding.flBack -> {
                    requireActivity().finish()
                }

                binding.llMore -> {
                    // A true result from the more window starts an unbind check; its answer
                    // arrives in unbindCheckLiveData. The window is placed at the top end of
                    // rlTop, shifted in x by (llMore width - icon width + 16) / 2, e.g. (120 - 48
                    // + 16) / 2 = 44 px, and shifted down by rlTop's bottom plus llMore's height.
                    DeviceSelectMoreWindow(mContext) { state ->
                        if (state) {
                            deviceBean?.imei?.let {
                                viewModel.checkUnBind(it)
                            }
                        }
                    }.showAtLocation(
                        binding.rlTop,
                        Gravity.END or Gravity.TOP,
                        (binding.llMore.width - binding.imgActMore.width + 16) / 2,
                        binding.rlTop.bottom + binding.llMore.height
                    )
                }

                binding.layoutWifi -> {
                    startActivity(Intent(mContext, WiFiInfoActivity::class.java))
                }

                binding.layoutCommonProblem -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.getCommonWebActivity(8))
                        .withInt("url_type", 8)
                        .withString("terminalType", deviceBean?.type)
                        .navigation()
                }
            }
        }

        // Pull-to-refresh reconnects the socket off the main thread while the server queries run;
        // the spinner ends when viewModel.refresh emits true in doBusiness.
        binding.smartrefresh.setOnRefreshListener {
            lifecycleScope.launch(Dispatchers.IO) {
                refreshDeviceInfo()
            }
            viewModel.queryDeviceGroupList()
            viewModel.queryParameterInfo()
            deviceBean?.run {
                viewModel.initData(this, true)
                initDeviceCommonInfo(this)
                imei?.let { viewModel.queryUserOfferList(it) }
            }
        }

        // 添加页面滑动监听;
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = (appBarLayout.height - binding.toolbar.height).toFloat()
            // Starts as 1 (expanded) so the branches below only need to decide whether the bar is
            // half collapsed or more.
            var f = 1f
            // Collapse ratio: scrollRange is how far the bar scrolls, and verticalOffset runs from 0 down
            // to -scrollRange. For example, a 600 px bar with a 100 px toolbar gives 500; an
            // offset of -300 gives (500-300)/500 = 0.4, which is below 0.5, so f = 0 (collapsed).
            if ((scrollRange + verticalOffset) / scrollRange < 0.5) {
                f = 0f
            } else if ((scrollRange + verticalOffset) / scrollRange >= 0.5) {
                f = 1f
            }
            // Styles change only when the state flips, not on every scroll pixel.
            if (currentF != f) {
                currentF = f
                if (f == 0f) {

                    // Only skin mode 0 switches header colours; other skins leave both the colours
                    // and isAppBarShow unchanged.
                    if (SkinUtil.getSkinMode() == 0) {
                        isAppBarShow = true
                        updateAppBarShowView()
                    }
                } else if (f == 1f) {
                    if (SkinUtil.getSkinMode() == 0) {
                        isAppBarShow = false
                        updateAppBarUnShowView()
                    }
                }
            }
        }
        // Keeps two banner pages on each side alive and applies BannerTransformer while swiping.
        binding.vpBanner.setPageTransformer(true, BannerTransformer())
        binding.vpBanner.offscreenPageLimit = 2
    }

    /**
     * The dialog starts with the shown name; the confirmed text goes to modifyGroupName, and the
     * new name comes back through the deviceName observer.
     */
    private fun resetName() {
        activity?.let { context ->
            EditDialog.deviceNameResetDialog(
                context,
                binding.tvDeviceName.text.toString(),
                object : EditDialog.OnSingleEtDialogListener {
                    override fun onConfirm(content: String) {
                        viewModel.modifyGroupName(content)
                    }

                }
            )
        }
    }

    /**
     * Only the two unbind titles get an "IMEI:<imei>" content line; the restart, shutdown and
     * factory reset callers get no IMEI line.
     */
    private fun showDialogFun(tip: Int, btn: Int) {
        var value = ""
        if (tip == R.string.ui_personal_un_bind_dialog_content || tip == R.string.ui_common_check_unbind_down_title) {
            value = "IMEI:" + deviceBean?.imei
        }
        activity?.let {
            TipDialog.builder(it)
                .title(resources.getString(tip))
                .content(value)
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    BtnBean(btn, R.color.dialog_confirm_red)
                )
                .click { dialog, content ->
                    if (content == R.string.ui_personal_restart) {
                        // The callback receives the clicked button's text id; cancel matches no
                        // branch, so it only closes the dialog.
                        viewModel.restartDevice()
                    } else if (content == R.string.ui_personal_shutdown) {
                        viewModel.shutDownDevice()
                    } else if (content == R.string.uservice_error_dialog_ok) {
                        viewModel.resetFactor()
                    }
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }

    override fun initData() {
        // Parameter info is requested before the socket collector is started.
        viewModel.queryParameterInfo()
        // socket 回调;
        startCollectMsgFromOldLocalSocket {
            // Each reply type from the old local socket is handled by its class; types not listed
            // are ignored.
            when (it) {
                is RuntimeException -> {
                    // An exception from the socket is treated as a lost device connection.
                    deviceUnconnected()
                }

                is G2DeviceInfoRsp -> {
                    ULog.d(
                        TAG,
                        "current Page imei=${deviceBean?.imei} get imei=${it.deviceIMEI} supportSuc=${supportSuc} countDownTimer=${countDownTimer} clientType=${it.clientType} wifiInfoSuc=${wifiInfoSuc}"
                    )
                    // Only a reply from the device on screen counts; the socket may be talking to
                    // a different device.
                    if (deviceBean?.imei == it.deviceIMEI) {
                        // Only a clientType other than 1 marks the phone as on this device's Wi-Fi
                        // and binds the local socket to the IMEI; with clientType 1 both flags
                        // keep their previous values.
                        if (it.clientType != 1) {
                            isConnectSelfWifi = true
                            viewModel.setLocalSocketDeviceId(it.deviceIMEI)
                            wifiInfoSuc = true
                        }
                        countDownTimer = 0
                        initConnectingDeviceInfo(it)
                        updateDeviceStatus()
                        // VPN status is asked for only once the manager has been told the device
                        // supports VPN by a feature list.
                        if (VpnConnectStatusManager.instance.isSupportVpn == true) {
                            viewModel.getVPNStatus()
                        }
                        // Features and Wi-Fi info are asked for until they succeed, so repeated
                        // device-info replies do not resend them; deviceUnconnected resets both
                        // flags.
                        if (supportSuc != true) {
                            viewModel.getDeviceSupportInfo()
                        }
                        if (wifiInfoSuc != true) {
                            viewModel.getDeviceWifiInfo()
                        }

                        // Connected-client and static info are asked for on every matching reply.
                        viewModel.connectedDeviceInfo()
                        viewModel.getStaticDeviceInfo()
                    } else {
                        // For a different IMEI the channel is forced to BLE only, the disconnected
                        // layout is shown and device info is asked for again. With countDownTimer
                        // at 0, 1 and 2 a request is sent; at 3 requests stop until a matching
                        // reply resets it.
                        isConnectSelfWifi = false
                        // 如果不是当前展示设备则停留在BLE去连接socket
                        SocketClientWrap.channelSocket = SocketClientWrap.ChannelPriority.ONLY_BLE
                        deviceUnconnected()
                        if (countDownTimer < 3) {
                            countDownTimer++
                            OldLocalSocketSender.getDeviceInfo(SocketClientWrap.ChannelPriority.ONLY_BLE)
                        }
                    }
                }

                is G2SupportFerturesRsp -> {
                    showSupportFunction(it)
                }

                is G2DeviceWifiInfoRsp -> { // wifi信息;
                    // Recomputed on each Wi-Fi reply: if the local channel is bound to another
                    // device or is disconnected, wifiInfoSuc becomes false and the header falls
                    // back to the online or offline state.
                    val socketDeviceId =
                        SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
                    wifiInfoSuc = (deviceBean?.imei == socketDeviceId) &&
                            SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL")
                    ULog.d("getG2DeviceWifiInfoRsp wifiInfoSuc=${wifiInfoSuc} imei=${deviceBean?.imei} socketDeviceId=${socketDeviceId}")
                    updateDeviceStatus()
                }

                is G2WifiSetRsp -> { // 设置Wifi结果
                    // After a Wi-Fi setting is applied, the Wi-Fi info is read again so the screen
                    // shows the device's values.
                    viewModel.getDeviceWifiInfo()
                }

                is VPNStatusRsp -> {
                    // Applied only while wifiInfoSuc is true; see iniVPNStatusInfo.
                    iniVPNStatusInfo(it)
                }

                is StaticDeviceInfoRsp -> {
                    // 系统版本;
                    binding.tvDeviceVersion.text = it.systemVersion
                }

                is G2ConnectedDeviceInfoRsp -> { // 已连接的设备信息
                    // A null MAC list counts as 0 online devices.
                    val size = it.deviceMac?.size ?: 0
                    binding.connectDeviceWifiCount.text = getString(R.string.ui_personal_online_devices, size)
                }
            }
        }

        // 蓝牙状态监听;
        // data：蓝牙状态
        startCollectBleStateFromBleConnect {
            // Null states are skipped, and every other state refreshes the header before the
            // state-specific work.
            if (it == null) return@startCollectBleStateFromBleConnect
            ULog.d("startCollectBleStateFromBleConnect BLE State =$it supportSuc=${supportSuc}")
            updateDeviceStatus()
            when (it) {
                BleConnectState.Standby -> {
                    // Standby shows the disconnected layout unless the phone is on this device's
                    // Wi-Fi with the local socket connected.
                    if (!isConnectSelfWifi || !SocketClientWrap.isConnected(
                            "SOCKET_CHANNEL_LOCAL"
                        )
                    ) {
                        deviceUnconnected()
                    }
                }
                BleConnectState.Scanning, BleConnectState.Connecting -> {
                }
                BleConnectState.Connected -> {
                    // A BLE connection asks for device info again while the feature list is still
                    // unknown.
                    if (supportSuc != true) {
                        viewModel.getMifiDeviceInfo()
                    }
                }
                else -> {
                }
            }
        }
        // wifi状态监听
        // data: 当前wifi是连接哪个设备的wifi
        WifiConnectMonitor.registerListener(deviceBean?.imei, deviceBean?.type)
        // WifiConnectMonitor is registered with the device's IMEI and type and unregistered in
        // onPause only when the fragment is being removed.
        viewModel.refreshBanner()
        // The banner is added as a lifecycle observer so it follows the fragment's lifecycle.
        lifecycle.addObserver(binding.vpBanner)

        // 设置通知权限
        LiveEventBus.get("set_notification", Int::class.java).observe(this) {
            activity?.let { activity -> ReverseSearchUtil.toSetNotificationDialog(activity) }
        }
    }

    /**
     * The sticky observers below receive the last posted value as soon as they are registered, so
     * the current network and Wi-Fi state is applied at once.
     */
    override fun doBusiness() {
        //VPN
        LiveEventBus.get("networkStateChange", Boolean::class.java)
            .observeSticky(this) {
                // Losing the network stops VPN polling and shows the disconnected layout.
                if (it) {
                    VpnConnectStatusManager.instance.startVpnStatusTimer()
                } else {
                    VpnConnectStatusManager.instance.stopVpnStatusTimer()
                    deviceUnconnected()
                }
            }
        /** wifi链接状态 */
        LiveEventBus.get("wifiStateChange", Boolean::class.java)
            .observeSticky(this) {
                // Any Wi-Fi state change reconnects the local socket off the main thread, whatever
                // value was posted.
                lifecycleScope.launch(Dispatchers.IO) {
                    wifiStateChangeAction()
                }
            }

        WifiConnectMonitor.isLocalConnectMode.observe(this) {
            // A null mode changes nothing; only true or false start or stop VPN polling.
            if (it == true) {
                VpnConnectStatusManager.instance.startVpnStatusTimer()
            } else if (it == false) {
                VpnConnectStatusManager.instance.stopVpnStatusTimer()
                deviceUnconnected()
            }
        }

        // Created only while attached to an activity; onDestroy unregisters it.
        wifiListener = activity?.let { WifiListener(it) }
        wifiListener?.run {
            begin(object : WifiListener.WifiStateListener {
                override fun onStateChange(state: Boolean?) {
                    ULog.d("WifiListener onStateChange state =$state")
                    // A lost Wi-Fi clears isConnectSelfWifi; any other state, null included, asks
                    // for device info, and the reply goes through the G2DeviceInfoRsp branch.
                    if (state == false) {
                        isConnectSelfWifi = false
                        deviceUnconnected()
                    } else {
                        OldLocalSocketSender.getDeviceInfoChannelString()
                    }
                }
            })
        }

        VpnConnectStatusManager.instance.isConnectTimeOut
            .observe(this) {
                if (it == true) {
                    // A connect timeout keeps the connecting view and sets isConnectTimeOut; see
                    // vpnConnectTimeOut.
                    vpnConnectTimeOut()
                }
            }

        viewModel.goodsState.observe(this) {
            ULog.i("goodsState=$it")
            // Goods states 4, 1, 2 and 3 map to the basic, price, limit and package fragments, and
            // 6 to the offline one; other values leave fl_content as it is.
            when (it) {
                4 -> {
                    if (currentFragment != "BasicFragment") {
                        currentFragment = "BasicFragment"
                        showFragment(BasicFragment())
                    }
                }

                1 -> {
                    if (currentFragment != "PriceFragment") {
                        currentFragment = "PriceFragment"
                        showFragment(PriceFragment())
                    }
                }

                6 -> {
                    showOfflineFragment()
                }

                2 -> {
                    if (currentFragment != "LimitFragment") {
                        currentFragment = "LimitFragment"
                        showFragment(LimitFragment())
                    }
                }

                3 -> {
                    if (currentFragment != "PackageFragment") {
                        currentFragment = "PackageFragment"
                        showFragment(PackageFragment())
                    }
                }
            }
        }

        // The name is shown both in the header and in the collapsed toolbar title.
        viewModel.deviceName.observe(this) {
            binding.tvDeviceName.text = it
            binding.tvName.text = it
        }

        viewModel.queryDeviceFAQ.observe(this) {
            deviceBean?.imei?.let { imei ->
                if (it.toString().contains(imei)) {
                    binding.layoutDeviceManagement.visibility = View.VISIBLE
                }
            }
        }

        viewModel.refresh.observe(this) {
            // Loading is dismissed on every result, but the banner reload and the end of the
            // pull-to-refresh only happen on true.
            dismissLoading()
            if (it == true) {
                viewModel.refreshBanner()
                binding.smartrefresh.finishRefresh(1000)
            }
        }

        viewModel.unbindCheckLiveData.observe(this) {
            it?.run {
                if (!payAgreements.isNullOrEmpty()) {
                    // Goods names are joined with "、" and ids are collected in the same order,
                    // e.g. two agreements give "A、B" and ["1", "2"]. A null entry or field becomes
                    // the text "null" through toString.
                    val agreements = payAgreements?.joinToString("、") { it?.goodsName.toString() } ?: ""
                    val agreementIds = payAgreements?.map { it?.payAgreeId.toString() }?.toTypedArray() ?: arrayOf()
                    showCloseAutomaticRenewalDialog(agreements, agreementIds)
                } else {
                    showUnbindDialog()
                }
            }
        }
        viewModel.unbindPayLiveData.observe(this) {
            // Once the pay agreements are unbound, the normal unbind dialog follows.
            if (it == true) {
                showUnbindDialog()
            }
        }

        viewModel.deviceLiveData?.observe(this) {
            // Takes the first listed device with this IMEI that differs from the current bean and
            // stops the scan; the header is not redrawn here.
            it?.forEach { item ->
                if (item != deviceBean && item.imei == deviceBean?.imei) {
                    deviceBean = item
                    return@observe
                }
            }
        }

        // Unlike the other observers this one uses viewLifecycleOwner. A new adapter is created
        // when none exists or when exactly one image is returned; otherwise the adapter's images
        // are replaced, e.g. three images with an existing adapter go through setImg and
        // notifyDataSetChanged.
        viewModel.getBanner().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.vpBanner.visibility = View.VISIBLE
                if (binding.vpBanner.adapter == null || it.size == 1) {
                    binding.vpBanner.adapter = BannerAdapter(requireContext(), it)
                } else {
                    (binding.vpBanner.adapter as BannerAdapter).setImg(it)
                    (binding.vpBanner.adapter as BannerAdapter).notifyDataSetChanged()
                }
                binding.vpBanner.start()
            } else {
                binding.vpBanner.visibility = View.GONE
                binding.vpBanner.stop()
            }
        }
    }

    /**
     * Public entry to the offline fragment; the name check keeps a fragment that is already shown
     * from being recreated.
     */
    fun showOfflineFragment() {
        if (currentFragment != "OfflineFragment") {
            currentFragment = "OfflineFragment"
            showFragment(OfflineFragment())
        }
    }

    /** A tag device is managed over BLE: its BLE block is shown and the header status refreshed. */
    private fun tagDeviceAction() {
        binding.layoutDeviceManagerBle.visibility = View.VISIBLE
        updateDeviceStatus()
    }

    /** Pull-to-refresh reconnects the local socket, as the MiFi and D200 details do. */
    private fun refreshDeviceInfo() {
        SocketClientWrap.reConnectLocalSocket()
    }

    /** A Wi-Fi change reconnects the local socket, as the MiFi and D200 details do. */
    private fun wifiStateChangeAction() {
        SocketClientWrap.reConnectLocalSocket()
    }

    /** 设备未连接 */
    private fun deviceUnconnected() {
        // The header is refreshed first. If the BLE channel is still connected the method returns
        // early and leaves the sections and flags untouched.
        updateDeviceStatus()
        val isBleConnect = SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")
        ULog.d(
            TAG,
            "deviceUnconnected isBleConnect=$isBleConnect ${binding.layoutDeviceManager3.visibility}"
        )
        if (isBleConnect) {
            return
        }
        // Without any link only the BLE block stays visible; the sections shown by
        // showSupportFunction are hidden until a new feature list arrives.
        binding.layoutDeviceInfo.visibility = View.GONE
        binding.layoutSetSimCard.visibility = View.GONE
        binding.layoutDeviceManager2.visibility = View.GONE
        binding.layoutFactoryReset.visibility = View.GONE
        binding.layoutDeviceManager3.visibility = View.GONE
        binding.layoutDeviceManagerBle.visibility = View.VISIBLE
        binding.layoutDeviceVersion.visibility = View.GONE
        binding.layoutTrafficProtect.visibility = View.GONE

        // Clearing these makes the next matching device-info reply ask for features and Wi-Fi info
        // again.
        supportSuc = false
        wifiInfoSuc = false
        VpnConnectStatusManager.instance.putConnectDeviceWifi(false)
    }

    /** 设备连接 */
    private fun initConnectingDeviceInfo(it: G2DeviceInfoRsp) {
        ULog.d(TAG, "initConnectingDeviceInfo ${binding.layoutDeviceManager3.visibility}")
        // Marks the phone as on the device Wi-Fi; the VPN buttons check this flag before opening
        // or closing.
        VpnConnectStatusManager.instance.putConnectDeviceWifi(true)
        binding.layoutDeviceManageTips.visibility = View.GONE
        // The operator name from the reply is registered with the statistics manager.
        StatisticsManagerImpl().registerDynamicOperators(it.networkOperatorName)

        binding.layoutDeviceInfo.visibility = View.VISIBLE
        val battery = it.batteryLevel
        val signal = it.signalLevel

        // Battery buckets by upper bound: e.g. 30 falls in "<= 50" and gets level 3, a negative
        // value gets level 1, and anything above 100 gets no icon.
        val powerBitmap2 = when {
            battery <= 10 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_1)
            }

            battery <= 25 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_2)
            }

            battery <= 50 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_3)
            }

            battery <= 75 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_4)
            }

            battery <= 100 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_5)
            }
            else -> null
        }
        binding.imgPowerInfo.setImageDrawable(powerBitmap2)
        val localLanguag = LanguageUtil.getSystemLocalToSupport()
        // The percentage text is formatted with the locale chosen by LanguageUtil.
        val powerLevelSafe = String.format(
            localLanguag,
            getString(R.string.ui_personal_power_level),
            battery
        )
        binding.tvPowerInfo.text = powerLevelSafe

        // Signal 0 to 3 map to their own icons, 4 or more share the top icon, and a negative value
        // clears the icon.
        val signalBitmap2 = when {
            signal == 0 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_0)
            }

            signal == 1 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_1)
            }

            signal == 2 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_2)
            }

            signal == 3 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_3)
            }

            signal >= 4 -> {
                SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_4)
            }
            else -> null
        }
        binding.imgSignalInfo.setImageDrawable(signalBitmap2)

        // A dataState other than 2 maps tipCode to a message, e.g. 1024 gives errortip2 and the
        // text "<message>Code=1024"; unlisted codes get errortip4. The sign and power row is shown
        // in both branches.
        if (it.dataState != 2) { // 显示错误提示及错误码
            val code = it.tipCode
            val direction = when (code) {
                24, 25, 26, 27, 28, 29, 30, 31, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59,
                60, 61, 62, 63, 64, 65 -> {
                    R.string.ui_common_connect_errortip5
                }

                6, 7, 12, 13, 14, 18, 66, 118, 103 -> {
                    R.string.ui_common_connect_errortip3
                }

                100, 102, 1068, 1623, 5 -> {
                    R.string.ui_common_connect_errortip5
                }

                111, 1019, 106, 107 -> {
                    R.string.ui_common_connect_errortip1
                }

                1024, 1031 -> {
                    R.string.ui_common_connect_errortip2
                }

                1613 -> {
                    R.string.ui_common_connect_errortip6
                }

                else -> {
                    R.string.ui_common_connect_errortip4
                }
            }
            binding.tvNetError.text = getString(direction) + "Code=" + code
            binding.layoutSignPower.visibility = View.VISIBLE
        } else {
            binding.layoutSignPower.visibility = View.VISIBLE
        }
    }

    /** 展示设备支持的功能 */
    private fun showSupportFunction(it: G2SupportFerturesRsp) {
        ULog.d(
            TAG,
            "showSupportFunction ${binding.layoutDeviceManager3.visibility} supportFun=${it.supportFertures}"
        )
        /** 支持的功能码列表，以逗号分隔 */
        val supportFun = it.supportFertures
        // The list is parsed only if it contains a comma, so a list with a single code is ignored
        // and supportSuc stays false. For "[1,2,]" the brackets are removed, the split gives "1",
        // "2" and "", and the trailing empty item is dropped.
        if (!supportFun.isNullOrEmpty() && supportFun.contains(",")) {
            supportSuc = true
            val temp = supportFun.replace("\\[".toRegex(), "").replace("]".toRegex(), "")
            val array = temp.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Each known code shows its view or sets the VPN flag; unknown codes do nothing. Views
            // are only shown here, and deviceUnconnected hides them again.
            array.forEach { item ->
                when (item.toInt()) {
                    MsgCode.CMD_WIFI_BASE_INFO_REQ -> { //wifi基础信息
                        binding.layoutWifi.visibility = View.VISIBLE
                    }

                    MsgCode.CMD_WIFI_CONNECTED_DEVICES_REQ -> { // 接入该wifi的设备的mac列表
                        binding.layoutDeviceHasConnected.visibility = View.VISIBLE
                    }

                    MsgCode.CMD_PRO_DATA_CFG_REQ -> { // 流量保护
                        binding.layoutTrafficProtect.visibility = View.VISIBLE
                    }

                    MsgCode.CMD_SIM_STATE_QUERY_REQ -> {  // 插卡状态
                        binding.layoutSetSimCard.visibility = View.VISIBLE
                    }
                    //重启设备
                    MsgCode.CMD_RESTART_DEVICE_REQ -> {
                        binding.tvDeviceRestart.visibility = View.VISIBLE
                    }
                    // 开关机设置
                    MsgCode.CMD_SHUTDOWN_DEVICE_REQ -> {
                        binding.layoutShutdownDevice.visibility = View.VISIBLE
                    }
                    //恢复出厂设置
                    MsgCode.CMD_RESET_FACTORY_CFG_REQ -> {
                        binding.layoutFactoryReset.visibility = View.VISIBLE
                    }
                    //VPN 状态
                    MsgCode.CMD_VPN_STATUS_REQ -> {
                        VpnConnectStatusManager.instance.putSupportVpn(true)
                    }
                    //设务静态信息
                    MsgCode.CMD_STATIC_DEVICE_INFO_REQ -> {
                        binding.layoutDeviceVersion.visibility = View.VISIBLE
                    }

                }
            }
        }
        // The device manager group is shown when at least one of restart, shutdown or factory
        // reset is available.
        val visibility1 = binding.tvDeviceRestart.visibility
        val visibility2 = binding.layoutShutdownDevice.visibility
        val visibility3 = binding.layoutFactoryReset.visibility
        if (visibility1 == View.VISIBLE || visibility2 == View.VISIBLE || visibility3 == View.VISIBLE) {
            binding.layoutDeviceManager2.visibility = View.VISIBLE
        } else {
            binding.layoutDeviceManager2.visibility = View.GONE
        }
        ULog.d(
            TAG,
            "showSupportFunction layout_device_has_connected.visibility=${binding.layoutDeviceHasConnected.visibility} layout_wifi.visibility=${binding.layoutWifi.visibility}"
        )
        // The Wi-Fi group is shown when the connected-devices entry or the Wi-Fi entry is visible.
        if (binding.layoutDeviceHasConnected.visibility == View.VISIBLE || binding.layoutWifi.visibility == View.VISIBLE) {
            binding.layoutDeviceManager3.visibility = View.VISIBLE
        } else {
            binding.layoutDeviceManager3.visibility = View.GONE
        }
        binding.layoutDeviceManagerBle.visibility = View.VISIBLE

        // Group 4 depends on pay-as-go and traffic protection; initPortalInfo hides pay-as-go for
        // CPE devices.
        if (binding.layoutPayAsGo.visibility == View.VISIBLE || binding.layoutTrafficProtect.visibility == View.VISIBLE) {
            binding.layoutDeviceManager4.visibility = View.VISIBLE
        } else {
            binding.layoutDeviceManager4.visibility = View.GONE
        }

    }

    /**
     * Fills the header from the bean, with displayType used while there is no nickname, then
     * refreshes the status and the large device image.
     */
    private fun initDeviceCommonInfo(item: DeviceBean) {
        val imei = item.imei
        initPortalInfo(item)

        binding.tvDeviceName.text = item.nickname ?: item.displayType
        binding.tvName.text = item.nickname ?: item.displayType
        binding.tvDeviceImei.text = imei
        updateDeviceStatus()
        updateDeviceIcon()
    }

    /**
     * A terminalType containing "CPE" in any case marks a CPE device. Its default gateway is
     * passed to WifiUtil.getGateWay, and the management entry is shown only when the resolved
     * gateway still equals that default. Other devices hide the entry and use the portal login
     * URL. Either way the FAQ query uses the resolved gateway.
     */
    private fun initPortalInfo(item: DeviceBean) {
        val accessNetworkType = item.terminalType
        val isCPE = accessNetworkType != null && accessNetworkType.contains("CPE", true)
        var gateway = if (isCPE) "192.168.169.1" else "192.168.43.1"
        gateway = WifiUtil.getGateWay(app, gateway)
        ULog.d("initPortalInfo terminalType = $accessNetworkType isCPE = $isCPE gateway = $gateway")
        if (isCPE) {
            deviceManagerUrl = gateway
            binding.layoutDeviceManagement.visibility =
                if (deviceManagerUrl == "192.168.169.1") View.VISIBLE else View.GONE
            binding.layoutPayAsGo.visibility = View.GONE
        } else {
            binding.layoutDeviceManagement.visibility = View.GONE
            deviceManagerUrl = WifiUrl.getPortalLoginUrl(gateway)
        }
        viewModel.queryDeviceFAQ(gateway)
    }

    private fun selectDevicePop() {
    }


    /**
     * Marks the chosen device as selected and hands it to the view model.
     */
    private fun selectDevicePopItem(fragment: TagDeviceDetailFragment, item: DeviceBean) {
        item.deviceSelect = true
        fragment.viewModel.updateDevice(item)
    }

    /**
     * Chooses the same icon variants as the llHead click, by the app bar collapse state.
     */
    private fun selectDevicePopClose(fragment: TagDeviceDetailFragment) {
        if (!fragment.isAppBarShow) {
            fragment.updateTriangleIcon(R.drawable.common_icon_white_triangle)
        } else {
            fragment.updateTriangleIcon(R.drawable.common_icon_triangle)
        }
    }

    /**
     * Collapsed style: dark text and icons. The Wi-Fi icon changes only when wifiInfoSuc is true,
     * and the BLE row is INVISIBLE rather than GONE so the header keeps its layout.
     */
    private fun updateAppBarShowView() {
        binding.tvName.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
        binding.tvDeviceStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
        binding.tvBtDeviceStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
        updateTriangleIcon(R.drawable.common_icon_triangle)
        binding.ivBack.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.common_icon_left_black
            )
        )
        binding.imgActMore.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.icon_more_black
            )
        )
        binding.imgAddDevice.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.icon_add_black
            )
        )
        if (wifiInfoSuc == true) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.icon_wifi
                )
            )
        }
        if (viewModel.isBleConnected()) {
            binding.llBtStatus.visibility = View.VISIBLE
            binding.ivBtStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.icon_bt
                )
            )
        } else {
            binding.llBtStatus.visibility = View.INVISIBLE
        }
    }

    /**
     * Expanded style: the same views as updateAppBarShowView, switched to white text and icons.
     */
    private fun updateAppBarUnShowView() {
        binding.tvName.setTextColor(SkinManager.getInstance().getColor(R.color.color_white))
        binding.tvDeviceStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_white))
        binding.tvBtDeviceStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_white))
        binding.ivBack.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.common_icon_left_white
            )
        )
        binding.imgActMore.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.icon_more_white
            )
        )
        binding.imgAddDevice.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.icon_add_white
            )
        )
        if (wifiInfoSuc == true) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.icon_wifi_white_small
                )
            )
        }
        if (viewModel.isBleConnected()) {
            binding.llBtStatus.visibility = View.VISIBLE
            binding.ivBtStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.icon_bt_white_small
                )
            )
        } else {
            binding.llBtStatus.visibility = View.INVISIBLE
        }
    }

    private fun updateTriangleIcon(id: Int) {
    }

    /**
     * The connected icon and text need both wifiInfoSuc and isConnectSelfWifi. Otherwise the
     * header shows online or offline from deviceBean, and a null online value leaves the previous
     * icon and text in place.
     */
    private fun updateDeviceStatus() {
        ULog.d(TAG, "updateDeviceStatus isConnectSelfWifi=$isConnectSelfWifi wifiInfoSuc=$wifiInfoSuc")
        if (wifiInfoSuc == true && isConnectSelfWifi) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.icon_wifi_white_small
                )
            )
            binding.tvDeviceStatus.text = getText(R.string.ui_common_already_connect)
        } else {
            val isOnline = deviceBean?.online
            if (isOnline != null) {
                if (isOnline) {
                    binding.ivStatusIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ui_personal_circle_online
                        )
                    )
                    binding.tvDeviceStatus.text = getText(R.string.ui_comm_online)
                } else {
                    binding.ivStatusIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ui_personal_circle_offline
                        )
                    )
                    binding.tvDeviceStatus.text = getText(R.string.ui_comm_offline)
                }
            }
        }

        // The BLE row follows the view model's BLE state on each call, using the small white icon.
        if (viewModel.isBleConnected()) {
            binding.llBtStatus.visibility = View.VISIBLE
            binding.ivBtStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.icon_bt_white_small
                )
            )
        } else {
            binding.llBtStatus.visibility = View.INVISIBLE
        }
    }

    private fun updateDeviceIcon() {
        // A null or empty type shows the bundled default; without an activity that default is
        // null. Otherwise Glide loads "<type>_detail.png" with the default as placeholder, and the
        // ObjectKey signature is part of the cache key, so a changed key loads the image again
        // instead of using the cached copy.
        deviceBean?.let {
            var bitmap = activity?.let { activity ->
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.device_default_icon
                )
            }
            val deviceType = it.type
            if (!deviceType.isNullOrEmpty()) {
                val imgWebUrl =
                    "${ServiceEnvironment.MP_BASE_URL}appweb/lansatra_iot/app/device/${deviceType}_detail.png"
                ULog.d(",imgWebUrl=${imgWebUrl}")
                Glide.with(this).load(imgWebUrl)
                    .signature(ObjectKey("202606030957_detail"))
                    .placeholder(R.drawable.device_default_icon)
                    .into(binding.imgDeviceType)
            } else {
                binding.imgDeviceType.setImageDrawable(bitmap)
            }
        }
    }

    private fun updateDeviceXiaoTu() {
        deviceBean?.let {
            // The default small image is used as placeholder and error image, or directly when the
            // type is empty.
            var bitmap = ContextCompat.getDrawable(
                mContext,
                R.drawable.icon_default_device_xiaotu
            )
            // 设备小图圆角裁剪
            val roundRectOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Corner radius is 8 dp converted to pixels, e.g. density 3 gives 24 px;
                    // clipToOutline applies the rounded outline to the drawn image.
                    outline.setRoundRect(0, 0, view.width, view.height, 8 * view.resources.displayMetrics.density)
                }
            }
            binding.ivDeviceIcon.outlineProvider = roundRectOutlineProvider
            binding.ivDeviceIcon.clipToOutline = true
            val deviceType = it.type
            if (!deviceType.isNullOrEmpty()) {
                val imgWebUrl =
                    "${ServiceEnvironment.MP_BASE_URL}appweb/lansatra_iot/app/device/${deviceType}xiaotu.png"
                ULog.d(",imgWebUrl=${imgWebUrl}")
                Glide.with(this).load(imgWebUrl)
                    .placeholder(bitmap)
                    .signature(ObjectKey("202606030957xiaotu"))
                    .error(bitmap)
                    .into(binding.ivDeviceIcon)
            } else {
                binding.ivDeviceIcon.setImageDrawable(bitmap)
            }
        }
    }

    /**
     * Confirming unbinds the listed pay agreements; a true result on unbindPayLiveData then opens
     * the unbind dialog.
     */
    private fun showCloseAutomaticRenewalDialog(service: String, payIds: Array<String>) {
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_common_check_unbind_title))
            .content(getString(R.string.ui_common_check_unbind_content, service))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_common_check_unbind_down, R.color.dialog_confirm_red)
            )
            .click { dialog, position ->
                if (position == R.string.ui_common_check_unbind_down) {
                    viewModel.unbindPayAgreement(payIds)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Confirming unbinds the device by IMEI; a null IMEI sends nothing.
     */
    private fun showUnbindDialog() {
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_personal_un_bind_dialog_content))
            .content("IMEI:${deviceBean?.imei}")
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_personal_un_bind, R.color.dialog_confirm_red)
            )
            .click { dialog, position ->
                if (position == R.string.ui_personal_un_bind) {
                    deviceBean?.imei?.let { viewModel.unbind(it) }
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * VPN polling restarts only in local connect mode, while the socket reconnect and the header
     * refresh run on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (WifiConnectMonitor.currentLocalConnectMode() == true) {
            VpnConnectStatusManager.instance.startVpnStatusTimer()
        }
        SocketClientWrap.reConnectLocalSocket()
        updateDeviceStatus()
        viewModel.showBleService()
        // Permissions are requested again unless the user denied them before; afterClickCheck
        // records the outcome.
        if (!NewBtHelper.isPermissionDenied && activity is AppCompatActivity) {
            requestPermissionsNew(activity as AppCompatActivity, false)
        }
    }

    override fun onPause() {
        // The Wi-Fi monitor is unregistered only when the fragment is being removed, so a paused
        // but kept screen keeps it.
        if (isRemoving) {
            WifiConnectMonitor.unRegisterListener()
        }
        super.onPause()
        VpnConnectStatusManager.instance.stopVpnStatusTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared VPN manager's support and Wi-Fi flags are reset so they do not carry over to
        // another screen, and the BLE channel is closed.
        VpnConnectStatusManager.instance.putSupportVpn(false)
        VpnConnectStatusManager.instance.putConnectDeviceWifi(false)
        ULog.d("onDestroy disconnectSocket")
        SocketClientWrap.disconnectSocket("BLE_CHANNEL_LOCAL")
        wifiListener?.unregisterListener()
    }

    /**
     * Each child receives "showBack" true and the view model's local device bean.
     * commitAllowingStateLoss lets the replace go ahead even after the state has been saved, where
     * commit would throw.
     */
    private fun showFragment(fragment: BaseFragment) {
        val bundle = Bundle()
        bundle.putBoolean("showBack", true)
        bundle.putParcelable("device_item", viewModel.getLocalDeviceBean())
        fragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_content, fragment)
            .commitAllowingStateLoss()
    }

    private fun initVpnInfo() {
        // Read once when the view is built: the open button is dimmed and not clickable while the
        // manager reports the phone on the device Wi-Fi.
        if (VpnConnectStatusManager.instance.isConnectDeviceWifi == true) {
            binding.openVpnStatus.alpha = 0.5f
            binding.openVpnStatus.isClickable = false
        } else {
            binding.openVpnStatus.alpha = 1f
            binding.openVpnStatus.isClickable = true
        }


        viewModel.refreshPowerSaveSwitchState.observe(this) {
            it == true
        }

        // Null hides the whole VPN block. An empty list shows the purchase layout, and a non-empty
        // list shows the status layout for its first entry.
        viewModel.vpnUserSalesLiveData.observe(this) {
            if (it == null) { // 获取失败
                binding.llVpn.visibility = View.GONE
                return@observe
            } else {
                binding.llVpn.visibility = View.VISIBLE
            }
            if (it.isNotEmpty()) {
                vpnBean = it[0]
                binding.layoutVpn.visibility = View.GONE
                binding.layoutVpnStatus.visibility = View.VISIBLE
                binding.tvCommonBuyVpn.setOnClickListener {
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.VPNActivity)
                        .withString("pay_imei", deviceBean?.imei)
                        .navigation()
                }
                // Restores the view for the last known state; it starts as 1, so the first pass
                // shows the disconnected view.
                when (vpnConnectStatus) {
                    0 -> {
                        vpnConnectError(vpnErrorCode ?: 0)
                    }

                    1 -> {
                        vpnDisConnect()
                    }

                    2 -> {
                        vpnConnecting()
                    }

                    3 -> {
                        vpnConnected()
                    }
                }

                // Remaining time in milliseconds; expired plans hide the notice, and it is shown
                // only when TrafficUtils gives 3 days or less, e.g. 2 days shows the expires-in
                // text with "2".
                val expiryTime = vpnBean!!.expiryTime!! - System.currentTimeMillis()
                if (expiryTime <= 0) {
                    binding.tvExpiryTime.visibility = View.GONE
                } else {
                    val days = TrafficUtils.calculationTime(expiryTime)
                    if (days > 3) { // 大于3天
                        binding.tvExpiryTime.visibility = View.GONE
                    } else {
                        binding.tvExpiryTime.visibility = View.VISIBLE
                        binding.tvExpiryTime.text =
                            app.getString(R.string.ui_common_vpn_expires_indays, days.toString())
                    }
                }
                // Opens the status activity with request code 99; onActivityResult reads its zone,
                // state and error back.
                binding.tvToBuyVpn.setOnClickListener {
                    val intent = Intent(mContext, VPNConnectStatusActivity::class.java)
                        .putExtra("vpn_error_code", vpnErrorCode ?: 0)
                        .putExtra(
                            "vpn_connect_status", vpnConnectStatus ?: 1
                        )
                        .putExtra(
                            "device_imei",
                            deviceBean?.imei
                        )
                        .putExtra(
                            "expiryTime",
                            vpnBean?.expiryTime ?: 0L
                        )
                        .putExtra("effectiveTime", vpnBean?.effectiveTime ?: 0L)

                    startActivityForResult(intent, 99)

                }

                binding.openVpnStatus.setOnClickListener {
                    // The local socket is reconnected first. The checks only block on an explicit
                    // false, so null flags let the request through.
                    SocketClientWrap.reConnectLocalSocket()
                    if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                        showToast(app.getString(R.string.please_connect_device_wi_fi))
                        return@setOnClickListener
                    }
                    if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                        showToast(app.getString(R.string.ui_common_vpn_not_support))
                        return@setOnClickListener
                    }
                    // Records the open request under the IMEI so a later error is shown instead of
                    // the not-activated text, then restarts the manager's timers and shows
                    // connecting.
                    viewModel.openVpn(zoneName ?: "US")
                    KVUtils.getInstance()
                        .put("${deviceBean?.imei}_key_open_vpn", true)
                    VpnConnectStatusManager.instance.stopAndStartTimer()
                    vpnConnecting()
                }
                binding.closeVpnStatus.setOnClickListener {
                    // Closing has the same Wi-Fi and support checks but no socket reconnect; the
                    // close flag lets vpnDisConnect clear both per-IMEI flags.
                    if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                        showToast(app.getString(R.string.please_connect_device_wi_fi))
                        return@setOnClickListener
                    }
                    if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                        showToast(app.getString(R.string.ui_common_vpn_not_support))
                        return@setOnClickListener
                    }
                    viewModel.closeVpn()
                    KVUtils.getInstance()
                        .put("${deviceBean?.imei}_key_close_vpn", true)
                    VpnConnectStatusManager.instance.stopAndStartTimer()
                    vpnDisConnect()
                }
                return@observe
            }
            // An empty list means the user has no VPN plan, so only the purchase entry is shown.
            binding.layoutVpn.visibility = View.VISIBLE
            binding.layoutVpnStatus.visibility = View.GONE
            binding.tvBuyVpn.setOnClickListener {
                ARouter.getInstance()
                    .build(MyApplication.instance.myRouteManager.VPNActivity)
                    .withString("pay_imei", deviceBean?.imei)
                    .navigation()
            }

        }
    }

    private fun iniVPNStatusInfo(it: VPNStatusRsp) {
        // VPN states are ignored unless the local socket is bound to this device, and the
        // disconnected view is shown instead. State 1 with a non-zero errorCode counts as an
        // error; states other than 1 to 3 change nothing.
        if (wifiInfoSuc == true) {
            when (it.state) { //vpn state : 1 DisConnect 2 connect 3 connected 0 error
                1 -> {
                    if (it.errorCode != 0) {
                        vpnConnectError(it.errorCode)
                    } else {
                        vpnDisConnect()
                    }
                }

                2 -> {
                    vpnConnecting()
                }

                3 -> {
                    vpnConnected()
                }
            }
        } else {
            vpnDisConnect()
        }

    }

    private fun vpnConnecting() {
        // The view returns before anything else changes while a timeout is active, so the
        // timeout's connecting view is not reset.
        isShowError = false
        if (isConnectTimeOut) return // 自动连接
        vpnConnectStatus = 2
        vpnErrorCode = 0
        binding.tvVpnStatus.text = app.getText(R.string.ui_common_vpn_connecting)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))
        binding.ivVpnStatus.setBackgroundResource(R.drawable.vpn_connect_loading)
        binding.closeVpnStatus.visibility = View.VISIBLE
        // During connecting the close button is visible but dimmed and not clickable, and the open
        // button is hidden.
        binding.closeVpnStatus.isClickable = false
        binding.closeVpnStatus.alpha = 0.5f
        binding.openVpnStatus.visibility = View.GONE
        binding.ivVpnStatus.visibility = View.VISIBLE
        loadingAnimator.start()
        // The manager's connect timer is started; when it expires isConnectTimeOut triggers
        // vpnConnectTimeOut.
        VpnConnectStatusManager.instance.startConnectTimer()
    }

    /**
     * vpn状态错误
     *
     * @param code vpn_error_code
     */
    private fun vpnConnectError(code: Int) {
        // Recoverable codes leave the current view untouched.
        if (VpnErrorCode.isRecoverableCode(code)) { // 自动连接
            return
        }
        isConnectTimeOut = false
        loadingAnimator.end()
        vpnConnectStatus = 0
        vpnErrorCode = code
        VpnConnectStatusManager.instance.stopConnectTimerDelay()
        // The error text is shown only after the user pressed open, or while an error is already
        // on screen; both per-IMEI flags are then cleared, and any other case shows the
        // not-activated text.
        if (KVUtils.getInstance().getBoolean(
                "${deviceBean?.imei}_key_open_vpn",
                false
            ) || isShowError
        ) {
            isShowError = true
            binding.ivVpnStatus.visibility = View.VISIBLE
            binding.tvVpnStatus.text = VpnErrorCode.getVPNErrorMsg(code)
            binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.text_color_error))
            binding.ivVpnStatus.setBackgroundResource(R.drawable.common_icon_error)
            KVUtils.getInstance().put("${deviceBean?.imei}_key_open_vpn", false)
            KVUtils.getInstance().put("${deviceBean?.imei}_key_close_vpn", false)
        } else {
            binding.tvVpnStatus.text = app.getString(R.string.ui_common_vpn_not_actived)
            binding.ivVpnStatus.visibility = View.GONE
            binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))
        }

        // After any shown error the open button is enabled again and the close button hidden.
        binding.openVpnStatus.visibility = View.VISIBLE
        binding.openVpnStatus.alpha = 1f
        binding.openVpnStatus.isClickable = true

        binding.closeVpnStatus.visibility = View.GONE
    }

    /**
     * Clears the timeout and error state, stops the manager's connect timer and shows the enabled
     * close button.
     */
    private fun vpnConnected() {
        isShowError = false
        vpnErrorCode = 0
        isConnectTimeOut = false
        vpnConnectStatus = 3
        VpnConnectStatusManager.instance.stopConnectTimerDelay()
        loadingAnimator.end()
        binding.closeVpnStatus.alpha = 1f
        binding.tvVpnStatus.text = app.getText(R.string.ui_common_vpn_connect_succ)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
        binding.ivVpnStatus.setBackgroundResource(R.drawable.rb_pressed_bg)
        binding.openVpnStatus.visibility = View.GONE
        binding.closeVpnStatus.visibility = View.VISIBLE
        binding.openVpnStatus.isClickable = true
        binding.closeVpnStatus.isClickable = true
        binding.ivVpnStatus.visibility = View.VISIBLE
    }

    /**
     * Resets the state to 1 and enables the open button. Both per-IMEI flags are cleared only if
     * the close flag was set, so a pending open request survives a plain disconnect report.
     */
    private fun vpnDisConnect() {
        isShowError = false
        isConnectTimeOut = false
        vpnConnectStatus = 1
        vpnErrorCode = 0
        binding.tvVpnStatus.text = app.getString(R.string.ui_common_vpn_not_actived)
        binding.ivVpnStatus.visibility = View.GONE
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))
        loadingAnimator.end()
        VpnConnectStatusManager.instance.stopConnectTimerDelay()
        binding.openVpnStatus.isClickable = true
        binding.openVpnStatus.visibility = View.VISIBLE
        binding.closeVpnStatus.visibility = View.GONE
        binding.openVpnStatus.alpha = 1f
        binding.closeVpnStatus.alpha = 1f
        binding.closeVpnStatus.isClickable = true
        if (KVUtils.getInstance().getBoolean(
                "${deviceBean?.imei}_key_close_vpn",
                false
            )
        ) {
            KVUtils.getInstance().put("${deviceBean?.imei}_key_open_vpn", false)
            KVUtils.getInstance().put("${deviceBean?.imei}_key_close_vpn", false)
        }
    }

    /**
     * Sets isConnectTimeOut so later vpnConnecting calls return early; the connected, disconnect
     * and error views clear it. The close button stays enabled.
     */
    private fun vpnConnectTimeOut() {
        isShowError = false
        vpnErrorCode = 0
        isConnectTimeOut = true
        binding.openVpnStatus.visibility = View.GONE
        binding.closeVpnStatus.visibility = View.VISIBLE
        binding.closeVpnStatus.alpha = 1f
        binding.closeVpnStatus.isClickable = true
        binding.tvVpnStatus.text = app.getText(R.string.ui_common_vpn_connecting)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))
        binding.ivVpnStatus.setBackgroundResource(R.drawable.vpn_connect_loading)
        binding.ivVpnStatus.visibility = View.VISIBLE
        loadingAnimator.start()
    }

    // 创建旋转动画
    private fun createAnimator(view: View): ObjectAnimator {
        // One full turn per 1000 ms, restarted without end until end is called.
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        animator.duration = 1000 // 动画持续时间，单位：毫秒
        animator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        animator.repeatMode = ObjectAnimator.RESTART // 重复模式为重新开始
        return animator
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request 99 is read. A null Intent sets all three fields to null,
        // and a null vpnConnectStatus matches no branch when the VPN list is next applied.
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 99) {
            zoneName = data?.getStringExtra("vpn_zone_name")
            vpnConnectStatus = data?.getIntExtra("vpn_connect_status", 1)
            vpnErrorCode = data?.getIntExtra("vpn_error_code", 0)
        }
    }


    override fun afterClickCheck(done: Boolean) {
        // The old denied flag is read before it is overwritten, so the BLE service starts only
        // when this check passed and the previous one was not denied.
        if (done && !NewBtHelper.isPermissionDenied){
            viewModel.showBleService()
            MyApplication.instance.backgroundManager.isAllBlePermissionsAllowed.postValue(true)
        }
        NewBtHelper.isPermissionDenied = !done
    }

}
