/*
 * Shows one device's detail screen: a header with name, IMEI and status, battery and signal,
 * feature entries the device reports it supports, a VPN control panel, a goods child fragment
 * chosen by the view model, and an image banner. Data comes from two sources: view-model LiveData
 * observed in doBusiness and initVpnInfo, and typed messages from a local socket dispatched in
 * initData's callback. The flags wifiInfoSuc and supportSuc record which local queries have
 * answered; deviceUnconnected clears them so the next device-info message asks again. The VPN
 * panel is a small state machine kept in vpnConnectStatus, vpnErrorCode, isConnectTimeOut and
 * isShowError. Per-IMEI open and close request flags are persisted in KVUtils.
 */
package com.ixvonia.ui.personal.device

import android.animation.ObjectAnimator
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
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.ixvonia.sdk.data.req.VPNStatusRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.vpn.UserVPNBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentDeviceDetailsBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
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
 * Besides its own fields, the fragment reads and writes flags on the shared
 * VpnConnectStatusManager.instance and resets them in onDestroy, so other screens that read that
 * manager see values this page set.
 */
class OldDeviceDetailFragment : BaseFragment() {
    /**
     * Read from the "device_item" argument in initView. The deviceLiveData observer can later swap
     * it for another bean with the same IMEI. Every IMEI-keyed KVUtils key and every navigation
     * extra reads it at the moment of use.
     */
    var deviceBean: DeviceBean? = null
    /**
     * Loaded from the KVUtils key "<imei>_VPN_Zone_name" and overwritten by onActivityResult.
     * openVpn falls back to "US" when it is null.
     */
    private var zoneName: String? = null
    private var vpnBean: UserVPNBean? = null
    private val viewModel by viewModels<OldDeviceDetailsViewModel> { DeviceViewModelFactory }
    /**
     * Set to true only after showSupportFunction parses a feature list that contains a comma, and
     * cleared by deviceUnconnected. While it is not true, every matching G2DeviceInfoRsp sends
     * another getDeviceSupportInfo request.
     */
    private var supportSuc: Boolean? = false
    /**
     * Set to true when a G2DeviceWifiInfoRsp arrives and cleared by deviceUnconnected. It decides
     * the status icon and text, and whether local VPN state reports are applied or the panel is
     * forced to disconnected.
     */
    private var wifiInfoSuc: Boolean? = false
    /**
     * Set by the app-bar offset listener, in skin mode 0 only. It is true once the bar has
     * collapsed past half its scroll range and false once it is back above half.
     */
    private var isAppBarShow = false
    /**
     * While true, vpnConnecting returns early, so the loading UI set by vpnConnectTimeOut stays
     * and the connect timer is not restarted. Cleared by vpnConnected, vpnDisConnect and a
     * non-recoverable vpnConnectError.
     */
    private var isConnectTimeOut = false
    /**
     * Nullable because onActivityResult assigns data?.getIntExtra. A null value matches no branch
     * of the when in initVpnInfo, so the panel is then left unchanged.
     */
    private var vpnConnectStatus: Int? = 1
    private var vpnErrorCode: Int? = 0
    private var deviceManagerUrl: String? = null
    /**
     * Once an error message has been shown, a later non-recoverable error keeps showing the error
     * text even though vpnConnectError has already cleared the open-request flag. Every other VPN
     * state method resets it.
     */
    private var isShowError = false
    /**
     * Lateinit and created in initView. vpnConnecting, vpnConnectError, vpnConnected,
     * vpnDisConnect and vpnConnectTimeOut all start or end it, so none of them may run before
     * initView.
     */
    private lateinit var loadingAnimator: ObjectAnimator
    /**
     * Last collapse bucket, 0f or 1f. It starts as null, so the first offset callback always
     * applies a bucket, and later callbacks only act when the bucket flips.
     */
    private var currentF: Float ?= null
    /**
     * Simple name of the child fragment last put into fl_content. Repeated goodsState values of
     * the same kind therefore do not rebuild the child.
     */
    private var currentFragment : String ?= null

    /**
     * Inflated on first access and then kept for the life of this fragment object, so every method
     * here writes to the same view tree.
     */
    private val binding: UiPersonalFragmentDeviceDetailsBinding by lazy {
        UiPersonalFragmentDeviceDetailsBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): RelativeLayout {
        return binding.root
    }

