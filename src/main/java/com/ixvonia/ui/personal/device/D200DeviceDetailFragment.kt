/*
 * Shows the detail page for one device passed in the arguments, combining cloud data from
 * OldDeviceDetailsViewModel with messages read from a local socket to the device. initView fills
 * the header from the DeviceBean and wires the click and refresh handlers. initData subscribes to
 * socket messages and dispatches each response type, and doBusiness observes connectivity events
 * and view-model LiveData. The wifiInfoSuc and supportSuc flags record which local queries have
 * answered; deviceUnconnected clears them and hides the device-only rows. The VPN card is driven
 * by vpnConnectStatus and vpnErrorCode through five state methods, with per-IMEI open and close
 * flags kept in KVUtils.
 */
package com.ixvonia.ui.personal.device

import android.animation.ObjectAnimator
import android.animation.ObjectAnimator.ofFloat
import android.animation.ValueAnimator.RESTART
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.wif.WifiUrl
import com.ixvonia.sdk.data.req.G2ConnectedDeviceInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceWifiInfoRsp
import com.ixvonia.sdk.data.req.G2SupportFerturesRsp
import com.ixvonia.sdk.data.req.G2WifiSetRsp
import com.ixvonia.sdk.data.req.MsgCode
import com.ixvonia.sdk.data.req.SetNetworkOptimizeRsp
import com.ixvonia.sdk.data.req.VPNStatusRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.vpn.UserVPNBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentD200DeviceDetailsBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.WifiUtil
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

/**
 * The host must pass the device as the "device_item" parcelable argument. Without it the header,
 * view-model init and icon loading in initView are skipped, and the IMEI-based KVUtils keys are
 * built from the text "null".
 */
class D200DeviceDetailFragment : BaseFragment() {
    /**
     * Scoped to this fragment and built by DeviceViewModelFactory. bindViewModel hands the same
     * instance to BaseFragment.
     */
    private val viewModel: OldDeviceDetailsViewModel by viewModels { DeviceViewModelFactory }
    /**
     * Inflated on first access; bindingLayout returns its root, so the base class first touches it
     * when it asks for the content view.
     */
    private val binding by lazy {
        UiPersonalFragmentD200DeviceDetailsBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): SmartRefreshLayout {
        return binding.root
    }

    override fun bindViewModel(): OldDeviceDetailsViewModel {
        return viewModel
    }

    /**
     * Set by initPortalInfo: for a CPE it is the gateway address, otherwise the portal login URL
     * built from the gateway. The device management row opens it through HostSetting.url.
     */
    private var deviceManagerUrl: String? = null
    var deviceBean: DeviceBean? = null
    /**
     * Set true when the bar collapses and false when it expands, but only while
     * SkinUtil.getSkinMode() is 0.
     */
    private var isAppBarShow = false
    /**
     * Last snapped collapse fraction, 0 or 1. It starts null, so the first offset callback always
     * applies a colour scheme.
     */
    private var currentF: Float? = null
    /**
     * Class name of the goods child fragment now in fl_content, so a repeated goodsState value
     * does not replace it with a fresh instance.
     */
    private var currentFragment: String? = null
    /**
     * Becomes true once a comma-separated feature list has been parsed. While false, each matching
     * G2DeviceInfoRsp asks the device for its features again.
     */
    private var supportSuc = false
    /**
     * Becomes true when G2DeviceWifiInfoRsp arrives. The status row, icon swaps and
     * iniVPNStatusInfo read it as "the phone is on this device's Wi-Fi".
     */
    private var wifiInfoSuc = false
    /**
     * Once a detailed VPN error has been shown, this keeps later errors detailed until a
     * connecting, connected, disconnect or timeout state clears it.
     */
    private var isShowError = false
    /**
     * Set by vpnConnectTimeOut. While true, vpnConnecting returns at once, so the timeout view is
     * not replaced by the disabled connecting view.
     */
    private var isConnectTimeOut = false
    /**
     * VPN zone for this device, read from KVUtils under "<imei>_VPN_Zone_name" and overwritten by
     * the status activity's result. openVpn falls back to "US" when it is null.
     */
    private var zoneName:String?=null