    override fun bindViewModel(): OldDeviceDetailsViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        //bar进行偏移
        val toolLp = binding.toolbar.layoutParams as FrameLayout.LayoutParams
        // The status-bar height may be null, in which case the toolbar keeps its layout margin.
        // Otherwise the toolbar is pushed down by that height.
        val topM = getStatusBarHeight()
        topM?.let {
            toolLp.topMargin = it
        }
        // With no "device_item" argument, deviceBean stays null and the header, view-model init
        // and small image below are all skipped.
        deviceBean = arguments?.getParcelable("device_item")
        zoneName =
            KVUtils.getInstance().getString("${deviceBean?.imei}_VPN_Zone_name")
        deviceBean?.let {
            initDeviceCommonInfo(it)
            viewModel.initData(it)
            updateDeviceXiaoTu()
        }
        // Created before initVpnInfo registers its observer, because every VPN state method that
        // observer can call starts or ends this animator.
        loadingAnimator = createAnimator(binding.ivVpnStatus)
        initVpnInfo()
        // One listener serves every view in the debouncing array below. It picks the branch by
        // comparing the clicked view with each binding view by identity.
        val listener = View.OnClickListener {
            if (it == binding.layoutPayAsGo) {
                viewModel.toPayAsYouGoWebView()
            } else if (it == binding.layoutDeviceHasConnected) {
                val cardP = ARouter.getInstance()
                    .build(MyApplication.getInstance().myRouteManager.connectedListActivity)
                // The connected-devices screen receives the IMEI under "device_imei", which may be
                // null if no bean was passed.
                cardP.withString("device_imei", deviceBean?.imei).navigation()
            } else if (it == binding.layoutTrafficProtect) {
                ARouter.getInstance()
                    .build(MyApplication.getInstance().myRouteManager.trafficProtectActivity)
                    .navigation()
            } else if (it == binding.layoutSetSimCard) {
                ARouter.getInstance()
                    .build(MyApplication.getInstance().myRouteManager.simCardSetActivity)
                    .navigation()
            } else if (it == binding.tvDeviceRestart) {
                // The confirm string id passed here is the value showDialogFun's click callback
                // compares, so each id must match a branch there to trigger a device command.
                showDialogFun(R.string.ui_personal_restart_device_tips, R.string.ui_personal_restart)
            } else if (it == binding.layoutShutdownDevice) {
                showDialogFun(
                    R.string.ui_personal_shutdown_device_tips, R.string.ui_personal_shutdown
                )
            } else if (it == binding.layoutFactoryReset) {
                showDialogFun(
                    R.string.ui_personal_factory_reset_tips, R.string.uservice_error_dialog_ok
                )
            } else if (it == binding.layoutDeviceName) {
                resetName()
            } else if (it == binding.layoutDeviceManagement) {
                // deviceManagerUrl is set by initPortalInfo and goes through HostSetting.url only
                // when it is non-null; otherwise url_path is null.
                ARouter.getInstance().build(MyApplication.getInstance().routeManager.bannerActivity)
                    .withString("url_title", getString(R.string.device_managament))
                    .withString("url_path", deviceManagerUrl?.let { com.ixvonia.sdk.env.HostSetting.url(it) }).navigation()
            } else if (it == binding.imgCloseTips) {
                binding.layoutDeviceManageTips.visibility = View.GONE
                // Hides the tips row for this view and stores the dismissal under
                // "SHOW_DEVICE_MANAGE_TIPS".
                KVUtils.getInstance().put("SHOW_DEVICE_MANAGE_TIPS", true)
            } else if (it == binding.tvCopy) {
                val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", deviceBean?.imei))
                showToast(R.string.ui_personal_copy_success)
            } else if (it == binding.llAddDevice) {
                val popup = DeviceAddDeviceWindow(mContext)
                // The popup drops down below the header row, offset vertically by the header's top
                // position.
                popup.showAsDropDown(binding.llHead, 0, binding.llHead.top)
            } else if (it == binding.llHead) {
                // The triangle icon is chosen from the current collapse state before the device
                // popup is opened.
                if (!isAppBarShow) {
                    updateTriangleIcon(R.drawable.common_icon_white_triangle_top)
                } else {
                    updateTriangleIcon(R.drawable.common_icon_triangle_top)
                }
                selectDevicePop()
            } else if (it == binding.flBack) {
                requireActivity().finish()
            } else if (it == binding.llMore) {
                val moreWindow =
                    DeviceSelectMoreWindow(mContext) { unbind ->
                        if (unbind) {
                            // Only a true result from the more-window starts the unbind check. Its
                            // answer arrives through unbindCheckLiveData in doBusiness, which
                            // decides between the renewal dialog and the plain unbind dialog.
                            deviceBean?.imei?.let { imei -> viewModel.checkUnBind(imei) }
                        }
                    }
                // The x offset centres against the icon: with llMore 48 wide and imgActMore 24
                // wide it is (48 - 24 + 16) / 2 = 20. The y offset puts the window below the top
                // bar plus the more button's height.
                var gravity = Gravity.END or Gravity.TOP
                // 判断当前布局方向是否为 RTL
                if (view?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    // 如果是 RTL（阿拉伯语），应该靠左
                    gravity = Gravity.START or Gravity.TOP
                }

                // 显示窗口
                moreWindow.showAtLocation(
                    binding.rlTop, // 锚点：rlTop 容器
                    gravity,
                    (binding.llMore.width - binding.imgActMore.width + 16) / 2,  // 偏移量
                    binding.rlTop.bottom + binding.llMore.height
                )
            } else if (it == binding.layoutWifi) {
                // The Wi-Fi info screen is started with an explicit intent and no extras.
                val intent = Intent(mContext, WiFiInfoActivity::class.java)
                startActivity(intent)
            } else if (it == binding.layoutCommonProblem) {
                // Type 8 is passed both to the route lookup and as the "url_type" extra, and the
                // device type goes along as "terminalType".
                val cardP = ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.getCommonWebActivity(8))
                    .withInt("url_type", 8)
                cardP.withString("terminalType", deviceBean?.type).navigation()
            }
        }
        // Every clickable view is registered here with the shared listener. A view added to the
        // listener but left out of this array never reaches its branch.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.layoutPayAsGo,
                binding.layoutDeviceHasConnected,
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
                ), listener
        )
        // 监听 SmartRefreshLayout 的刷新事件
        binding.smartrefresh.setOnRefreshListener {
            // 下拉刷新逻辑
            lifecycleScope.launch(Dispatchers.IO) {
                // The local socket reconnect runs on the IO dispatcher here, so it stays off the
                // main thread during pull-to-refresh.
                SocketClientWrap.reConnectLocalSocket()
            }
            // The spinner is stopped by the viewModel.refresh observer, which calls
            // finishRefresh(1000) only when the refresh value is true.
            viewModel.queryDeviceGroupList()
            // 刷新banner参数
            viewModel.queryParameterInfo()
            deviceBean?.let {
                viewModel.initData(it, true)
                initDeviceCommonInfo(it)
                // With true as the second argument, initData is asked to reload, and the header is
                // redrawn from the current bean before offers are re-queried by IMEI.
                deviceBean?.imei?.let { imei -> viewModel.queryUserOfferList(imei) }
            }
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            val scrollRange = appBar.height - binding.toolbar.height
            val percentage = (scrollRange + verticalOffset).toFloat() / scrollRange

            var newF : Float =  if(percentage < 0.5) {
                0f
            } else {
                1f
            }
            // The bucket is stored even when the skin mode is not 0, and in that case isAppBarShow
            // and the colours are not touched.
            if (currentF != newF) {
                currentF = newF
                if (newF == 0f) {
                    if (SkinUtil.getSkinMode() == 0) {
                        isAppBarShow = true
                        updateAppBarShowView()
                    }
                } else if(newF== 1f){
                    if (SkinUtil.getSkinMode() == 0) {
                        isAppBarShow = false
                        updateAppBarUnShowView()
                    }
                }
            }
        })
        binding.vpBanner.apply {
            // Keeps two pages on each side alive so the transformer has neighbouring pages to draw
            // while swiping.
            setPageTransformer(true, BannerTransformer())
            offscreenPageLimit = 2
        }
    }

    /**
     * 修改设备名称弹窗
     */
    private fun resetName() {
        // The dialog is prefilled with the name currently shown. A confirmed name goes to
        // modifyGroupName, and the header updates through the deviceName observer.
        activity?.let {
            EditDialog.deviceNameResetDialog(
                it, binding.tvDeviceName.text.toString(),
                object : EditDialog.OnSingleEtDialogListener {
                    override fun onConfirm(name: String) {
                        viewModel.modifyGroupName(name)
                    }
                },
            )
        }
    }

    private fun showDialogFun(
        @StringRes title: Int,
        @StringRes confirm: Int,
    ) {
        // The IMEI line is added only for the two unbind titles; every other title gets empty
        // content.
        val content =
            if (title == R.string.ui_personal_un_bind_dialog_content ||
                    title == R.string.ui_common_check_unbind_down_title){
                    "IMEI:${deviceBean?.imei}"
                } else {
                    ""
                }
        // The dialog is skipped when the fragment is not attached to an activity.
        activity?.let {
            TipDialog.builder(it)
                .title(resources.getString(title))
                .content(content)
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    BtnBean(confirm, R.color.dialog_confirm_red)
                ).click { dialog, position ->
                    position?.let {
                        // The click callback receives the tapped button's string id. Cancel
                        // matches no branch, a null position does nothing, and the dialog is
                        // dismissed in every case.
                        if (position == R.string.ui_personal_restart) {
                            viewModel.restartDevice()
                        } else if (position == R.string.ui_personal_shutdown) {
                            viewModel.shutDownDevice()
                        } else if (position == R.string.uservice_error_dialog_ok) {
                            viewModel.resetFactor()
                        }
                    }
                    dialog.dismiss()
                }.build().show()
        }
    }

    override fun initData() {
        // Banner parameters are requested before the socket collector starts, so the banner can
        // load even when no device is reachable.
        viewModel.queryParameterInfo()
        startCollectMsgFromOldLocalSocket {
            // A RuntimeException from the collector is treated as a lost socket, and the page
            // falls back to its unconnected layout.
            if (it is RuntimeException) {
                //socket断连，更新未连接状态
                deviceUnconnected()
            } else if (it is G2DeviceInfoRsp) {
                // The view model records whichever IMEI the local socket reports, even when it is
                // not the device shown here.
                viewModel.setLocalSocketDeviceId(it.deviceIMEI)
                // Detailed info and follow-up queries are handled only when the socket's device is
                // this page's device; a different device is treated as not connected. supportSuc
                // and wifiInfoSuc keep later device-info messages from repeating queries that
                // already answered.
                if (deviceBean?.imei == it.deviceIMEI) {
                    initConnectingDeviceInfo(it)
                    // VPN status is asked only when support was flagged earlier, which
                    // showSupportFunction does when the device lists CMD_VPN_STATUS_REQ.
                    if (VpnConnectStatusManager.instance.isSupportVpn == true) {
                        viewModel.getVPNStatus()
                    }
                    if (supportSuc != true) {
                        viewModel.getDeviceSupportInfo()
                    }
                    if (wifiInfoSuc != true) {
                        viewModel.getDeviceWifiInfo()
                    }
                    viewModel.connectedDeviceInfo()
                } else {
                    deviceUnconnected()
                }
            } else if (it is G2SupportFerturesRsp) {
                showSupportFunction(it)
            } else if (it is G2DeviceWifiInfoRsp) {
                // The first Wi-Fi info response marks the device as connected over Wi-Fi and
                // switches the status icon and text.
                wifiInfoSuc = true
                updateDeviceStatus()
            } else if (it is G2WifiSetRsp) {
                // After a Wi-Fi setting response, Wi-Fi info is fetched again, which refreshes
                // wifiInfoSuc and the status.
                viewModel.getDeviceWifiInfo()
            } else if(it is VPNStatusRsp){
                iniVPNStatusInfo(it)
            } else if(it is G2ConnectedDeviceInfoRsp) {
                // The count is the number of MAC entries reported, or 0 when the list is null.
                binding.connectDeviceWifiCount.text = getString(R.string.ui_personal_online_devices, it.deviceMac?.size?:0)
            }
        }
        val imei = deviceBean?.imei
        val type = deviceBean?.type
        // Registered with the current IMEI and type, and unregistered in onPause only when the
        // fragment is being removed.
        WifiConnectMonitor.registerListener(imei, type)
        viewModel.refreshBanner()
        // The banner view receives this fragment's lifecycle events as an observer.
        lifecycle.addObserver(binding.vpBanner)
    }

    override fun doBusiness() {
        // Sticky observers also receive the last value posted before this registration. A true
        // value starts the VPN status timer; false stops it and switches to the unconnected
        // layout.
        LiveEventBus.get<Boolean>("networkStateChange")
            .observeSticky(this){
                if(it!!){
                    VpnConnectStatusManager.instance.startVpnStatusTimer()
                } else {
                    VpnConnectStatusManager.instance.stopVpnStatusTimer()
                    //socket断连，更新未连接状态
                    deviceUnconnected()
                }
            }
        // Any Wi-Fi change, true or false, triggers a local socket reconnect on the IO dispatcher.
        LiveEventBus.get<Boolean>("wifiStateChange")
            .observeSticky(this) {
                lifecycleScope.launch(Dispatchers.IO) {
                    SocketClientWrap.reConnectLocalSocket()
                }

            }
        // A null local-connect mode changes nothing; only true or false start or stop the status
        // timer.
        WifiConnectMonitor.isLocalConnectMode.observe(this){
            if (it == true){
                VpnConnectStatusManager.instance.startVpnStatusTimer()
            } else if(it == false){
                VpnConnectStatusManager.instance.stopVpnStatusTimer()
                //socket断连，更新未连接状态
                deviceUnconnected()
            }
        }
        // Only a true timeout value changes the UI; false is ignored.
        VpnConnectStatusManager.instance.isConnectTimeOut.observe(this){
            if (it == true){
                vpnConnectTimeOut()
            }
        }
        viewModel.goodsState.observe(this) {
            ULog.i("goodsState=$it")
            // The mapping is 1 Price, 2 Limit, 3 Package, 4 Basic and 6 Offline; any other value
            // keeps the current child. Example: receiving 3, then 3, then 1 replaces the child
            // twice, first with Package and then with Price.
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
                6 -> {
                    if (currentFragment != "OfflineFragment") {
                        currentFragment = "OfflineFragment"
                        showFragment(OfflineFragment())
                    }
                }
                4 -> {
                    if (currentFragment != "BasicFragment") {
                    currentFragment = "BasicFragment"
                    showFragment(BasicFragment())
                    }
                }
            }
        }
        viewModel.deviceName.observe(this) {
            // Both the header name and the toolbar name follow the view model's name, for example
            // after modifyGroupName.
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
            // Any refresh emission closes the loading view. Only true also reloads the banner and
            // ends the pull-to-refresh after a 1000 ms delay.
            dismissLoading()
            if (it == true) {
                viewModel.refreshBanner()
                binding.smartrefresh.finishRefresh(1000)
            }
        }
        viewModel.unbindCheckLiveData.observe(this) {
            if (it != null) {
                // With no pay agreements the plain unbind dialog opens. Otherwise goods names are
                // joined with "、", for example "A、B", and the agreement ids are collected for the
                // renewal dialog.
                if(it.payAgreements.isNullOrEmpty()){
                    showUnbindDialog()
                }else{
                    val s = StringBuilder()
                    it.payAgreements?.forEachIndexed { index, data ->
                        if (index == 0) {
                            s.append(data?.goodsName)
                        } else {
                            s.append("、")
                                .append(data?.goodsName)
                        }
                    }
                    var payIds = arrayOf<String>()
                    it.payAgreements?.forEach {data->
                        payIds += data?.payAgreeId.toString()
                    }
                    showCloseAutomaticRenewalDialog(s.toString(), payIds)
                }
            }
        }
        viewModel.unbindPayLiveData.observe(this) {
            // The plain unbind dialog is shown only after the agreements were unbound
            // successfully.
            if (it == true) {
                showUnbindDialog()
            }
        }
        viewModel.deviceLiveData?.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (bean in it) {
                    // Takes the first list entry that has the same IMEI but is not equal to the
                    // current bean. The header is not redrawn here; later reads of deviceBean see
                    // the new bean.
                    if (bean != deviceBean && bean.imei == deviceBean?.imei) {
                        deviceBean = bean
                        break
                    }
                }

            }
        }
        // The banner is the only observer here tied to viewLifecycleOwner. A new adapter is built
        // when none exists or the list has one item; otherwise the existing adapter gets the new
        // images.
        viewModel.getBanner().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.vpBanner.visibility = View.VISIBLE
                if (binding.vpBanner.adapter == null || it.size == 1) {
                    binding.vpBanner.adapter = BannerAdapter(requireContext(), it)
                } else {
                    (binding.vpBanner.adapter as BannerAdapter).let { bannerAdapter ->
                        bannerAdapter.setImg(it)
                        bannerAdapter.notifyDataSetChanged()
                    }
                }
                binding.vpBanner.start()
            } else {
                // An empty or null list hides the banner and stops its paging.
                binding.vpBanner.visibility = View.GONE
                binding.vpBanner.stop()
            }
        }
    }

    private fun deviceUnconnected() {
        // Hides the rows that need the local socket. The rows opened by showSupportFunction, such
        // as Wi-Fi and restart, are not hidden here.
        binding.layoutDeviceInfo.visibility = View.GONE
        binding.layoutSetSimCard.visibility = View.GONE
        binding.layoutDeviceManager2.visibility = View.GONE
        binding.layoutFactoryReset.visibility = View.GONE
        binding.layoutDeviceManager3.visibility = View.GONE
        binding.layoutTrafficProtect.visibility = View.GONE
        // Clearing both flags makes the next matching G2DeviceInfoRsp request support and Wi-Fi
        // info again.
        wifiInfoSuc = false
        supportSuc = false

        // Tells the shared manager that the phone is not on the device's Wi-Fi; the VPN buttons
        // check this before sending commands.
        VpnConnectStatusManager.instance.putConnectDeviceWifi(false)

        // With wifiInfoSuc now false, the status falls back to the bean's online or offline state.
        updateDeviceStatus()
    }

    private fun initConnectingDeviceInfo(data: G2DeviceInfoRsp) {
            // Marks the phone as on the device's Wi-Fi in the shared manager; deviceUnconnected
            // and onDestroy set it back to false.
            VpnConnectStatusManager.instance.putConnectDeviceWifi(true)

        binding.layoutDeviceManageTips.visibility = View.GONE
        // The device's network operator name is passed to the statistics manager each time device
        // info arrives.
        StatisticsManagerImpl().registerDynamicOperators(data.networkOperatorName)

        binding.layoutDeviceInfo.visibility = View.VISIBLE
        //电量以及信号强度
        val batteryLevel = data.batteryLevel
        val signalLevel = data.signalLevel
        // The battery level is mapped to an icon: up to 10 is level 1, up to 25 level 2, up to 50
        // level 3, up to 75 level 4, up to 100 level 5, and above 100 no icon. For example, 40
        // gives level 3. No drawable is loaded when the fragment is detached.
        val power =  when {
            batteryLevel <= 10 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_1)
                } else {
                    null
                }
            }
            batteryLevel <= 25 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_2)
                } else {
                    null
                }
            }
            batteryLevel <= 50 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_3)
                } else {
                    null
                }
            }
            batteryLevel <= 75 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_4)
                } else {
                    null
                }
            }
            batteryLevel <= 100 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_power_level_5)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        binding.imgPowerInfo.setImageDrawable(power)
        val powerText = getString(R.string.ui_personal_power_level)
        // The battery text is formatted with the locale from LanguageUtil, so digits follow the
        // app's supported language.
        val showPower = String.format(
            LanguageUtil.getSystemLocalToSupport(), powerText, batteryLevel
        )
        binding.tvPowerInfo.text = showPower

        // Signal levels 0 to 3 map one-to-one, 4 and above use the level 4 icon, and negative
        // values clear the icon.
        val signal = when {
            signalLevel == 0 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_0)
                } else {
                    null
                }
            }
            signalLevel == 1 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_1)
                } else {
                    null
                }
            }
            signalLevel == 2 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_2)
                } else {
                    null
                }
            }
            signalLevel == 3 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_3)
                } else {
                    null
                }
            }
            signalLevel >= 4 -> {
                if (activity != null) {
                    SkinManager.getInstance().getDrawable(R.drawable.common_icon_sign_level_4)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        binding.imgSignalInfo.setImageDrawable(signal)
        val dataState = data.dataState
        // For any dataState other than 2, the tip code picks a message and the text gets "Code="
        // plus the number. For example, tipCode 27 falls in 24..31, which gives errortip5 followed
        // by "Code=27". Both branches make the sign/power row visible.
        if (dataState != 2) {
            val tipCode = data.tipCode
            val errorTip = when (tipCode) {
                1024, 1031 -> R.string.ui_common_connect_errortip2
                111, 1019 -> R.string.ui_common_connect_errortip1
                1623, 1068, 102, 100, 5 -> R.string.ui_common_connect_errortip5
                in 24..31, in 50..65 -> R.string.ui_common_connect_errortip5
                6, 7, 18, 12, 13, 14, 66, 103, 118,
                -> R.string.ui_common_connect_errortip3
                106, 107 -> R.string.ui_common_connect_errortip1
                1613 -> {
                    R.string.ui_common_connect_errortip6
                }
                else -> R.string.ui_common_connect_errortip4
            }
            val msg = "${getString(errorTip)}Code=${tipCode}"
            binding.tvNetError.text = msg
            binding.layoutSignPower.visibility = View.VISIBLE
        } else {
            binding.layoutSignPower.visibility = View.VISIBLE
        }
    }
    private fun showSupportFunction(data: G2SupportFerturesRsp){
        // The list is expected as text such as "[12,34]". Brackets are stripped and the rest is
        // split on commas, and dropLastWhile removes the empty piece a trailing comma leaves.
        val supportFerture = data.supportFertures
        if (supportFerture != null && !TextUtils.isEmpty(supportFerture)) {
            // A list without a comma, including a single code, is skipped entirely, so supportSuc
            // stays false and initData asks again.
            if (supportFerture.contains(",")) {
                supportSuc = true
                val str = supportFerture.replace("[", "").replace("]", "")
                val list: Array<String> =
                    str.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (item in list) {
                    val code = item.toInt()
                    // Each listed code only makes its row visible. Codes that are missing or
                    // unknown never hide a row that was already shown.
                    when (code) {
                        MsgCode.CMD_WIFI_BASE_INFO_REQ -> {
                            binding.layoutWifi.visibility = View.VISIBLE
                        }
                        MsgCode.CMD_WIFI_CONNECTED_DEVICES_REQ -> {
                            binding.layoutDeviceHasConnected.visibility = View.VISIBLE
                        }
                        MsgCode.CMD_PRO_DATA_CFG_REQ -> {
                            binding.layoutTrafficProtect.visibility = View.VISIBLE
                        }
                        MsgCode.CMD_SIM_STATE_QUERY_REQ -> {
                            binding.layoutSetSimCard.visibility = View.VISIBLE
                        }
                        MsgCode.CMD_RESTART_DEVICE_REQ -> {
                            binding.tvDeviceRestart.visibility = View.VISIBLE
                        }
                        MsgCode.CMD_SHUTDOWN_DEVICE_REQ -> {
                            binding.layoutShutdownDevice.visibility = View.VISIBLE
                        }
                        MsgCode.CMD_RESET_FACTORY_CFG_REQ -> {
                            binding.layoutFactoryReset.visibility = View.VISIBLE
                        }
                        MsgCode.CMD_VPN_STATUS_REQ -> {
                            // Recording VPN support in the shared manager lets initData query VPN
                            // status and lets the open and close buttons send commands.
                            VpnConnectStatusManager.instance.putSupportVpn(true)
                        }
                    }
                }
            }
        }
        // Each group container is recomputed from its rows, even when the list was skipped, so a
        // group is visible only if at least one of its rows is.
        binding.layoutDeviceManager2.visibility = if(binding.tvDeviceRestart.visibility == View.VISIBLE ||
                binding.layoutShutdownDevice.visibility == View.VISIBLE ||
                binding.layoutFactoryReset.visibility == View.VISIBLE)
        {
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.layoutDeviceManager3.visibility = if(binding.layoutDeviceHasConnected.visibility == View.VISIBLE ||
                binding.layoutWifi.visibility == View.VISIBLE)
        {
            View.VISIBLE
        }else{
            View.GONE
        }

        binding.layoutDeviceManager4.visibility = if(binding.layoutPayAsGo.visibility == View.VISIBLE ||
                binding.layoutTrafficProtect.visibility == View.VISIBLE)
        {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initDeviceCommonInfo(item: DeviceBean) {
        initPortalInfo(item)
        // Both name views fall back to displayType when there is no nickname.
        binding.tvDeviceName.text = item.nickname ?: item.displayType
        binding.tvName.text = item.nickname ?: item.displayType
        binding.tvDeviceImei.text = item.imei
        updateDeviceStatus()
        updateDeviceIcon()
    }

    /**
     * A device counts as CPE when terminalType contains "CPE" in any case. The gateway read from
     * WifiUtil starts from a default chosen by that type.
     */
    fun initPortalInfo(item: DeviceBean) {
        val terminalType = item.terminalType
        val isCPE = terminalType?.contains("CPE", ignoreCase = true) ?: false
        val defaultGateWay = if (isCPE) "192.168.169.1" else "192.168.43.1"
        val gateWay = WifiUtil.getGateWay(app, defaultGateWay)
        ULog.d("initPortalInfo terminalType = $terminalType isCPE = $isCPE gateway = $gateWay")
        // For non-CPE devices the management row is hidden and the URL is the portal login URL
        // built from the gateway.
        if (!isCPE) {
            binding.layoutDeviceManagement.visibility = View.GONE
            // 手持设备的portal地址
            deviceManagerUrl = WifiUrl.getPortalLoginUrl(gateWay)
        } else {
            // For CPE devices the gateway itself is the management address. The row is shown only
            // when the detected gateway equals the default, and pay-as-you-go is hidden.
            deviceManagerUrl = gateWay
            // cpe的管理地址
            if (gateWay == defaultGateWay) {
                binding.layoutDeviceManagement.visibility = View.VISIBLE
            } else {
                binding.layoutDeviceManagement.visibility = View.GONE
            }
            binding.layoutPayAsGo.visibility = View.GONE
        }
        // The FAQ query uses the same gateway, and its result can make the management row visible
        // again through the queryDeviceFAQ observer.
        viewModel.queryDeviceFAQ(gateWay)
    }

    private fun updateDeviceStatus() {
        // Wi-Fi info takes priority over server state. Without it, the bean's online flag picks
        // the circle icon, and a null flag leaves the previous icon and text as they were.
        if (wifiInfoSuc == true) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.icon_wifi_white_small)
            )
            binding.tvDeviceStatus.text = getText(R.string.ui_common_already_connect)
        } else {
            if (deviceBean?.online == true) {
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
    }

    private fun updateDeviceIcon() {
        // The local default drawable is loaded only when attached and is used only when the device
        // type is empty.
        var drawable: Drawable? = null
        if (deviceBean != null) {
            if (activity != null) {
                drawable = ContextCompat.getDrawable(
                    activity!!, R.drawable.device_default_icon
                )
            }
            val deviceType = deviceBean?.type
            // The image URL is built from the base URL and the device type. The constant ObjectKey
            // signature is part of Glide's cache key, so changing that constant makes Glide load
            // the image again.
            if (!TextUtils.isEmpty(deviceType)) {
                val imgWebUrl =
                    ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/device/" + deviceType + "_detail.png"
                ULog.d("," + "imgWebUrl=" + imgWebUrl)
                Glide.with(this).load(imgWebUrl).signature(ObjectKey("202606030957_detail"))
                    .placeholder(R.drawable.device_default_icon)
                    .into(binding.imgDeviceType)
            } else {
                binding.imgDeviceType.setImageDrawable(drawable)
            }
        }
    }

    private fun updateDeviceXiaoTu() {
        if (deviceBean != null) {
            // The same default drawable serves as placeholder, error image and fallback for an
            // empty type.
            val drawable = ContextCompat.getDrawable(
                mContext, R.drawable.icon_default_device_xiaotu
            )

            // 圆角裁剪
            val outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline rounds the image corners with a 20-pixel radius, and
                    // clipToOutline applies it to the drawn image.
                    outline.setRoundRect(0, 0, view.width, view.height, 20f)
                }
            }
            binding.ivDeviceIcon.outlineProvider = outlineProvider
            binding.ivDeviceIcon.clipToOutline = true

            val deviceType = deviceBean?.type
            if (!TextUtils.isEmpty(deviceType)) {
                val imgWebUrl =
                    ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/device/" + deviceType + "xiaotu.png"
                ULog.d("," + "imgWebUrl=" + imgWebUrl)
                Glide.with(this).load(imgWebUrl)
                    .placeholder(drawable)
                    .signature(ObjectKey("202606030957xiaotu"))
                    .error(drawable)
                    .into(binding.ivDeviceIcon)
            } else {
                binding.ivDeviceIcon.setImageDrawable(drawable)
            }
        }
    }

    private fun showCloseAutomaticRenewalDialog(
        service: String,
        payIds: Array<String>,
    ) {
        // Only the confirm button sends the collected agreement ids to unbindPayAgreement. Success
        // comes back through unbindPayLiveData, which then opens the plain unbind dialog.
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_common_check_unbind_title))
            .content(
                getString(
                    R.string.ui_common_check_unbind_content, service
                )
            )
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_common_check_unbind_down, R.color.dialog_confirm_red)
            )
            .click { dialog, position ->
                position?.let {
                    if (position == R.string.ui_common_check_unbind_down) {
                        viewModel.unbindPayAgreement(
                            payIds
                        )
                    }
                }
                dialog.dismiss()
            }
            .build()
            .show()

    }

    private fun showUnbindDialog() {
        // The last step of the unbind flow: confirming calls unbind with the IMEI, and a null IMEI
        // sends nothing.
        val content = "IMEI:${deviceBean?.imei}"
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_personal_un_bind_dialog_content))
            .content(content)
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_personal_un_bind, R.color.dialog_confirm_red)
            )
            .click { dialog, position ->
                position?.let {
                    if (position == R.string.ui_personal_un_bind) {
                        deviceBean?.imei?.let {
                            viewModel.unbind(it)
                        }
                    }
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    override fun onResume() {
        super.onResume()
        // The VPN status timer restarts on resume only when the local connect mode is currently
        // true. The socket reconnect is called directly here, unlike the IO-dispatched calls
        // elsewhere.
        if (WifiConnectMonitor.currentLocalConnectMode() == true) {
            VpnConnectStatusManager.instance.startVpnStatusTimer()
        }
        SocketClientWrap.reConnectLocalSocket()
    }

    override fun onPause() {
        // The listener is dropped only when the fragment is being removed, so pausing for another
        // screen keeps it registered. The status timer stops on every pause.
        if (isRemoving) {
            WifiConnectMonitor.unRegisterListener()
        }
        super.onPause()
        VpnConnectStatusManager.instance.stopVpnStatusTimer()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared manager's VPN-support and device-Wi-Fi flags and closes the local
        // socket channel when this fragment is destroyed.
        VpnConnectStatusManager.instance.putSupportVpn(false)
        VpnConnectStatusManager.instance.putConnectDeviceWifi(false)

        SocketClientWrap.disconnectSocket("SOCKET_CHANNEL_LOCAL")
    }

    private fun selectDevicePop() {
    }

    private fun onDevicePopSelected(
        fragment: OldDeviceDetailFragment,
        item: DeviceBean
    ) {
        // Marks the chosen bean as selected, passes it to the view model and closes the BLE local
        // channel, all on the fragment it is given rather than on this.
        item.deviceSelect = true
        fragment.viewModel.updateDevice(item)
        ULog.d("selectDevicePop disconnectSocket")
        SocketClientWrap.disconnectSocket("BLE_CHANNEL_LOCAL")
    }

    private fun onDevicePopDismissed(
        fragment: OldDeviceDetailFragment
    ) {
        // The triangle variant follows the fragment's collapse state, in the same way as the
        // header click in initView.
        if (!fragment.isAppBarShow) {
            fragment.updateTriangleIcon(R.drawable.common_icon_white_triangle)
        } else {
            fragment.updateTriangleIcon(R.drawable.common_icon_triangle)
        }
    }

    private fun updateTriangleIcon(imageId: Int) {
    }

    /**
     * 更新AppBar展开后的布局
     */
    private fun updateAppBarShowView() {
        // 更新文字颜色为深色，因为背景变白
        binding.tvName.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
        binding.tvDeviceStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
        updateTriangleIcon(R.drawable.common_icon_triangle)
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
        binding.imgAddDevice.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.icon_add_black
            )
        )
        // The Wi-Fi status icon changes colour only when Wi-Fi info has arrived; otherwise the
        // online/offline circle stays.
        if (wifiInfoSuc == true) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, R.drawable.icon_wifi
                )
            )
        }
    }

    /**
     * 更新AppBar折叠后的布局
     */
    private fun updateAppBarUnShowView() {
        // 更新文字颜色为浅色，因为背景是深色头部
        binding.tvName.setTextColor(SkinManager.getInstance().getColor(R.color.color_white))
        binding.tvDeviceStatus.setTextColor(
            SkinManager.getInstance().getColor(R.color.color_white)
        )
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
        binding.imgAddDevice.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.icon_add_white
            )
        )
        // As in the expanded case, the icon is swapped only when wifiInfoSuc is true, here to the
        // small white Wi-Fi icon.
        if (wifiInfoSuc == true) {
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, R.drawable.icon_wifi_white_small
                )
            )
        }
    }

    private fun showFragment(fragment: BaseFragment) {
        val bundle = Bundle()
        bundle.putBoolean("showBack",true)
        // The child receives the view model's local device bean, not this fragment's deviceBean
        // field, together with showBack set to true.
        bundle.putParcelable("device_item",viewModel.getLocalDeviceBean())
        fragment.arguments = bundle
         val fragmentManager = childFragmentManager
            // The child fragment manager replaces whatever is in fl_content.
            // commitAllowingStateLoss lets the commit run even after state was saved, so the
            // change may be missing after a restore.
            fragmentManager.beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss()

    }

    private fun initVpnInfo() {
        // The open button is dimmed and made unclickable here when the manager already reports the
        // phone on device Wi-Fi, and fully enabled otherwise.
        if (VpnConnectStatusManager.instance.isConnectDeviceWifi == true) {
            binding.openVpnStatus.alpha = 0.5f
            binding.openVpnStatus.isClickable = false
        } else {
            binding.openVpnStatus.alpha = 1f
            binding.openVpnStatus.isClickable = true
        }
        viewModel.vpnUserSalesLiveData.observe(this) {
            // A null list hides the whole VPN section, an empty list shows the purchase layout,
            // and a non-empty list shows the status panel for the first entry.
            if (it == null) {
                binding.llVpn.visibility = View.GONE
                return@observe
            }
            binding.llVpn.visibility = View.VISIBLE
            if (it.isNotEmpty()) {
                vpnBean = it[0]
                binding.layoutVpn.visibility = View.GONE
                binding.layoutVpnStatus.visibility = View.VISIBLE
                binding.tvCommonBuyVpn.setOnClickListener {
                    val cardP = ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.VPNActivity)
                    cardP.withString("pay_imei", deviceBean?.imei).navigation()
                }
                // Restores the panel from the stored status, which may come from the defaults or
                // from onActivityResult; a null status matches no branch.
                when (vpnConnectStatus) {
                    1 -> {
                        vpnDisConnect()
                    }

                    2 -> {
                        vpnConnecting()
                    }

                    3 -> {
                        vpnConnected()
                    }

                    0 -> {
                        vpnConnectError(vpnErrorCode?: 0)
                    }
                }
                val remainedTime = vpnBean?.expiryTime!! - System.currentTimeMillis()
                // Remaining time is in milliseconds. The expiry line shows only while
                // calculationTime returns 3 or fewer days, for example 2 gives "expires in 2"; it
                // is hidden once expired or beyond 3 days.
                if (remainedTime <= 0) {
                    binding.tvExpiryTime.visibility = View.GONE
                } else {
                    val remainedDay = TrafficUtils.calculationTime(remainedTime)
                    if (remainedDay > 3) {
                        binding.tvExpiryTime.visibility = View.GONE
                    } else {
                        binding.tvExpiryTime.visibility = View.VISIBLE
                        binding.tvExpiryTime.text = app.getString(R.string.ui_common_vpn_expires_indays, remainedDay.toString())
                    }
                }
                binding.tvToBuyVpn.setOnClickListener {
                    val intent = Intent(mContext, VPNConnectStatusActivity::class.java)
                    intent.putExtra("vpn_error_code", vpnErrorCode?:0)
                    intent.putExtra("vpn_connect_status", vpnConnectStatus?:1)
                    intent.putExtra("device_imei", deviceBean?.imei)
                    intent.putExtra("expiryTime", vpnBean?.expiryTime?:0L)
                    intent.putExtra("effectiveTime", vpnBean?.effectiveTime?:0L)
                    // Request code 99 is the one onActivityResult reads to bring back the zone,
                    // status and error code.
                    startActivityForResult(intent, 99)
                }
                binding.openVpnStatus.setOnClickListener {
                    // The reconnect is attempted before the checks. Only an explicit false blocks
                    // the request; a null flag lets it through.
                    SocketClientWrap.reConnectLocalSocket()
                    if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                        showToast(app.getString(R.string.please_connect_device_wi_fi))
                        return@setOnClickListener
                    }
                    if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                        showToast(app.getString(R.string.ui_common_vpn_not_support))
                        return@setOnClickListener
                    }
                    //开启VPN，发送socket消息打开vpn
                    viewModel.openVpn(zoneName ?: "US")
                    // The persisted open-request flag is what makes vpnConnectError show an error
                    // message instead of the neutral "not activated" text.
                    KVUtils.getInstance().put("${deviceBean?.imei}_key_open_vpn", true)
                    VpnConnectStatusManager.instance.stopAndStartTimer()
                    // The UI switches to connecting right away without waiting for a device reply,
                    // and that call also starts the connect timer.
                    vpnConnecting()
                }
                binding.closeVpnStatus.setOnClickListener {
                    if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                        showToast(app.getString(R.string.please_connect_device_wi_fi))
                        return@setOnClickListener
                    }
                    if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                        showToast(app.getString(R.string.ui_common_vpn_not_support))
                        return@setOnClickListener
                    }
                    viewModel.closeVpn()
                    // The close-request flag lets vpnDisConnect clear both request flags once a
                    // disconnect is reported.
                    KVUtils.getInstance().put("${deviceBean?.imei}_key_close_vpn", true)
                    VpnConnectStatusManager.instance.stopAndStartTimer()
                    vpnDisConnect()

                }
            } else {
                binding.layoutVpn.visibility = View.VISIBLE
                binding.layoutVpnStatus.visibility = View.GONE

                // With no VPN purchase, the buy button opens the purchase screen for this IMEI.
                binding.tvBuyVpn.setOnClickListener {
                    val cardP = ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.VPNActivity)
                    cardP.withString("pay_imei", deviceBean?.imei).navigation()
                }
            }
        }
    }

    private fun iniVPNStatusInfo(data: VPNStatusRsp) {
        // Socket VPN state is applied only after Wi-Fi info arrived; before that the panel is
        // forced to disconnected. State 1 with a non-zero error code is shown as an error, and
        // state 0 changes nothing.
        if (wifiInfoSuc == true) {
            when (data.state) {
                1 -> {
                    if (data.errorCode != 0) {
                        vpnConnectError(data.errorCode)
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

                0 -> {
                }
            }
        } else {
            vpnDisConnect()
        }
    }

    //VPN状态  0.连接失败 1.断开 2.连接中 3.连接成功
    private fun vpnConnecting() {
        // isShowError is reset even when the call returns early because of a timeout.
        isShowError = false
        if (isConnectTimeOut) {
            return
        }
        vpnConnectStatus = 2
        vpnErrorCode = 0
        binding.tvVpnStatus.text = app.getText(R.string.ui_common_vpn_connecting)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))
        binding.ivVpnStatus.setBackgroundResource(R.drawable.vpn_connect_loading)
        binding.closeVpnStatus.visibility = View.VISIBLE
        binding.closeVpnStatus.isClickable = false
        binding.closeVpnStatus.alpha = 0.5f
        binding.openVpnStatus.visibility = View.GONE
        binding.ivVpnStatus.visibility = View.VISIBLE
        loadingAnimator.start()
        // The connect timer reports expiry through isConnectTimeOut, which calls
        // vpnConnectTimeOut.
        VpnConnectStatusManager.instance.startConnectTimer()
    }

    private fun vpnConnectError(errorCode: Int) {
        // Recoverable codes leave the UI and all state untouched.
        if(VpnErrorCode.isRecoverableCode(errorCode)){
            return
        }else{
            isConnectTimeOut = false
            loadingAnimator.end()
            vpnConnectStatus = 0
            vpnErrorCode = errorCode
            VpnConnectStatusManager.instance.stopConnectTimerDelay()

            // With no stored open request and no error shown yet, the panel shows the neutral "not
            // activated" text. Otherwise the error message appears and both request flags are
            // cleared. Example: open tapped, then an error gives error text and cleared flags; a
            // second error still shows error text because isShowError is true.
            if (!KVUtils.getInstance().getBoolean(
                    "${deviceBean?.imei}_key_open_vpn", false
                ) && !isShowError
            ) {
                binding.tvVpnStatus.text = app.getString(R.string.ui_common_vpn_not_actived)
                binding.ivVpnStatus.visibility = View.GONE
                binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))
            } else {
                isShowError = true
                binding.ivVpnStatus.visibility = View.VISIBLE
                binding.tvVpnStatus.text = VpnErrorCode.getVPNErrorMsg(errorCode)
                binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.text_color_error))
                binding.ivVpnStatus.setBackgroundResource(R.drawable.common_icon_error)
                KVUtils.getInstance().put("${deviceBean?.imei}_key_open_vpn", false)
                KVUtils.getInstance().put("${deviceBean?.imei}_key_close_vpn", false)
            }
            binding.openVpnStatus.visibility = View.VISIBLE
            binding.openVpnStatus.alpha = 1f
            binding.openVpnStatus.isClickable = true
            binding.closeVpnStatus.visibility = View.GONE
        }
    }

    private fun vpnConnected() {
        isShowError = false
        vpnErrorCode = 0
        isConnectTimeOut = false
        vpnConnectStatus = 3
        // Stops the pending connect timer so a late timeout does not replace the connected UI.
        VpnConnectStatusManager.instance.stopConnectTimerDelay()
        loadingAnimator.end()
        binding.closeVpnStatus.alpha = 1f
        binding.tvVpnStatus.text = app.getText(R.string.ui_common_vpn_connect_succ)
        binding.tvVpnStatus.setTextColor(
            SkinManager.getInstance().getColor(R.color.colorAccent)
        )
        binding.ivVpnStatus.setBackgroundResource(R.drawable.rb_pressed_bg)
        binding.openVpnStatus.visibility = View.GONE
        binding.closeVpnStatus.visibility = View.VISIBLE
        binding.openVpnStatus.isClickable = true
        binding.closeVpnStatus.isClickable = true
        binding.ivVpnStatus.visibility = View.VISIBLE
    }

    /**
     * Returns every VPN field to the disconnected defaults and offers the open button.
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
        // Both flags are cleared only when a close was requested. A disconnect reported after an
        // open request keeps the open flag, so a following error is shown as an error.
        if (KVUtils.getInstance()
                .getBoolean("${deviceBean?.imei}_key_close_vpn", false)
        ) {
            KVUtils.getInstance().put("${deviceBean?.imei}_key_open_vpn", false)
            KVUtils.getInstance().put("${deviceBean?.imei}_key_close_vpn", false)
        }
    }

    private fun vpnConnectTimeOut() {
        isShowError = false
        vpnErrorCode = 0
        // With this set, vpnConnecting returns early. Close stays enabled so the user can stop the
        // attempt while the loading animation keeps running.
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

    private fun createAnimator(view: View): ObjectAnimator {
        // One full turn every 1000 ms, repeated without end until end() is called.
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        return animator
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // Only RESULT_OK for request 99 is handled. Missing extras fall back to status 1 and error
        // 0, a null intent sets all three fields to null, and a null zone later makes openVpn use
        // "US".
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                99 -> {
                    zoneName = data?.getStringExtra("vpn_zone_name")
                    vpnConnectStatus = data?.getIntExtra("vpn_connect_status", 1)
                    vpnErrorCode = data?.getIntExtra("vpn_error_code", 0)
                }
            }
        }
    }
}