    /**
     * Allows the "many connected devices" toast only once; onPause and onDestroy also turn it off.
     */
    private var showConnectDeviceWifiCountTip = true
    override fun initView(savedInstanceState: Bundle?,contentView: View?) {
        val layoutParams:FrameLayout.LayoutParams=binding.toolbar.layoutParams as FrameLayout.LayoutParams
        // Pushes the toolbar below the status bar. The margin is left unchanged when
        // getStatusBarHeight returns null.
        getStatusBarHeight()?.let { layoutParams.topMargin = it }
        deviceBean = arguments?.getParcelable("device_item")
        // The zone is stored per IMEI, so each device keeps its own choice.
        zoneName=KVUtils.getInstance().getString(deviceBean?.imei+"_VPN_Zone_name")
        deviceBean?.run {
            initDeviceCommonInfo(this)
            viewModel.initData(this)
            updateDeviceXiaoTu()
        }
        // Must be created before initVpnInfo, because every VPN state method starts or ends this
        // lateinit animator.
        loadingAnimator=createAnimator(binding.ivVpnStatus)
       initVpnInfo()

        // One debounced listener serves all these views; the when below dispatches on which view
        // was clicked, compared by reference.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.layoutDeviceHasConnected,
                binding.layoutTrafficProtect,
                binding.layoutSetSimCard,
                binding.layoutDeviceManagement,
                binding.llNetworkOptimization,
                binding.llDeviceRestart,
                binding.layoutFactoryReset,
                binding.layoutDeviceName,
                binding.tvCopy,
                binding.imgActMore,
                binding.layoutWifi,
                binding.ivBack,
                binding.layoutCommonProblem
            )
        ) {

            when (it) {
                binding.layoutDeviceHasConnected -> {
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.connectedListActivity)
                        .withString("device_imei", deviceBean?.imei)
                        .navigation()
                }

                binding.layoutTrafficProtect -> {
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.trafficProtectActivity)
                        .navigation()
                }

                binding.layoutSetSimCard -> {
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.simCardSetActivity)
                        .navigation()
                }

                // Network optimization has a 15-minute cooldown counted from the time saved in
                // KVUtils when a SetNetworkOptimizeRsp succeeds. A missing key reads as 0, so the
                // first tap always passes the check.
                binding.llNetworkOptimization -> {
                    val spaceTime =
                        System.currentTimeMillis() - KVUtils.getInstance().getLong(
                            "key_network_optimize_time", 0
                        )
                    if (spaceTime >= 15 * 60 * 1000) {
                        showDialogFun(
                            R.string.ui_main_networkoptimization_headline,
                            R.string.ui_main_settings_confirm
                        )
                    } else {
                        // Remaining wait split into minutes and seconds. For example, spaceTime
                        // 600000 ms (10 minutes) leaves 300000 ms, so second 300, min 5 and sec 0.
                        val second = (15 * 60 * 1000 - spaceTime) / 1000
                        val min = second / 60
                        val sec = second % 60

                        showLongToast(
                            getString(
                                R.string.ui_main_d200_device_time_tip,
                                min,
                                sec
                            )
                        )
                    }
                }

                binding.llDeviceRestart -> {
                    // Confirming calls viewModel.restartDevice; see the click handler in
                    // showDialogFun.
                    showDialogFun(
                        R.string.ui_personal_restart_device_tips,
                        R.string.ui_personal_restart
                    )
                }

                binding.layoutFactoryReset -> {
                    // The confirm button uses uservice_error_dialog_ok, which the dialog click
                    // maps to viewModel.resetFactor.
                    showDialogFun(
                        R.string.ui_personal_factory_reset_tips,
                        R.string.uservice_error_dialog_ok
                    )
                }

                binding.layoutDeviceName -> {
                    resetName()
                }

                binding.layoutDeviceManagement -> {
                    // Opens the banner web page with deviceManagerUrl; when initPortalInfo has set
                    // no URL, url_path is null.
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().routeManager.bannerActivity)
                        .withString("url_title", getString(R.string.device_managament))
                        .withString("url_path", deviceManagerUrl?.let { com.ixvonia.sdk.env.HostSetting.url(it) })
                        .navigation()
                }

                binding.tvCopy -> {
                    // Copies the raw IMEI under the label "simple text", then confirms with a
                    // toast.
                    val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData = ClipData.newPlainText("simple text", deviceBean?.imei)
                    cm.setPrimaryClip(mClipData)
                    showToast(R.string.ui_personal_copy_success)
                }

                binding.ivBack -> {
                    requireActivity().finish()
                }

                binding.imgActMore -> {
                    // The popup reports a confirmed unbind with isSure true. checkUnBind answers
                    // through unbindCheckLiveData, which decides between the renewal dialog and
                    // the unbind dialog.
                    var deviceSelectMoreWindow =
                        DeviceSelectMoreWindow(mContext) { isSure ->
                            if (isSure) { //解绑
                                deviceBean?.imei?.let { imei -> viewModel.checkUnBind(imei) }
                            }
                        }
                    // In right-to-left layouts the popup is anchored at the top-start corner
                    // instead of the top-end corner.
                    val rool = view?.layoutDirection
                    val atLocation: Int =
                        if (rool == View.LAYOUT_DIRECTION_RTL) Gravity.START or Gravity.TOP else Gravity.END or Gravity.TOP

                    // Shown over rlTop, offset downward by the bar's bottom edge plus the
                    // more-icon's height.
                    deviceSelectMoreWindow.showAtLocation(
                        binding.rlTop, atLocation,
                        (binding.imgActMore.width - binding.imgActMore.width + 16) / 2,
                        binding.rlTop.bottom + binding.imgActMore.height
                    )
                }

                binding.layoutWifi -> {
                    startActivity(Intent(mContext, WiFiInfoActivity::class.java))
                }
                binding.layoutCommonProblem -> {
                    // Opens the common web page of type 8 and passes the device type as
                    // terminalType.
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().routeManager.getCommonWebActivity(8))
                        .withInt("url_type", 8)
                        .withString("terminalType", deviceBean?.type)
                        .navigation()
                }
            }
        }

        // Pull-to-refresh reconnects the local socket on Dispatchers.IO and re-queries the cloud
        // data. The spinner stops when viewModel.refresh emits true.
        binding.smartrefresh.setOnRefreshListener {
            lifecycleScope.launch(Dispatchers.IO) {
                SocketClientWrap.reConnectLocalSocket()
            }
            viewModel.queryDeviceGroupList()
            viewModel.queryParameterInfo()
            deviceBean?.run {
                viewModel.initData(this, refresh = true)
                initDeviceCommonInfo(this)
                deviceBean?.imei?.let { viewModel.queryUserOfferList(it) }
            }
        }
        this.binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = (appBarLayout.height - binding.toolbar.height).toFloat()
            // scrollRange is the collapsible range. verticalOffset runs from 0 (expanded) to
            // -scrollRange (collapsed), so the ratio runs from 1 to 0. For example, scrollRange=400
            // and offset=-250 give 150/400=0.375, which snaps to 0 (collapsed).
            val fraction: Float =
                if (((verticalOffset + scrollRange) / scrollRange).toDouble() < 0.5) 0.0f else 1.0f
            // Acts only when the snapped value changes, so icons and colours switch once for each
            // crossing of the halfway point.
            if (this.currentF != fraction) {
                this.currentF = fraction
                // Collapsed means a light bar, so dark text and icons are used; any skin mode
                // other than 0 keeps the current look.
                if (this.currentF == 0.0f) {
                    if (SkinUtil.getSkinMode() == 0) {
                        this.isAppBarShow = true
                        updateAppBarShowView()
                    }
                } else if (this.currentF == 1.0f) {
                    if (SkinUtil.getSkinMode() == 0) {
                        this.isAppBarShow = false
                        updateAppBarUnShowView()
                    }
                }
            }
        })
    }

    /**
     * Opens the name editor pre-filled with the shown name. The confirmed text goes to
     * modifyGroupName, and the new name comes back through viewModel.deviceName.
     */
    private fun resetName() {
        activity?.let {
            EditDialog.deviceNameResetDialog(
                it, binding.tvDeviceName.text.toString(),
                object : EditDialog.OnSingleEtDialogListener {
                    override fun onConfirm(text: String) {
                        viewModel.modifyGroupName(text)
                    }
                },
            )
        }
    }

    /**
     * The title resource selects the body text. rightTitle is both the confirm label and the value
     * the click callback receives as which, so the action taken depends on which confirm resource
     * the caller passed. Cancel matches no branch and only closes the dialog.
     */
    private fun showDialogFun(title: Int, rightTitle: Int) {
        var content: String = ""
        when (title) {
            R.string.ui_personal_un_bind_dialog_content -> {
                content = "IMEI:" + deviceBean?.imei
            }

            R.string.ui_main_networkoptimization_headline -> {
                content =  app.getString(R.string.ui_main_networkoptimization_tip1) +
                        "\n" + app.getString(R.string.ui_main_networkoptimization_tip2)
            }

            else -> {}
        }
        activity?.let {
            TipDialog.builder(it)
                .title(resources.getString(title))
                .content(content)
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    BtnBean(rightTitle, R.color.dialog_confirm_red)
                )
                .click { dialog, which ->
                    when (which) {
                        R.string.ui_main_settings_confirm -> {
                            // The loading view stays up until a SetNetworkOptimizeRsp with a state
                            // other than -1 arrives, or until refresh emits.
                            showLoading()
                            viewModel.networkOptimization(0)
                        }

                        R.string.ui_personal_restart -> {
                            viewModel.restartDevice()
                        }

                        R.string.uservice_error_dialog_ok -> {
                            viewModel.resetFactor()
                        }
                    }
                    dialog.dismiss()
                }.build().show()
        }
    }

    /**
     * Local-socket messages arrive here one at a time and are dispatched by type. A
     * RuntimeException marks the socket as lost and resets the device-only UI.
     */
    override fun initData() {
        viewModel.queryParameterInfo()

        startCollectMsgFromOldLocalSocket {
            if (it is RuntimeException) {
                deviceUnconnected()
            } else if (it is G2DeviceInfoRsp) {
                // Stored before the IMEI check, so the view model knows which device the socket
                // reached even when it is a different one.
                viewModel.setLocalSocketDeviceId(it.deviceIMEI)
                // The elvis binds tighter than !=, so this compares this page's IMEI with the one
                // the socket reports. If they differ, the phone is on another device's Wi-Fi and
                // the page shows the unconnected state.
                if (deviceBean?.imei ?: null != it.deviceIMEI){
                    deviceUnconnected()
                }else{
                    initConnectingDeviceInfo(it)
                    // isSupportVpn is set by showSupportFunction, so on the first info message it
                    // may not be true yet; later info messages then ask for the VPN state.
                    if (VpnConnectStatusManager.instance.isSupportVpn==true)
                        viewModel.getVPNStatus()

                    //查询设备支持功能
                    if (!supportSuc)
                        viewModel.getDeviceSupportInfo()

                    //查询已配置设备wifi信息
                    if (!wifiInfoSuc)
                        viewModel.getDeviceWifiInfo()
                    viewModel.connectedDeviceInfo()
                }
            } else if (it is G2SupportFerturesRsp) {
                //查询设备支持功能
                showSupportFunction(it)
            } else if (it is SetNetworkOptimizeRsp) {
                //优化网络
                if (it.state == -1) {
                    viewModel.networkOptimization(1)
                } else {
                    dismissLoading()
                    val mills = System.currentTimeMillis()
                    KVUtils.getInstance()
                        .put("key_network_optimize_time", mills)
                }
            } else if (it is G2DeviceWifiInfoRsp) {
                //查询已配置设备wifi信息
                wifiInfoSuc = true
                updateDeviceStatus()
            } else if (it is G2WifiSetRsp) {
                //设置wifi名称密码后重新更新wifi信息!!
                viewModel.getDeviceWifiInfo()
            } else if (it is VPNStatusRsp) {
                iniVPNStatusInfo(it)
            }else if (it is G2ConnectedDeviceInfoRsp){
                // A null MAC list counts as zero devices.
                val deviceList=it.deviceMac?: mutableListOf()
                binding.connectDeviceWifiCount.text = getString(R.string.ui_personal_online_devices, deviceList.size)
                // Shows the toast at most once per fragment, and only when two or more devices are
                // connected.
                if (showConnectDeviceWifiCountTip && deviceList.size>=2){
                    showLongToast(getString(R.string.ui_main_device_number_tip, deviceList.size))
                    showConnectDeviceWifiCountTip=false
                }
            }
        }
        // Registers for this device's IMEI and type; onPause unregisters only when the fragment is
        // being removed.
        WifiConnectMonitor.registerListener(deviceBean?.imei, deviceBean?.type)
    }

    override fun doBusiness() {
        // observeSticky also delivers the last posted value on subscribe, so the page starts in
        // the current network state.
        LiveEventBus.get("networkStateChange", Boolean::class.java)
            .observeSticky(this) {
                if (it) {
                    VpnConnectStatusManager.instance.startVpnStatusTimer()
                } else {
                    VpnConnectStatusManager.instance.stopVpnStatusTimer()
                    deviceUnconnected()
                }
            }

        // Any Wi-Fi change, true or false, triggers a socket reconnect on the IO dispatcher.
        LiveEventBus.get("wifiStateChange", Boolean::class.java)
            .observeSticky(this) {
                lifecycleScope.launch(Dispatchers.IO) {
                    SocketClientWrap.reConnectLocalSocket()
                }

            }

        // True starts the VPN status timer. False stops it and resets the device-only UI. A null
        // value is ignored.
        WifiConnectMonitor.isLocalConnectMode.observe(this) {
            when (it) {
                true -> {//连接上WiFi
                    VpnConnectStatusManager.instance.startVpnStatusTimer()
                }
                false -> { //wifi未链接
                    VpnConnectStatusManager.instance.stopVpnStatusTimer()
                    deviceUnconnected()
                }
                null -> {}
            }
        }

        // The timeout flag comes from the connect timer started in vpnConnecting.
        VpnConnectStatusManager.instance.isConnectTimeOut.observe(this){
            if (it==true)
                vpnConnectTimeOut()
        }


        // Maps goodsState to the goods child fragment; 5 and unknown values change nothing. For
        // example, the sequence 1, 1, 2 creates PriceFragment once and then replaces it with
        // LimitFragment.
        viewModel.goodsState.observe(this) {
            ULog.i("goodsState=$it")
            when (it) {
                1 -> {
                    if (currentFragment != "PriceFragment") {
                        currentFragment = "PriceFragment"
                        showFragment(PriceFragment())
                    }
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

                4 -> {
                    if (currentFragment != "BasicFragment") {
                        currentFragment = "BasicFragment"
                        showFragment(BasicFragment())
                    }
                }

                6 -> {

                    if (currentFragment != "OfflineFragment") {
                        currentFragment = "OfflineFragment"
                        showFragment(OfflineFragment())
                    }
                }

                else -> {

                }
            }
        }

        viewModel.deviceName.observe(this) {
            binding.tvDeviceName.text = it
            binding.tvName.text = it
        }

        // Shows the management row when the FAQ result text contains this IMEI. Nothing here hides
        // it; initPortalInfo sets it first.
        viewModel.queryDeviceFAQ.observe(this) {
            deviceBean?.imei?.let { imei ->
                if (it.toString().contains(imei)) {
                    binding.layoutDeviceManagement.visibility = View.VISIBLE
                }
            }
        }

        // Any refresh result ends the loading view. Only true reloads the banner and stops the
        // pull spinner after a 1000 ms delay.
        viewModel.refresh.observe(this) {
            dismissLoading()
            if (it == true) {
                viewModel.refreshBanner()
                binding.smartrefresh.finishRefresh(1000)
            }
        }

        // An empty or null agreement list goes straight to unbind confirmation. Otherwise the
        // goods names are joined with "、" for the message, and the agreement IDs are kept for
        // cancelling.
        viewModel.unbindCheckLiveData.observe(this) {
            it?.let { checkResult ->
                checkResult.payAgreements.let { list ->
                    if (list.isNullOrEmpty()) {
                        showUnbindDialog()
                    } else {
                        showCloseAutomaticRenewalDialog(list.joinToString("、") { item -> item?.goodsName.toString() },
                            list.map { item -> item?.payAgreeId.toString() }.toTypedArray())
                    }
                }
            }
        }

        // A true result means the renewals were cancelled, so the flow continues to the unbind
        // confirmation.
        viewModel.unbindPayLiveData.observe(this) {
            if (it == true) {
                showUnbindDialog()
            }
        }

        // Adopts the first listed device with the same IMEI that is not equal to the current bean,
        // so the page picks up updated fields. return@observe stops at that first match.
        viewModel.deviceLiveData?.observe(this) { deviceList ->
            deviceList?.forEach {
                if (it != deviceBean && it.imei == deviceBean?.imei) {
                    deviceBean = it
                    return@observe
                }
            }
        }
    }

    /**
     * Called on socket loss, IMEI mismatch and Wi-Fi loss. Clearing both flags makes the next
     * matching info message query features and Wi-Fi again. updateDeviceStatus then falls back to
     * the online or offline state.
     */
    private fun deviceUnconnected() {
        binding.tvNetError.visibility = View.GONE
        binding.layoutSetSimCard.visibility = View.GONE
        binding.layoutDeviceManager2.visibility = View.GONE
        binding.layoutFactoryReset.visibility = View.GONE
        binding.layoutDeviceManager3.visibility = View.GONE
        binding.layoutTrafficProtect.visibility = View.GONE
        wifiInfoSuc = false
        supportSuc = false
        VpnConnectStatusManager.instance.putConnectDeviceWifi(false)
        updateDeviceStatus()
    }

    /**
     * Runs only when the socket reports this page's own device. It marks the manager as on device
     * Wi-Fi and registers the reported operator name for statistics.
     */
    private fun initConnectingDeviceInfo(rsp: G2DeviceInfoRsp) { //处于连接状态，并且是连接本机
        VpnConnectStatusManager.instance.putConnectDeviceWifi(true)

        //动态运营商注册
        StatisticsManagerImpl().registerDynamicOperators(rsp.networkOperatorName)

        // Any dataState other than 2 shows an error line. The tip code picks one of five message
        // groups, with errortip4 for every unlisted code. deviceUnconnected is what hides the line
        // again.
        if (rsp.dataState != 2) {
            val tipCode = rsp.tipCode
            val tipMsgRes: Int = when (tipCode) {
                111, 1019, 106, 107 -> {
                    R.string.ui_common_connect_errortip1
                }

                1024, 1031 -> {
                    R.string.ui_common_connect_errortip2
                }

                6, 7, 18, 118, 103, 12, 13, 14, 66 -> {
                    R.string.ui_common_connect_errortip3
                }

                5, 100, 1068, 1623, 102, in 24..31, in 50..65 -> {
                    R.string.ui_common_connect_errortip5
                }

                1613 -> {
                    R.string.ui_common_connect_errortip6
                }

                else -> {
                    R.string.ui_common_connect_errortip4
                }
            }

            // The code is appended right after the message; for example, tipCode 27 falls in
            // 24..31, so the line reads the errortip5 text followed by "Code=27".
            val errorMsg = "${getString(tipMsgRes)}Code=$tipCode"
            binding.tvNetError.text = errorMsg
            binding.tvNetError.visibility = View.VISIBLE
        }
    }

    /**
     * Expects a bracketed list of integer codes. A string without a comma, even a single code, is
     * not parsed, and supportSuc stays false. Each piece must be a plain integer with no spaces,
     * because toInt throws otherwise. Rows are only made visible here, never hidden.
     */
    private fun showSupportFunction(it: G2SupportFerturesRsp) {
        if (!TextUtils.isEmpty(it.supportFertures)) {
            val supportFertures = it.supportFertures
            if (supportFertures?.contains(",") == true) {
                supportSuc = true
                // For example, "[101,205,]" becomes "101,205,"; the split gives "101", "205" and
                // an empty string, and dropLastWhile removes the trailing empty piece.
                val split = supportFertures.replace("[","")
                    .replace("]","")
                    .split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (code in split) {
                    when (code.toInt()) {
                        MsgCode.CMD_WIFI_BASE_INFO_REQ -> {
                            // wifi信息设置
                            binding.layoutWifi.visibility = View.VISIBLE
                        }

                        MsgCode.CMD_WIFI_CONNECTED_DEVICES_REQ -> {
                            // 已连接设备
                            binding.layoutDeviceHasConnected.visibility = View.VISIBLE
                        }

                        MsgCode.CMD_PRO_DATA_CFG_REQ -> {
                            // 流量保护
                            binding.layoutTrafficProtect.visibility = View.VISIBLE
                        }

                        MsgCode.CMD_SIM_STATE_QUERY_REQ -> {
                            // SIM 卡设置
                            binding.layoutSetSimCard.visibility = View.VISIBLE
                        }

                        MsgCode.CMD_NETWORK_OPTIMIZATION_REQ -> {
                            // 优化网络
                            binding.llNetworkOptimization.visibility = View.VISIBLE
                        }

                        MsgCode.CMD_RESTART_DEVICE_REQ -> {
                            // 重启
                            binding.llDeviceRestart.visibility = View.VISIBLE
                        }

                        MsgCode.CMD_RESET_FACTORY_CFG_REQ -> {
                            // 恢复出厂设置
                            binding.layoutFactoryReset.visibility = View.VISIBLE
                        }

                        MsgCode.CMD_VPN_STATUS_REQ -> {
                            // VPN
                            VpnConnectStatusManager.instance.putSupportVpn(true)
                        }
                    }
                }
            }
        }

        // Each group container is shown when at least one of its rows is visible. The check runs
        // even when nothing was parsed, so it also reflects visibility set earlier.
        if (binding.llDeviceRestart.visibility == View.VISIBLE || binding.llNetworkOptimization.visibility == View.VISIBLE ||
            binding.layoutFactoryReset.visibility == View.VISIBLE
        ) {
            binding.layoutDeviceManager2.visibility = View.VISIBLE
        } else {
            binding.layoutDeviceManager2.visibility = View.GONE
        }

        if ((binding.layoutDeviceHasConnected.visibility == View.VISIBLE) || (binding.layoutWifi.visibility == View.VISIBLE)) {
            binding.layoutDeviceManager3.visibility = View.VISIBLE
        } else {
            binding.layoutDeviceManager3.visibility = View.GONE
        }
    }

    /**
     * Both name views fall back to displayType when there is no nickname. The status is computed
     * from the bean's online flag together with wifiInfoSuc.
     */
    private fun initDeviceCommonInfo(deviceBean: DeviceBean) {
        initPortalInfo(deviceBean)
        binding.tvDeviceName.text = deviceBean.nickname ?: deviceBean.displayType
        binding.tvName.text = deviceBean.nickname ?: deviceBean.displayType
        binding.tvDeviceImei.text = deviceBean.imei

        updateDeviceStatus()
        updateDeviceIcon()
    }

    /**
     * A terminalType containing "CPE" in any case counts as CPE and sets the default gateway
     * WifiUtil.getGateWay falls back to. A CPE shows management only when the gateway equals that
     * default; other devices hide it and use the portal login URL. queryDeviceFAQ may show the row
     * later through its observer.
     */
    fun initPortalInfo(item: DeviceBean) {
        val terminalType = item.terminalType
        var isCPE = terminalType?.contains("CPE", true) ?: false
        val defaultAddress =
            if (isCPE) "192.168.169.1" else "192.168.43.1"
        val gateway = WifiUtil.getGateWay(app, defaultAddress)
        ULog.d("initPortalInfo terminalType = ${terminalType} isCPE = $isCPE gateway = $gateway")
        if (isCPE) {
            deviceManagerUrl = gateway
            if (deviceManagerUrl == "192.168.169.1") {
                binding.layoutDeviceManagement.visibility = View.VISIBLE
            } else {
                binding.layoutDeviceManagement.visibility = View.GONE
            }
        } else {
            binding.layoutDeviceManagement.visibility = View.GONE
            deviceManagerUrl = WifiUrl.getPortalLoginUrl(gateway)
        }
        viewModel.queryDeviceFAQ(gateway)
    }

    /**
     * Dark scheme for the collapsed bar. The status icon is swapped only when wifiInfoSuc is true,
     * because otherwise it shows the online or offline circle, which needs no swap.
     */
    private fun updateAppBarShowView() {
        binding.tvName.setTextColor(SkinManager.instance.getColor(R.color.color_text_black_1))
        binding.tvDeviceStatus.setTextColor(
            SkinManager.instance.getColor(
                R.color.color_text_black_1
            )
        )

        binding.ivBack.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.common_icon_left_black
            )
        )
        binding.imgActMore.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.icon_more_black
            )
        )

        if (wifiInfoSuc) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, R.drawable.icon_wifi
                )
            )
        }
    }

    /**
     * White scheme for the expanded header, mirroring updateAppBarShowView.
     */
    private fun updateAppBarUnShowView() {
        binding.tvName.setTextColor(SkinManager.instance.getColor(R.color.color_white))
        binding.tvDeviceStatus.setTextColor(SkinManager.instance.getColor(R.color.color_white))

        binding.ivBack.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.common_icon_left_white
            )
        )
        binding.imgActMore.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.icon_more_white
            )
        )
        if (wifiInfoSuc) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, R.drawable.icon_wifi_white_small
                )
            )
        }
    }

    /**
     * Wi-Fi connection takes priority over the cloud online flag. When neither applies and online
     * is null, icon and text are left unchanged.
     */
    private fun updateDeviceStatus() {
        if (wifiInfoSuc) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, R.drawable.icon_wifi_white_small
                )
            )
            binding.tvDeviceStatus.text = getText(R.string.ui_common_already_connect)
        } else if (deviceBean?.online == true) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, R.drawable.ui_personal_circle_online
                )
            )
            binding.tvDeviceStatus.text = getText(R.string.ui_comm_online)

        } else if (deviceBean?.online == false) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, R.drawable.ui_personal_circle_offline
                )
            )
            binding.tvDeviceStatus.text = getText(R.string.ui_comm_offline)
        }
    }

    /**
     * The image URL is built from MP_BASE_URL, the device type and "_detail.png". The fixed
     * signature is part of Glide's cache key, so changing it makes Glide load the image again. A
     * blank type shows the default icon.
     */
    private fun updateDeviceIcon() {
        deviceBean?.run {
            val defaultDrawable = activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.device_default_icon
                )
            }
            if (!TextUtils.isEmpty(this.type)) {
                var imgWebUrl = ServiceEnvironment.MP_BASE_URL+"appweb/lansatra_iot/app/device/" + this.type + "_detail.png"
                ULog.d(",imgWebUrl=${imgWebUrl}")
                Glide.with(this@D200DeviceDetailFragment)
                    .load(imgWebUrl)
                    .signature(ObjectKey("202606030957_detail"))
                    .placeholder(R.drawable.device_default_icon)
                    .into(binding.imgDeviceType)
            } else {
                binding.imgDeviceType.setImageDrawable(defaultDrawable)
            }
        }
    }

    /**
     * Loads the small rounded device image from the type plus "xiaotu.png". The default drawable
     * serves as placeholder, as load-error fallback and as the image for a blank type.
     */
    private fun updateDeviceXiaoTu() {
        deviceBean?.run {
            val defaultDrawable: Drawable? = ContextCompat.getDrawable(
                mContext, R.drawable.icon_default_device_xiaotu
            )
            //外观提供者，圆角大小16
            val roundRectOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Clips the view to its own bounds with a 16-pixel corner radius;
                    // setClipToOutline below applies it.
                    outline.setRoundRect(0, 0, view.width, view.height, 16F)
                }
            }
            binding.ivDeviceIcon.setOutlineProvider(roundRectOutlineProvider)
            binding.ivDeviceIcon.setClipToOutline(true)
            var deviceImageName = this.type
            if (!TextUtils.isEmpty(deviceImageName)) {
                var imgWebUrl = ServiceEnvironment.MP_BASE_URL+"appweb/lansatra_iot/app/device/" + deviceImageName + "xiaotu.png"
                ULog.d(",imgWebUrl=${imgWebUrl}")
                Glide.with(this@D200DeviceDetailFragment)
                    .load(imgWebUrl).placeholder(defaultDrawable)
                    .signature(ObjectKey("202606030957xiaotu"))
                    .error(defaultDrawable)
                    .into(binding.ivDeviceIcon)
            } else {
                binding.ivDeviceIcon.setImageDrawable(defaultDrawable)
            }
        }

    }

    /*取消续订*/
    private fun showCloseAutomaticRenewalDialog(
        service: String,
        payIds: Array<String>
    ) {
        // Lists the renewing services by name. Confirming cancels every agreement ID, and a
        // success emitted on unbindPayLiveData then opens the unbind confirmation.
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_common_check_unbind_title))
            .content(getString(R.string.ui_common_check_unbind_content, service))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel), BtnBean(
                    R.string.ui_common_check_unbind_down,
                    R.color.dialog_confirm_red
                )
            )
            .click { dialog, which ->
                if (which == R.string.ui_common_check_unbind_down) {
                    viewModel.unbindPayAgreement(payIds)
                }
                dialog.dismiss()
            }.build().show()
    }

    /*解绑确认*/
    private fun showUnbindDialog() {
        // Final unbind confirmation showing the IMEI. Only the unbind button calls
        // viewModel.unbind.
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_personal_un_bind_dialog_content))
            .content("IMEI:${deviceBean?.imei}")
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_personal_un_bind, R.color.dialog_confirm_red)
            )
            .click { tipDialog, which ->
                if (which == R.string.ui_personal_un_bind) {
                    deviceBean?.imei?.let { viewModel.unbind(it) }
                }
                tipDialog.dismiss()
            }.build().show()
    }

    /**
     * Restarts the VPN status timer only when WifiConnectMonitor reports local connect mode. The
     * socket reconnect is called directly here, not on the IO dispatcher used elsewhere in this
     * class.
     */
    override fun onResume() {
        super.onResume()
        val localConnectMode = WifiConnectMonitor.currentLocalConnectMode()
        if (localConnectMode == true) {
            VpnConnectStatusManager.instance.startVpnStatusTimer()
        }
        SocketClientWrap.reConnectLocalSocket()
    }

    /**
     * isRemoving limits unregistering to real removal, so a pause from another screen keeps the
     * Wi-Fi listener. The status timer stops on every pause.
     */
    override fun onPause() {
        showConnectDeviceWifiCountTip = false
        if (isRemoving) {
            WifiConnectMonitor.unRegisterListener()
        }
        super.onPause()
        VpnConnectStatusManager.instance.stopVpnStatusTimer()
    }

    /**
     * Resets the shared manager's VPN-support and device-Wi-Fi flags and closes the
     * "SOCKET_CHANNEL_LOCAL" socket channel.
     */
    override fun onDestroy() {
        super.onDestroy()
        showConnectDeviceWifiCountTip = false
        VpnConnectStatusManager.instance.putSupportVpn(false)
        VpnConnectStatusManager.instance.putConnectDeviceWifi(false)
        SocketClientWrap.disconnectSocket("SOCKET_CHANNEL_LOCAL")
    }

    /**
     * Each goods fragment receives showBack and the view model's local device bean.
     * commitAllowingStateLoss lets the swap happen after state is saved without throwing, though
     * such a swap is lost on restore.
     */
    private fun showFragment(fragment: BaseFragment) {
        val arg = Bundle()
        arg.putBoolean("showBack", true)
        arg.putParcelable("device_item", viewModel.getLocalDeviceBean())
        fragment.arguments = arg
        childFragmentManager.beginTransaction().replace(R.id.fl_content, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * At setup the open button is dimmed and disabled when the manager already reports device
     * Wi-Fi, and enabled otherwise; later state methods override this.
     */
    private fun initVpnInfo() {
        if (VpnConnectStatusManager.instance.isConnectDeviceWifi==true){
            binding.openVpnStatus.alpha = 0.5f
            binding.openVpnStatus.isClickable = false
        }else{
            binding.openVpnStatus.alpha = 1f
            binding.openVpnStatus.isClickable = true
        }

        // A null list hides the VPN card, an empty list shows the buy prompt, and a non-empty list
        // uses its first order.
        viewModel.vpnUserSalesLiveData.observe(this) { saleOrders ->
            if (saleOrders == null) {
                binding.llVpn.visibility = View.GONE
                return@observe
            }
            binding.llVpn.visibility = View.VISIBLE
            if (saleOrders.isNotEmpty()) {
                vpnBean = saleOrders[0]
                binding.layoutVpn.visibility = View.GONE
                binding.layoutVpnStatus.visibility = View.VISIBLE
                binding.tvCommonBuyVpn.setOnClickListener {
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.VPNActivity)
                        .withString("pay_imei", deviceBean?.imei)
                        .navigation()
                }

                // Restores the card from vpnConnectStatus, set by earlier state changes or the
                // status activity's result; a null status matches no branch.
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

                // Remaining validity in milliseconds; a null expiryTime throws here. The day count
                // is shown only when calculationTime returns 3 or less, for example "2" in the
                // expiry text.
                val time = vpnBean?.expiryTime!! - System.currentTimeMillis()
                if (time <= 0) {
                    binding.tvExpiryTime.visibility = View.GONE
                } else {
                    val d = TrafficUtils.calculationTime(time)
                    if (d > 3) {//vpn到期时间大于3天时不显示
                        binding.tvExpiryTime.visibility = View.GONE
                    } else {
                        binding.tvExpiryTime.visibility = View.VISIBLE
                        binding.tvExpiryTime.text = app.getString(R.string.ui_common_vpn_expires_indays, d.toString())
                    }
                }

                // Request code 99 ties this launch to onActivityResult, which stores the zone,
                // status and error code the activity returns.
                binding.tvToBuyVpn.setOnClickListener {
                    val intent = Intent(mContext, VPNConnectStatusActivity::class.java)
                    intent.putExtra("vpn_error_code", vpnErrorCode ?: 0)
                    intent.putExtra(
                        "vpn_connect_status",
                        vpnConnectStatus ?: 1
                    )
                    intent.putExtra("device_imei", deviceBean?.imei)
                    intent.putExtra("expiryTime", vpnBean?.expiryTime ?: 0L)
                    intent.putExtra("effectiveTime", vpnBean?.effectiveTime ?: 0L)
                    startActivityForResult(intent, 99)
                }

                // The Wi-Fi and support checks compare with false, so an unknown (null) state is
                // let through. On success the open flag is saved per IMEI, the manager timer
                // restarts, and the card shows connecting at once.
                binding.openVpnStatus.setOnClickListener {
                    SocketClientWrap.reConnectLocalSocket()
                    val connectDeviceWifi = VpnConnectStatusManager.instance.isConnectDeviceWifi
                    if (connectDeviceWifi==false) {
                        showToast(app.getString(R.string.please_connect_device_wi_fi))
                        return@setOnClickListener
                    }
                    if (VpnConnectStatusManager.instance.isSupportVpn==false){
                        showToast(app.getString(R.string.ui_common_vpn_not_support))
                        return@setOnClickListener
                    }
                    viewModel.openVpn(zoneName?:"US")
                    KVUtils.getInstance().put(deviceBean?.imei+"_key_open_vpn",true)
                    VpnConnectStatusManager.instance.stopAndStartTimer()
                    vpnConnecting()
                }
                // Same checks as opening. The close flag lets vpnDisConnect clear both flags once
                // the device reports the disconnect.
                binding.closeVpnStatus.setOnClickListener {
                    val connectDeviceWifi = VpnConnectStatusManager.instance.isConnectDeviceWifi
                    if (connectDeviceWifi==false) {
                        showToast(app.getString(R.string.please_connect_device_wi_fi))
                        return@setOnClickListener
                    }
                    if (VpnConnectStatusManager.instance.isSupportVpn==false){
                        showToast(app.getString(R.string.ui_common_vpn_not_support))
                        return@setOnClickListener
                    }
                    viewModel.closeVpn()
                    KVUtils.getInstance().put(deviceBean?.imei+"_key_close_vpn",true)
                    VpnConnectStatusManager.instance.stopAndStartTimer()
                    vpnDisConnect()

                }
            } else {
                binding.layoutVpn.visibility = View.VISIBLE
                binding.layoutVpnStatus.visibility = View.GONE
                binding.tvBuyVpn.setOnClickListener {
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.VPNActivity)
                        .withString("pay_imei", deviceBean?.imei)
                        .navigation()
                }
            }
        }
    }

    /**
     * First sale order from vpnUserSalesLiveData; its times feed the expiry text and the status
     * activity.
     */
    private var vpnBean: UserVPNBean? = null
    // 0:错误 1:未连接 2:连接中 3:已连接
    private var vpnConnectStatus: Int? = 1
    /**
     * Without device Wi-Fi, any reported state shows as disconnected. State 1 with a nonzero error
     * code is an error; states outside 1 to 3 change nothing.
     */
    private fun iniVPNStatusInfo(vpnStatusRsp: VPNStatusRsp) {
        if (!wifiInfoSuc) {
            vpnDisConnect()
            return
        }

        when (vpnStatusRsp.state) {
            2 -> {
                vpnConnecting()
            }

            1 -> {
                if (vpnStatusRsp.errorCode != 0){
                    vpnConnectError(vpnStatusRsp.errorCode)
                }else
                    vpnDisConnect()
            }

            3 -> {
                vpnConnected()
            }
        }
    }

    /**
     * Spins ivVpnStatus while connecting; created in initView.
     */
    private lateinit var loadingAnimator:ObjectAnimator
    /**
     * Rotates the view from 0 to 360 degrees once a second, repeating indefinitely until end() is
     * called.
     */
    private fun createAnimator(view: View): ObjectAnimator {
        val animator: ObjectAnimator = ofFloat(view, "rotation", 0f, 360f)
        //设置旋转时长
        animator.duration = 1000L

        /**
         * 设置动画重复模式：
         * RESTART：连续重复；
         * REVERSE：反转重复，即播完后再反向播
         */
        animator.repeatMode = RESTART
        /**
         * 设置动画重复次数
         * 这里用INFINITE，代表无限循环
         */
        animator.repeatCount = ObjectAnimator.INFINITE

        return animator
    }

    private var vpnErrorCode: Int? = 0
    /**
     * Shows the spinner and a half-transparent, disabled close button. It then starts the
     * manager's connect timer, whose expiry posts isConnectTimeOut and leads to vpnConnectTimeOut.
     */
    private fun vpnConnecting() {
        isShowError = false
        if (isConnectTimeOut)
            return
        vpnConnectStatus = 2
        vpnErrorCode = 0
        binding.tvVpnStatus.text =
            app.getText(R.string.ui_common_vpn_connecting)
        binding.tvVpnStatus.setTextColor(
            SkinManager.instance.getColor(R.color.color_text_black_2)
        )
        binding.ivVpnStatus.setBackgroundResource(R.drawable.vpn_connect_loading)
        binding.closeVpnStatus.visibility = View.VISIBLE
        binding.closeVpnStatus.isClickable = false
        binding.closeVpnStatus.alpha = 0.5f
        binding.openVpnStatus.visibility = View.GONE
        binding.ivVpnStatus.visibility = View.VISIBLE
        loadingAnimator.start()

        VpnConnectStatusManager.instance.startConnectTimer()
    }

    /**
     * Recoverable codes are ignored, so the current view stays. Otherwise an error before any open
     * request, with no error yet shown, reads as "not activated". After an open request, or once
     * an error has been shown, the detailed message appears and both per-IMEI flags are cleared.
     * The open button is re-enabled either way.
     */
    private fun vpnConnectError(errorCode:Int){
        if (VpnErrorCode.isRecoverableCode(errorCode))
            return

        isConnectTimeOut = false
        loadingAnimator.end()

        vpnConnectStatus = 0
        vpnErrorCode = errorCode
        VpnConnectStatusManager.instance.stopConnectTimerDelay()
        if (!KVUtils.getInstance().getBoolean(deviceBean?.imei+"_key_open_vpn",false)
            && !isShowError){
            binding.tvVpnStatus.text =
                app.getString(R.string.ui_common_vpn_not_actived)
            binding.ivVpnStatus.visibility = View.GONE
            binding.tvVpnStatus.setTextColor(
                SkinManager.instance.getColor(R.color.color_text_black_2)
            )
        }else{
            isShowError = true
            binding.ivVpnStatus.visibility = View.VISIBLE
            binding.tvVpnStatus.text =
                VpnErrorCode.getVPNErrorMsg(errorCode)
            binding.tvVpnStatus.setTextColor(
                SkinManager.instance.getColor(R.color.text_color_error)
            )
            binding.ivVpnStatus.setBackgroundResource(R.drawable.common_icon_error)
            KVUtils.getInstance().put(deviceBean?.imei+"_key_open_vpn",false)
            KVUtils.getInstance().put(deviceBean?.imei+"_key_close_vpn",false)
        }
        binding.openVpnStatus.visibility = View.VISIBLE
        binding.openVpnStatus.alpha = 1f
        binding.openVpnStatus.isClickable = true
        binding.closeVpnStatus.visibility = View.GONE
    }

    /**
     * Stops the spinner and connect timer and shows an enabled close button, leaving the open
     * button hidden.
     */
    private fun vpnConnected() {
        isShowError = false
        vpnErrorCode = 0
        isConnectTimeOut = false
        vpnConnectStatus = 3
        VpnConnectStatusManager.instance.stopConnectTimerDelay()
        loadingAnimator.end()
        binding.closeVpnStatus.alpha = 1f
        binding.tvVpnStatus.text =
            app.getText(R.string.ui_common_vpn_connect_succ)
        binding.tvVpnStatus.setTextColor(
            SkinManager.instance.getColor(R.color.colorAccent)
        )
        binding.ivVpnStatus.setBackgroundResource(R.drawable.rb_pressed_bg)
        binding.openVpnStatus.visibility = View.GONE
        binding.closeVpnStatus.visibility = View.VISIBLE
        binding.openVpnStatus.isClickable = true
        binding.closeVpnStatus.isClickable = true

        binding.ivVpnStatus.visibility = View.VISIBLE
    }

    /**
     * Resets the card to "not activated" with the open button enabled. Both per-IMEI flags are
     * cleared only when a close request is pending, so a disconnected report during an open
     * request keeps the open flag.
     */
    private fun vpnDisConnect() {
        isShowError = false
        isConnectTimeOut = false
        vpnConnectStatus = 1
        vpnErrorCode = 0
        binding.tvVpnStatus.text =
            app.getString(R.string.ui_common_vpn_not_actived)
        binding.ivVpnStatus.visibility = View.GONE
        binding.tvVpnStatus.setTextColor(
            SkinManager.instance.getColor(R.color.color_text_black_2)
        )
        loadingAnimator.end()
        VpnConnectStatusManager.instance.stopConnectTimerDelay()
        binding.openVpnStatus.isClickable = true
        binding.openVpnStatus.visibility = View.VISIBLE
        binding.closeVpnStatus.visibility = View.GONE
        binding.openVpnStatus.alpha = 1f
        binding.closeVpnStatus.alpha = 1f
        binding.closeVpnStatus.isClickable = true
        if (KVUtils.getInstance().getBoolean(deviceBean?.imei+"_key_close_vpn",false)){
            KVUtils.getInstance().put(deviceBean?.imei+"_key_open_vpn",false)
            KVUtils.getInstance().put(deviceBean?.imei+"_key_close_vpn",false)
        }
    }

    /**
     * Keeps the connecting text and spinner but enables the close button. isConnectTimeOut then
     * blocks vpnConnecting until an error, connected or disconnected state clears it.
     */
    private fun vpnConnectTimeOut(){
        isShowError = false
        vpnErrorCode = 0
        isConnectTimeOut = true
        binding.openVpnStatus.visibility = View.GONE
        binding.closeVpnStatus.visibility = View.VISIBLE
        binding.closeVpnStatus.alpha = 1f
        binding.closeVpnStatus.isClickable = true
        binding.tvVpnStatus.text =
            app.getText(R.string.ui_common_vpn_connecting)
        binding.tvVpnStatus.setTextColor(
            SkinManager.instance.getColor(R.color.color_text_black_2)
        )
        binding.ivVpnStatus.setBackgroundResource(R.drawable.vpn_connect_loading)
        binding.ivVpnStatus.visibility = View.VISIBLE
        loadingAnimator.start()
    }

    /**
     * 接收Activity返回值
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 99 with RESULT_OK is handled. A null intent sets all three fields to null;
        // the stored values are used the next time vpnUserSalesLiveData emits or the open button
        // is pressed.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            this.zoneName = data?.getStringExtra("vpn_zone_name")
            vpnConnectStatus = data?.getIntExtra(
                "vpn_connect_status",
                1
            )
            vpnErrorCode = data?.getIntExtra("vpn_error_code", 0)
        }
    }
}
