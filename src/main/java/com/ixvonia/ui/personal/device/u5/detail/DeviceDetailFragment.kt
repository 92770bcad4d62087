/*
 * Shows the detail page for one bound device, identified by the "imei" argument. The page has a
 * header with name, icon and online state, a connect card that animates whichever uplink carries
 * traffic, a foldable network-status panel with per-channel quality, a banner, and a child data
 * fragment chosen by in-use network and goods state. Most of the page follows
 * viewModel.homeInfoRsp, which four observers registered in doBusiness and a MediatorLiveData in
 * updateFlowStatus each read separately. onResume and onPause start and stop the view model's
 * periodic query, and WifiConnectMonitor's local-mode flag clears it and starts it again. Deleting
 * the device runs checkUnBind, then either a renewal-cancel dialog followed by unbindPayAgreement,
 * or the unbind dialog directly.
 */
package com.ixvonia.ui.personal.device.u5.detail

import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.FragmentU5DetailBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.personal.device.DeviceAddDeviceWindow
import com.ixvonia.ui.personal.device.DeviceSelectMoreWindow
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.scene.SceneInfoFragment
import com.ixvonia.ui.personal.device.u5.detail.data.BasicFragment
import com.ixvonia.ui.personal.device.u5.detail.data.DefaultFragment
import com.ixvonia.ui.personal.device.u5.detail.data.InitFragment
import com.ixvonia.ui.personal.device.u5.detail.data.PackageFragment
import com.ixvonia.ui.personal.device.u5.detail.data.PriceFragment
import com.ixvonia.ui.personal.device.u5.detail.data.SimFragment
import com.ixvonia.ui.personal.device.u5.detail.data.WifiFragment
import com.ixvonia.ui.personal.device.u5.settings.SettingsActivity
import com.ixvonia.ui.personal.device.u5.sim_manager.pin_puk.PinPukActivity
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceDetailFragment: BaseFragment() {

    /**
     * Animation states computed in updateAnimStatus from inUseNetwork and the connected-device
     * count. They differ from the 1 to 4 codes that the animLiveData observer draws.
     */
    companion object {
        const val ANIM_NONE_TYPE = 0
        const val ANIM_ONLY_WIFI_TYPE = 1
        const val ANIM_WIFI_HOTSPOT_TYPE = 2
        const val ANIM_ONLY_CLOUD_TYPE = 3
        const val ANIM_CLOUD_HOTSPOT_TYPE = 4
        const val ANIM_ONLY_SIM_TYPE = 5
        const val ANIM_SIM_HOTSPOT_TYPE = 6
        const val ANIM_ONLY_HOTSPOT_TYPE = 7
    }
    /**
     * Device IMEI from the arguments. initView dereferences it with !!, so the fragment must be
     * created with an "imei" argument; other uses skip their work when it is null.
     */
    private var bindImei: String? = null
    /**
     * Used only as the second value passed to WifiConnectMonitor.registerListener, together with
     * the IMEI.
     */
    private var deviceType: String? = null
    private val viewModel: DeviceDetailViewModel by viewModels { DeviceViewModelFactory }
    /**
     * Simple name of the child fragment now in fl_data_content. Each switch compares against it,
     * so repeated LiveData emissions do not replace an identical child.
     */
    private var currentFragment: String? = null
    /**
     * References to the animations running on the connect card, kept so clearAllAnim can stop them
     * before the images are cleared or another animation starts.
     */
    private var animWiFi: AnimationDrawable? = null
    private var animHotspot: AnimationDrawable? = null
    private var animCloud: AnimationDrawable? = null
    private var animSim: AnimationDrawable? = null

    /**
     * True from onResume until the first SIM info handled after it, so the PIN/PUK prompt can
     * appear at most once per resume; onPause also resets it to false.
     */
    private var isPageShowRefreshFlag = true
    /**
     * Makes viewModel.syncLang run only for the first non-null home info this fragment receives.
     */
    private var isFirstEntryFlag = true
    /**
     * Inflated on first access, once per fragment instance; onDestroyView does not reset it, so a
     * recreated view reuses the same binding.
     */
    private val binding: FragmentU5DetailBinding by lazy {
        FragmentU5DetailBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): LinearLayout {
        return binding.getRoot()
    }

    /**
     * Reads from getArguments() rather than the args parameter; a missing key leaves the field
     * null.
     */
    override fun initArgs(args: Bundle?) {
        super.initArgs(args)
        bindImei = getArguments()?.getString("imei")
        deviceType = getArguments()?.getString("deviceType")
    }

    override fun bindViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Shows the placeholder child until updateFlowStatus picks one; the guard skips the
        // replace when InitFragment is already recorded.
        if(currentFragment != "InitFragment") {
            currentFragment = "InitFragment"
            showFragment(InitFragment())
        }

        // The final quality text, the network quality label and the arrow all toggle the same
        // channel detail panel.
        binding.tvFinalQuality.setOnClickListener {
            setUnfoldStatus()
        }

        binding.tvNetworkQuality.setOnClickListener {
            setUnfoldStatus()
        }

        binding.ivNetworkStatusUnfold.setOnClickListener {
            setUnfoldStatus()
        }

        ClickUtils.applySingleDebouncing(binding.llSettings) {
            val intent = Intent(requireContext(), SettingsActivity::class.java)
            intent.putExtra("imei", bindImei)
            startActivity(intent)
        }

        // The SIM and cloud SIM channels both open the same routed packet page, passing the IMEI
        // as "imei".
        ClickUtils.applySingleDebouncing(binding.layoutDetailConnectCard.llChannelSim) {
            ARouter.getInstance().build(MyApplication.getInstance().getRouteManager().myPacketActivity).withString("imei", bindImei).navigation()
        }

        ClickUtils.applySingleDebouncing(binding.layoutDetailConnectCard.llChannelCloudSim) {
            ARouter.getInstance().build(MyApplication.getInstance().getRouteManager().myPacketActivity).withString("imei", bindImei).navigation()
        }

        ClickUtils.applySingleDebouncing(binding.layoutDetailConnectCard.llChannelWifi) {
            val intent = Intent(requireContext(), SuperConnectActivity::class.java)
            intent.putExtra("imei", bindImei)
            startActivity(intent)
        }

        ClickUtils.applySingleDebouncing(binding.ivHyperlinkIntroduce) {
            val dialog = TipDialog.builder(mContext).title(getString(R.string.ui_personal_super_connect))
                .content(getString(R.string.ui_personal_hyperlink_introduction))
                .selects(ThemeBtnBean(R.string.ui_common_got_it))
                .click { baseDialog, select: Int ->
                    baseDialog.dismiss()
                }.build()
            // The gravity is set on the built dialog before show, so the long introduction text is
            // start-aligned rather than using the dialog's own alignment.
            dialog.getContentText().gravity = Gravity.START
            dialog.show()
        }

        // Shared handler for entries that need the device reachable in the current connect mode.
        // UiUtil.checkAndPromptOnConnectMode() must return true before the view id is dispatched;
        // otherwise nothing opens. Each branch lists the pair of ids for the views registered
        // below.
        val interceptClickListener = View.OnClickListener {
            ULog.d("cur connect mode:${WifiConnectMonitor.isU5LocalMode()}")
            if(UiUtil.checkAndPromptOnConnectMode()) {
                when (it.id) {
                    R.id.ll_optimization, R.id.tv_optimization -> {
                        ARouter.getInstance().build(MyApplication.getInstance().getMyRouteManager().networkOptimizationActivity).navigation()
                    }
                    R.id.rl_connected_devices, R.id.fl_connected_device -> {
                        ARouter.getInstance().build(MyApplication.getInstance().getMyRouteManager().accessDeviceActivity).navigation()
                    }
                    R.id.rl_connected_wifi, R.id.iv_hotspot_signal -> {
                        ARouter.getInstance().build(MyApplication.getInstance().getMyRouteManager().wifiInfoActivity).navigation()
                    }
                    R.id.rl_child_online_control -> {
                        ARouter.getInstance().build(MyApplication.getInstance().getMyRouteManager().childNetControlActivity).navigation()
                    }
                    R.id.ll_super_connect, R.id.ll_channel_wifi -> {
                        val intent = Intent(requireContext(), SuperConnectActivity::class.java)
                        intent.putExtra("imei", bindImei)
                        startActivity(intent)
                    }
                }
            }
        }
        ClickUtils.applySingleDebouncing(binding.llOptimization, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.tvOptimization, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.rlConnectedDevices, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.rlConnectedWifi, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.rlChildOnlineControl, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.llSuperConnect, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.layoutDetailConnectCard.ivHotspotSignal, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.layoutDetailConnectCard.flConnectedDevice, listener = interceptClickListener)
        ClickUtils.applySingleDebouncing(binding.layoutDetailConnectCard.llChannelWifi, listener = interceptClickListener)

        // Pull-to-refresh queries goods again, refreshes network info on the IO dispatcher,
        // reloads the group list and user offers, and fetches home info only when
        // WifiConnectMonitor reports the phone is not in U5 local mode. The spinner is closed by
        // the refresh and refreshLiveData observers.
        binding.srU5.setOnRefreshListener {
            queryGoods()
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.getInstance().getNetInfo()
            }
            if (!WifiConnectMonitor.isU5LocalMode()) {
                viewModel.queryHomeInfo()
            }
            viewModel.queryDeviceGroupList()
            bindImei?.let { viewModel.queryUserOfferList(it) }
        }

        ClickUtils.applySingleDebouncing(binding.uiPersonalDevicesNewFragment.llAddDevice) {
            val popup = DeviceAddDeviceWindow(mContext)
            // Drops the add-device popup below llHead, with a y offset equal to llHead's top
            // inside its parent.
            popup.showAsDropDown(binding.uiPersonalDevicesNewFragment.llHead, 0, binding.uiPersonalDevicesNewFragment.llHead.top)
        }

        ClickUtils.applySingleDebouncing(binding.uiPersonalDevicesNewFragment.flBack) {
            requireActivity().finish()
        }

        ClickUtils.applySingleDebouncing(binding.uiPersonalDevicesNewFragment.llMore) {
            // The callback receives true when the user chose to delete. Only then is checkUnBind
            // run for the IMEI, and its result arrives on unbindCheckLiveData.
            val popup = DeviceSelectMoreWindow(mContext) { isNeedGoDeleteDevice ->
                if (isNeedGoDeleteDevice){
                    bindImei?.let {
                        viewModel.checkUnBind(it)
                    }
                }
            }
            // Anchored to the top-end of rlTop. The x offset is (llMore.width - imgActMore.width +
            // 16) / 2; for example, widths 96 and 48 give (96 - 48 + 16) / 2 = 32. The y offset is
            // rlTop's bottom, so the popup opens below the bar.
            popup.showAtLocation(binding.uiPersonalDevicesNewFragment.rlTop, Gravity.TOP or Gravity.END, (binding.uiPersonalDevicesNewFragment.llMore.width - binding.uiPersonalDevicesNewFragment.imgActMore.width + 16) / 2, binding.uiPersonalDevicesNewFragment.rlTop.bottom)
        }

        ClickUtils.applySingleDebouncing(binding.uiPersonalDevicesNewFragment.llHead) {
            binding.llU5.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_main_2))
            binding.srU5.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_main_1))
        }

        binding.deviceDetailBanner.setPageTransformer(true, BannerTransformer())
        // The banner gets its adapter later, from the getBanner observer in doBusiness.
        binding.deviceDetailBanner.setOffscreenPageLimit(2)

        // Mounts the scene info section with the "FLOW" tag through the parent fragment manager;
        // the !! requires the "imei" argument.
        SceneInfoFragment.showFragment(R.id.fl_scene_info_container, bindImei!!, "FLOW", parentFragmentManager)
    }

    /**
     * Toggles the channel detail panel and flips the arrow between up when expanded and down when
     * collapsed; processNetworkStatusNoNet(true) forces the collapsed state.
     */
    private fun setUnfoldStatus() {
        if(binding.llChannelInfoDetail.visibility == View.GONE) {
            binding.llChannelInfoDetail.visibility = View.VISIBLE
            binding.ivNetworkStatusUnfold.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_u5_arrow_up))
        } else {
            binding.llChannelInfoDetail.visibility = View.GONE
            binding.ivNetworkStatusUnfold.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_u5_arrow_down))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the connect-card animations so none keeps running on a destroyed view.
        clearAllAnim()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Closes the "SOCKET_CHANNEL_LOCAL" socket channel only when the fragment itself is
        // destroyed, not when just its view is torn down.
        SocketClientWrap.disconnectSocket("SOCKET_CHANNEL_LOCAL")
    }

    override fun initData() {
        // repeatOnLifecycle runs getNetInfo again each time the fragment reaches RESUMED and
        // cancels the block when it drops below. Launched in lifecycleScope, it starts on the main
        // dispatcher, unlike the IO launch in the refresh listener.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                MyApplication.getInstance().getNetInfo()
            }
        }
        // Starts local connect monitoring for this device; onPause unregisters it only when the
        // fragment is being removed.
        WifiConnectMonitor.registerListener(bindImei, deviceType)
        // The first goods query passes showInitView = true; refreshes and periodic tasks use the
        // default false.
        queryGoods(true)
        // 监听app进入前后台切换
        lifecycle.addObserver(MyApplication.getInstance().getBackgroundManager())
        viewModel.refreshBanner()
        // The banner observes the fragment lifecycle, registered after the first refreshBanner
        // request.
        lifecycle.addObserver(binding.deviceDetailBanner)
    }

    /**
     * Set false on the first homeInfoRsp emission, so updateFlowStatus adds viewModel.goodsState
     * as a source only once, and only after home info exists.
     */
    private var isReceiveFirstHomeInfo = true

    /**
     * Registers every observer for the page. updateCardConnectStatus, updateAnimStatus,
     * updateNetworkStatus and updateFlowStatus each observe homeInfoRsp on their own, so one
     * response updates the card, animation, status panel and data tab.
     */
    override fun doBusiness() {
        updateDeviceName()
        updateCardConnectStatus()
        updateAnimStatus()

        updateNetworkStatus()
        updateFlowStatus()

        // A "getGoods" message on the shared "PERIODIC_TASK" event queries goods again; the
        // subscription is tied to this fragment's lifecycle.
        LiveEventBus.get("PERIODIC_TASK", String::class.java)
            .observe(this) {
                if (it == "getGoods") {
                    ULog.d("u5 queryUsingGoods")
                    queryGoods()
                }
            }

        // When the view model reports a finished refresh, the banner reloads and the
        // pull-to-refresh is finished with a delay of 1000.
        viewModel.refreshLiveData.observe(this) {
            if (it == true) {
                viewModel.refreshBanner()
                binding.srU5.finishRefresh(1000)
            }
        }

        // 1: WiFi 通道, 2: 热点, 3: 云卡, 4: SIM 卡
        viewModel.animLiveData.observe(this) {
            // Clears first, so only the newly reported channel animates; any other value only
            // clears. Each code inflates a fresh drawable, and the cast requires each resource to
            // be an AnimationDrawable.
            clearAllAnim()
            when(it) {
                1 -> {
                    animWiFi = ContextCompat.getDrawable(requireContext(), R.drawable.anim_channel_up) as AnimationDrawable
                    binding.layoutDetailConnectCard.ivAnimWifi.setImageDrawable(animWiFi)
                    animWiFi?.start()
                }

                2 -> {
                    animHotspot = ContextCompat.getDrawable(requireContext(), R.drawable.anim_u5_phone) as AnimationDrawable
                    binding.layoutDetailConnectCard.ivAnimHotspot.setImageDrawable(animHotspot)
                    animHotspot?.start()
                }

                3 -> {
                    animCloud = ContextCompat.getDrawable(requireContext(), R.drawable.anim_u5_phone) as AnimationDrawable
                    binding.layoutDetailConnectCard.ivAnimCloud.setImageDrawable(animCloud)
                    animCloud?.start()
                }

                4 -> {
                    animSim = ContextCompat.getDrawable(requireContext(), R.drawable.anim_channel_down) as AnimationDrawable
                    binding.layoutDetailConnectCard.ivAnimSim.setImageDrawable(animSim)
                    animSim?.start()
                }
            }
        }

        // Both modes clear cached data and restart periodic queries. Local mode (true) marks the
        // header as connected over WiFi; remote mode (false) redraws online state from the device
        // LiveData's current value. A null value changes nothing.
        WifiConnectMonitor.isLocalConnectMode
            .observe(this){
                if (it == true){
                    viewModel.clearData()
                    viewModel.startPeriodQuery()
                    isConnectDeviceWiFi()
                }else if(it == false){
                    viewModel.clearData()
                    viewModel.startPeriodQuery()
                    bindImei?.let { it ->
                        viewModel.getDeviceName(it)?.value?.let { device -> upDateDeviceStatus(device) }
                    }
                }
            }

        // Only the first SIM info after a resume is considered, and the flag is cleared even when
        // no dialog results. For example, slot 2 with pinStatus 1 shows the prompt, while slot 0
        // or pinStatus 0 shows nothing.
        viewModel.simInfoRsp.observe(this) {
            it?.let {
                if (isPageShowRefreshFlag) {
                    isPageShowRefreshFlag = false
                    val pinStatus = it.pinStatus
                    when {
                        //SIM1/2 pin被锁
                        it.slot.let { slot -> slot == 1 || slot == 2 } && pinStatus.let { status -> status==1 || status==2 } -> {
                            showGoPinPukDialog()
                        }
                    }
                }
            }
        }

        // Observed with viewLifecycleOwner, unlike the other observers. A null or empty list hides
        // and stops the banner. A new adapter is built when none exists or the list has one item;
        // otherwise the existing adapter gets the list and redraws.
        viewModel.getBanner().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.deviceDetailBanner.visibility = View.GONE
                binding.deviceDetailBanner.stop()
            } else {
                binding.deviceDetailBanner.visibility = View.VISIBLE
                if (binding.deviceDetailBanner.adapter == null || it.size == 1) {
                    binding.deviceDetailBanner.adapter = BannerAdapter(requireContext(), it)
                } else {
                    (binding.deviceDetailBanner.adapter as BannerAdapter).setImg(it)
                    (binding.deviceDetailBanner.adapter as BannerAdapter).notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Header state for local mode: the WiFi icon and the "already connected" text, shown whatever
     * the device's online flag says.
     */
    private fun isConnectDeviceWiFi() {
        binding.uiPersonalDevicesNewFragment.ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext,
            R.drawable.icon_wifi))
        binding.uiPersonalDevicesNewFragment.tvDeviceStatus.text = getText(R.string.ui_common_already_connect)
    }

    /**
     * In local mode the bean is ignored. Otherwise the online flag picks the circle icon and text,
     * and a null bean or null flag leaves the header unchanged.
     */
    private fun upDateDeviceStatus(device: DeviceBean?){
        if (WifiConnectMonitor.isU5LocalMode()){
            isConnectDeviceWiFi()
        } else {
            device?.let {
                it.online?.let {b ->
                    val (resId, resName) = if (b) {
                        R.drawable.ui_personal_circle_online to R.string.ui_comm_online
                    } else {
                        R.drawable.ui_personal_circle_offline to R.string.ui_comm_offline
                    }
                    binding.uiPersonalDevicesNewFragment.ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, resId))
                    binding.uiPersonalDevicesNewFragment.tvDeviceStatus.text = getText(resName)
                }
            }
        }
    }
    /**
     * Channel 0, the cloud SIM case elsewhere, shows the cloud line and hides the SIM icon; 1 or 2
     * does the reverse; any other value, null included, leaves both as they are.
     */
    private fun showMobileChannel(mobileDataChannel: Int?) {
        when(mobileDataChannel) {
            0 -> {
                binding.layoutDetailConnectCard.ivChannelSim.visibility = View.GONE
                binding.layoutDetailConnectCard.lineChannelCloud.visibility = View.VISIBLE
            }
            1, 2 -> {
                binding.layoutDetailConnectCard.lineChannelCloud.visibility = View.GONE
                binding.layoutDetailConnectCard.ivChannelSim.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Skips null drawables, so it can be called when nothing runs. It stops every stored
     * animation, then detaches the drawables from all four image views.
     */
    private fun clearAllAnim() {
        animHotspot?.stop()
        animCloud?.stop()
        animWiFi?.stop()
        animSim?.stop()
        binding.layoutDetailConnectCard.ivAnimSim.setImageDrawable(null)
        binding.layoutDetailConnectCard.ivAnimCloud.setImageDrawable(null)
        binding.layoutDetailConnectCard.ivAnimWifi.setImageDrawable(null)
        binding.layoutDetailConnectCard.ivAnimHotspot.setImageDrawable(null)
    }

    override fun onPause() {
        // The removal branch runs only when the fragment is leaving for good, not on a plain
        // pause; the cast requires the host to be a CommonActivity.
        if(isRemoving()) {
            WifiConnectMonitor.unRegisterListener()
            //hideExceptionTip方法用于退出页面时防止异常tips
            (activity as CommonActivity).hideExceptionTip()
        }
        // Periodic queries stop on every pause and restart in onResume.
        isPageShowRefreshFlag = false
        super.onPause()
        viewModel.stopPeriodQuery()
    }

    override fun onResume() {
        // Re-arms the one-time PIN prompt before periodic querying restarts.
        isPageShowRefreshFlag = true
        super.onResume()
        viewModel.startPeriodQuery()
    }

    private fun queryGoods(showInitView: Boolean = false) {
        // Does nothing without an IMEI; showInitView is passed on to queryUsingGoods.
        bindImei?.let {
            viewModel.queryUsingGoods(it, showInitView)
        }
    }

    private fun updateDeviceName() {
        bindImei?.let { it ->
            viewModel.getDeviceName(it)?.observe(this) {
                    // Falls back from nickname to displayType to an empty string, so a null bean
                    // clears the name.
                    binding.uiPersonalDevicesNewFragment.tvName.text = it?.nickname ?: it?.displayType ?: ""
                    val placeHolder = ContextCompat.getDrawable(mContext,
                        R.drawable.icon_default_device_xiaotu)
                    //圆角图标处理
                    val roundRectOutlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            // The corner radius is a quarter of the width, so a 48 px icon gets 12
                            // px corners.
                            outline.setRoundRect(0, 0, view.width, view.height, view.width / 4f)
                        }
                    }
                    binding.uiPersonalDevicesNewFragment.ivDeviceIcon.outlineProvider = roundRectOutlineProvider
                    binding.uiPersonalDevicesNewFragment.ivDeviceIcon.clipToOutline = true
                    // The image loads only when type is present; the URL is the base URL, the
                    // device path, the type and "xiaotu.png". Without a type the icon is not
                    // reloaded.
                    it?.type?.let {
                        val imgWebUrl =
                            ServiceEnvironment.MP_BASE_URL +
                                    "appweb/lansatra_iot/app/device/" +
                                    it + "xiaotu.png"
                        ULog.d(",imgWebUrl=$imgWebUrl")
                        // The fixed ObjectKey signature becomes part of Glide's cache key, so
                        // changing that string makes the icons load again. The placeholder also
                        // serves as the error image.
                        Glide.with(this@DeviceDetailFragment)
                            .load(imgWebUrl)
                            .signature(ObjectKey("202606030957xiaotu"))
                            .placeholder(placeHolder)
                            .error(placeHolder)
                            .into(binding.uiPersonalDevicesNewFragment.ivDeviceIcon)
                    }
                    upDateDeviceStatus(it)
                }
            }
    }

    private fun updateCardConnectStatus() {
        // A null response reads as zero devices and no connected channels, so the card falls back
        // to its empty look.
        viewModel.homeInfoRsp.observe(this) {
            ULog.d("observe home info" + ":" + it)
            // syncLang waits until the device has answered once with a non-null response.
            if(it != null && isFirstEntryFlag) {
                isFirstEntryFlag = false
                viewModel.syncLang()
            }
            val connectedDevicesCount = it?.connectedDevicesCount ?: 0
            binding.layoutDetailConnectCard.tvCardConnectedCount.text = connectedDevicesCount.toString()

            // Zero shows the "no online devices" text in a muted color; any positive count is
            // formatted into the accent-colored text.
            if(connectedDevicesCount == 0) {
                binding.tvConnectedCount.text = getString(R.string.ui_personal_no_online_devices)
                binding.layoutDetailConnectCard.tvCardConnectedCount.setTextColor(resources.getColor(R.color.color_text_black_5_dark))
            } else {
                binding.tvConnectedCount.text = getString(R.string.ui_personal_online_devices, connectedDevicesCount)
                binding.layoutDetailConnectCard.tvCardConnectedCount.setTextColor(resources.getColor(R.color.colorAccent))
            }
            if(connectedDevicesCount > 0) {
                binding.layoutDetailConnectCard.lineHotspot.setBackgroundColor(resources.getColor(R.color.color_green_line))
                binding.layoutDetailConnectCard.ivConnectedSymbol.setImageResource(R.drawable.icon_connected_devices)
            } else {
                binding.layoutDetailConnectCard.lineHotspot.setBackgroundColor(resources.getColor(R.color.color_line_gray))
                binding.layoutDetailConnectCard.ivConnectedSymbol.setImageResource(R.drawable.icon_connected_devices_none)
            }

            val wiFiRelayConnected = it?.wiFiRelayConnected
            val mobileNetworkConnected = it?.mobileNetworkConneced
            val mobileDataChannel = it?.mobileDataChannel

            // WiFi icon brightness follows wiFiRelayStatus, while the channel lines below follow
            // wiFiRelayConnected; the two fields are read separately.
            if("1" == it?.wiFiRelayStatus) {
                binding.layoutDetailConnectCard.ivWifiNetwork.setImageResource(R.drawable.icon_wifi_bright)
            } else {
                binding.layoutDetailConnectCard.ivWifiNetwork.setImageResource(R.drawable.icon_wifi_dark)
            }
            
            // With mobile connected, channel 0 brightens the cloud SIM and 1 or 2 brightens the
            // SIM; another channel value leaves both icons as drawn before. Without a mobile
            // connection both are dark.
            if("1" == mobileNetworkConnected) {
                when(mobileDataChannel) {
                    0 -> {
                        binding.layoutDetailConnectCard.ivCloudNetwork.setImageResource(R.drawable.icon_cloud_sim_bright)
                        binding.layoutDetailConnectCard.ivSimNetwork.setImageResource(R.drawable.icon_sim_dark)
                    }
                    1, 2 -> {
                        binding.layoutDetailConnectCard.ivCloudNetwork.setImageResource(R.drawable.icon_cloud_sim_dark)
                        binding.layoutDetailConnectCard.ivSimNetwork.setImageResource(R.drawable.icon_sim_bright)
                    }
                }
            } else {
                binding.layoutDetailConnectCard.ivCloudNetwork.setImageResource(R.drawable.icon_cloud_sim_dark)
                binding.layoutDetailConnectCard.ivSimNetwork.setImageResource(R.drawable.icon_sim_dark)
            }

            // Both "1" shows WiFi and the mobile line by channel. Only WiFi hides both mobile
            // lines, and only mobile hides WiFi. Any other pair, including null or values other
            // than "0" and "1", hides all three.
            if("1" == wiFiRelayConnected && "1" == mobileNetworkConnected) { // 5G and wifi
                binding.layoutDetailConnectCard.ivChannelWifi.visibility = View.VISIBLE
                showMobileChannel(mobileDataChannel)
            } else if("1" == wiFiRelayConnected && "0" == mobileNetworkConnected) { // wifi
                binding.layoutDetailConnectCard.ivChannelWifi.visibility = View.VISIBLE
                binding.layoutDetailConnectCard.lineChannelCloud.visibility = View.GONE
                binding.layoutDetailConnectCard.ivChannelSim.visibility = View.GONE
            } else if("0" == wiFiRelayConnected && "1" == mobileNetworkConnected) { // 5G
                binding.layoutDetailConnectCard.ivChannelWifi.visibility = View.GONE
                showMobileChannel(mobileDataChannel)
            } else {
                binding.layoutDetailConnectCard.ivChannelWifi.visibility = View.GONE
                binding.layoutDetailConnectCard.lineChannelCloud.visibility = View.GONE
                binding.layoutDetailConnectCard.ivChannelSim.visibility = View.GONE
            }

            ULog.d("observe wifi ap info" + " connectedDevicesCount:" + connectedDevicesCount + " wifiApSignalLevel:" + it?.wifiApSignalLevel)
            // Levels 0 to 4 pick a drawable; null or any other value shows the "none" icon.
            setHotSpotSignal(binding.layoutDetailConnectCard.ivHotspotSignal, it?.wifiApSignalLevel)
        }
    }

    /**
     * Starts at ANIM_NONE_TYPE, so a first response that maps to none triggers no call.
     */
    private var lastAnimType = ANIM_NONE_TYPE
    /**
     * Maps the in-use network and device count to one animation state and tells the view model
     * only when it changes. For example, inUseNetwork 2 with 3 devices gives ANIM_SIM_HOTSPOT_TYPE
     * and startSIMAndHotspotAnim, while inUseNetwork 5 with 0 devices gives ANIM_ONLY_WIFI_TYPE.
     */
    private fun updateAnimStatus() {
        viewModel.homeInfoRsp.observe(this) {
            val inUseNetwork = it?.inUseNetwork
            val connectedDevicesCount = it?.connectedDevicesCount

            val curAnimType = when(inUseNetwork) {
                // A null device count is not 0, so it counts as having devices. inUseNetwork 0
                // with a null count gives ANIM_ONLY_HOTSPOT_TYPE, and 1 with a null count gives
                // ANIM_CLOUD_HOTSPOT_TYPE; a null inUseNetwork gives none.
                0, 4 -> if(connectedDevicesCount != 0) ANIM_ONLY_HOTSPOT_TYPE else ANIM_NONE_TYPE
                1 -> if(connectedDevicesCount == 0) ANIM_ONLY_CLOUD_TYPE else ANIM_CLOUD_HOTSPOT_TYPE
                2, 3 -> if(connectedDevicesCount == 0) ANIM_ONLY_SIM_TYPE else ANIM_SIM_HOTSPOT_TYPE
                5 -> if(connectedDevicesCount == 0) ANIM_ONLY_WIFI_TYPE else ANIM_WIFI_HOTSPOT_TYPE
                else -> 0
            }

            if(lastAnimType != curAnimType) {
                lastAnimType = curAnimType
                ULog.d("device_model------->curAnimType =$curAnimType")
                when(curAnimType) {
                    // The none state clears the views here and also asks the view model to clear
                    // its animation state.
                    ANIM_NONE_TYPE -> {
                        clearAllAnim()
                        viewModel.clearAllAnim()
                    }
                    // The single-animation arguments match animLiveData's codes:
                    // ANIM_ONLY_WIFI_TYPE and ANIM_ONLY_CLOUD_TYPE equal 1 and 3, and the SIM and
                    // hotspot cases pass 4 and 2 directly.
                    ANIM_ONLY_WIFI_TYPE -> viewModel.startSingleAnim(ANIM_ONLY_WIFI_TYPE)
                    ANIM_WIFI_HOTSPOT_TYPE -> viewModel.startWiFiAndHotspotAnim()
                    ANIM_ONLY_CLOUD_TYPE -> viewModel.startSingleAnim(ANIM_ONLY_CLOUD_TYPE)
                    ANIM_CLOUD_HOTSPOT_TYPE -> viewModel.startCloudAndHotspotAnim()
                    ANIM_ONLY_SIM_TYPE -> viewModel.startSingleAnim(4)
                    ANIM_SIM_HOTSPOT_TYPE -> viewModel.startSIMAndHotspotAnim()
                    ANIM_ONLY_HOTSPOT_TYPE -> viewModel.startSingleAnim(2)
                }
            }
        }
    }

    /**
     * 网络状态
     */
    private fun updateNetworkStatus() {
        // Sets the overall status line. When both hasNetwork flags are 0, the error path is chosen
        // by mobile channel and the observer returns. Otherwise, either flag at 1 shows the normal
        // status, and anything else shows "cannot obtain network status".
        viewModel.homeInfoRsp.observe(this) {
            val wiFiRelayConnected = it?.wiFiRelayConnected
            val wiFiRelayHasNetwork = it?.wiFiRelayHasNetwork ?: -1
            val wiFiRelaySignalLevel = it?.wiFiRelaySignalLevel ?: "0"

            val mobileNetworkConneced = it?.mobileNetworkConneced
            val mobileNetworkRadioMode = it?.mobileNetworkRadioMode ?: ""
            val mobileNetworkSignalLevel = it?.mobileNetworkSignalLevel ?: "0"
            val mobileHasNetwork = it?.mobileHasNetwork ?: -1
            val cloudSimNetworkErrorCodeShow = it?.cloudSimNetworkErrorCodeShow
            val cloudSimNetworkErrorCode = it?.cloudSimNetworkErrorCode ?: 0
            val rSimNetworkErrorCode = it?.rsimNetworkErrorCode ?: 0

            val mobileDataChannel = it?.mobileDataChannel


            // For example, both flags 0 with channel 0 and an error flag other than 1 gives the
            // normal display. Error flag 1 gives the cloud error message for
            // cloudSimNetworkErrorCode, 0 if absent. Channel 1 or 2 gives the SIM error, where
            // code 13010 selects the sim_no_exist text. A null or other channel draws nothing but
            // still returns.
            if((mobileHasNetwork == 0 && wiFiRelayHasNetwork == 0)) {
                if (mobileDataChannel == 0){
                    if(cloudSimNetworkErrorCodeShow != 1) {
                        processNetworkStatus(wiFiRelayConnected, mobileNetworkConneced, wiFiRelaySignalLevel, mobileNetworkRadioMode, mobileNetworkSignalLevel)
                    }else {
                        processNetworkStatusNoNet(true)
                        binding.tvNetworkStatusException.setTextColor(resources.getColor(R.color.text_color_error))
                        binding.tvNetworkStatusException.text = ErrorProcessor.getCloudCardErrorMsg(cloudSimNetworkErrorCode)
                    }
                } else if (mobileDataChannel == 1 || mobileDataChannel == 2){
                    processNetworkStatusNoNet(true)
                    binding.tvNetworkStatusException.setTextColor(resources.getColor(R.color.text_color_error))
                    if(rSimNetworkErrorCode == 13010) {
                        binding.tvNetworkStatusException.text = resources.getString(R.string.ui_personal_network_status_sim_no_exist)
                    } else {
                        binding.tvNetworkStatusException.text = resources.getString(R.string.ui_personal_network_status_sim_other_exception)
                    }
                }
                // Returning here keeps the hasNetwork check below from overwriting the error just
                // shown.
                return@observe
            }

            // For example, a missing mobileHasNetwork (-1) with WiFi 0 is not the both-zero case
            // and neither value is 1, so the "cannot obtain" text is shown in black_3.
            if(mobileHasNetwork == 1 || wiFiRelayHasNetwork == 1) {
                processNetworkStatus(wiFiRelayConnected, mobileNetworkConneced, wiFiRelaySignalLevel, mobileNetworkRadioMode, mobileNetworkSignalLevel)
            } else {
                processNetworkStatusNoNet(true)
                binding.tvNetworkStatusException.text = getString(R.string.ui_personal_can_not_obtain_network_status)
                binding.tvNetworkStatusException.setTextColor(resources.getColor(R.color.color_text_black_3))
            }
        }
        // 处理通道名称、链接状态、信号质量
        viewModel.homeInfoRsp.observe(this) {
            val wiFiRelayConnected = it?.wiFiRelayConnected
            val wiFiRelaySignalLevel = it?.wiFiRelaySignalLevel

            val mobileNetworkConneced = it?.mobileNetworkConneced
            val mobileNetworkRadioMode = it?.mobileNetworkRadioMode
            val mobileNetworkSignalLevel = it?.mobileNetworkSignalLevel
            val mobileDataChannel = it?.mobileDataChannel
            val inUseNetwork = it?.inUseNetwork

            // Both qualities come from the raw fields, with nulls passed straight to
            // NetworkQualityCalculator.
            var mobileNetworkQuality = NetworkQualityCalculator.getMobileNetworkQuality(mobileNetworkRadioMode, mobileNetworkSignalLevel)
            var wifiNetworkQuality = NetworkQualityCalculator.getWifiNetworkQuality(wiFiRelaySignalLevel)
            // 两个通道都连接时，未使用通道的质量值高于使用中通道时取使用中通道的质量
            if("1" == wiFiRelayConnected && "1" == mobileNetworkConneced) {
                when(inUseNetwork) {
                    1, 2, 3 -> {
                        if(wifiNetworkQuality.value > mobileNetworkQuality.value && mobileNetworkQuality != NetworkQualityCalculator.Quality.UNKNOWN) {
                            wifiNetworkQuality = mobileNetworkQuality
                        }
                    }
                    5 -> {
                        if(mobileNetworkQuality.value > wifiNetworkQuality.value && wifiNetworkQuality != NetworkQualityCalculator.Quality.UNKNOWN) {

                            mobileNetworkQuality = wifiNetworkQuality
                        }
                    }
                }
            }

            // The mobile row and the optimization entry show only when mobile is connected.
            // Channel 0 labels it cloud SIM and 1 or 2 labels it SIM; other values keep the
            // previous icon and text.
            if("1" == mobileNetworkConneced) {
                binding.flChannelMobileNetwork.visibility = View.VISIBLE
                binding.llOptimization.visibility = View.VISIBLE
                when(mobileDataChannel) {
                    0 -> {
                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_u5_cloud_sim)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.tvMobileNetworkName.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        binding.tvMobileNetworkName.text = getString(R.string.ui_personal_u5_cloud_sim)
                    }
                    1, 2 -> {
                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_u5_sim)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.tvMobileNetworkName.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        binding.tvMobileNetworkName.text = getString(R.string.ui_personal_u5_sim_card)
                    }
                }

            } else {
                binding.flChannelMobileNetwork.visibility = View.GONE
                binding.llOptimization.visibility = View.GONE
            }

            if("1" == wiFiRelayConnected) {
                binding.flChannelWifiNetwork.visibility = View.VISIBLE
            } else {
                binding.flChannelWifiNetwork.visibility = View.GONE
            }

            // Both statuses reset to "connected" each time. inUseNetwork 1 to 3 then marks mobile
            // "in use" and 5 marks WiFi; rows hidden above still receive text.
            binding.tvMobileStatus.text = getString(R.string.ui_personal_connected)
            binding.tvWifiStatus.text = getString(R.string.ui_personal_connected)
            when(inUseNetwork) {
                1, 2, 3 -> binding.tvMobileStatus.text = getString(R.string.ui_personal_in_use)
                5 -> binding.tvWifiStatus.text = getString(R.string.ui_personal_in_use)
            }

            binding.tvMobileQuality.text = mobileNetworkQuality.showName.invoke()
            binding.tvMobileQuality.setTextColor(SkinManager.getInstance().getColor(mobileNetworkQuality.color))
            binding.tvWifiQuality.text = wifiNetworkQuality.showName.invoke()
            binding.tvWifiQuality.setTextColor(SkinManager.getInstance().getColor(wifiNetworkQuality.color))

            // getFinalNetworkQuality receives the qualities after the adjustment above, plus both
            // connected flags.
            val finalNetworkQuality = NetworkQualityCalculator.getFinalNetworkQuality(mobileNetworkQuality, wifiNetworkQuality, wiFiRelayConnected, mobileNetworkConneced)
            binding.tvFinalQuality.text = finalNetworkQuality.showName.invoke()
            binding.tvFinalQuality.setTextColor(SkinManager.getInstance().getColor(finalNetworkQuality.color))
        }

        // Every emission ends the loading indicator; only true also finishes the pull-to-refresh.
        viewModel.refresh.observe(this) {
            dismissLoading()
            if (it == true) {
                binding.srU5.finishRefresh(1000)
            }
        }

        // Renewal agreements come before unbinding. If there are any, their goods names are joined
        // with "、" and their ids collected for the cancel dialog; otherwise the unbind
        // confirmation opens directly. For example, agreements named A and B give "A、B" and two
        // ids.
        viewModel.unbindCheckLiveData.observe(this) { res ->
            res?.let {
                if(!res.payAgreements.isNullOrEmpty()) {

                    val buffer = StringBuilder()
                    var payAgreeIds = Array(0) { "" }
                    res.payAgreements?.forEachIndexed { index, data ->
                        if(index == 0) {
                            buffer.append(data?.goodsName)
                        } else {
                            buffer.append("、")
                            buffer.append(data?.goodsName)
                        }
                    }

                    res.payAgreements?.let { it ->
                        for(data in it) {
                            payAgreeIds = payAgreeIds.plus(data?.payAgreeId.toString())
                        }
                    }

                    showCloseAutomaticRenewalDialog(buffer.toString(), payAgreeIds)
                } else {
                    showUnbindDialog()
                }
            }
        }

        // True opens the unbind confirmation, the second step after the renewal dialog.
        viewModel.unbindPayLiveData.observe(this) {
            if(it == true) {
                showUnbindDialog()
            }
        }
    }

    /**
     * Draws the status line for the connected pair. Both "1" shows the WiFi level, the plus sign,
     * the mobile RAT and level, and the dual-channel text. One side alone shows only that side as
     * "in use", and any other pair switches to the error text.
     */
    private fun processNetworkStatus(wiFiRelayConnected: String?,
                                     mobileNetworkConneced: String?,
                                     wiFiRelaySignalLevel: String?,
                                     mobileNetworkRadioMode: String?,
                                     mobileNetworkSignalLevel: String?) {
        if("1" == wiFiRelayConnected && "1" == mobileNetworkConneced) {
            processNetworkStatusNoNet(false)
            binding.tvNetworkStatusPlus.visibility = View.VISIBLE
            binding.flNetworkStatusMobile.visibility =
                View.VISIBLE
            binding.ivNetworkStatusWifiLevel.visibility = View.VISIBLE
            binding.tvNetworkStatusDesc.text = getString(R.string.ui_personal_u5_dual_channel_support)
            setWifiSignal(binding.ivNetworkStatusWifiLevel, wiFiRelaySignalLevel)
            binding.tvNetworkStatusMobileRat.text = mobileNetworkRadioMode
            setMobileSignal(binding.ivNetworkStatusMobileSignalLevel, mobileNetworkSignalLevel)

        } else if("1" == wiFiRelayConnected && "0" == mobileNetworkConneced) {
            processNetworkStatusNoNet(false)
            binding.tvNetworkStatusPlus.visibility = View.GONE
            binding.flNetworkStatusMobile.visibility =
                View.GONE
            binding.ivNetworkStatusWifiLevel.visibility = View.VISIBLE
            setWifiSignal(binding.ivNetworkStatusWifiLevel, wiFiRelaySignalLevel)
            binding.tvNetworkStatusDesc.text = getString(R.string.ui_personal_in_use)
        } else if("0" == wiFiRelayConnected && "1" == mobileNetworkConneced) {
            processNetworkStatusNoNet(false)
            binding.tvNetworkStatusPlus.visibility = View.GONE
            binding.flNetworkStatusMobile.visibility =
                View.VISIBLE
            binding.ivNetworkStatusWifiLevel.visibility = View.GONE
            binding.tvNetworkStatusMobileRat.text = mobileNetworkRadioMode
            binding.tvNetworkStatusDesc.text = getString(R.string.ui_personal_in_use)
            setMobileSignal(binding.ivNetworkStatusMobileSignalLevel, mobileNetworkSignalLevel)
        } else {
            processNetworkStatusNoNet(true)
            binding.tvNetworkStatusException.setTextColor(resources.getColor(R.color.text_color_error))
            binding.tvNetworkStatusException.text = resources.getString(R.string.ui_personal_network_status_exception)
        }
    }

    /**
     * True hides the status line and arrow, shows the exception text, collapses the detail panel
     * and resets the arrow to down, so a later expansion starts collapsed. False restores the
     * arrow and line but leaves the panel as it was.
     */
    private fun processNetworkStatusNoNet(isNotNet: Boolean) {
        if(isNotNet) {
            binding.ivNetworkStatusUnfold.visibility = View.GONE
            binding.llTvNetworkStatus.visibility = View.GONE
            binding.tvNetworkStatusException.visibility = View.VISIBLE
            binding.llChannelInfoDetail.visibility = View.GONE
            binding.ivNetworkStatusUnfold.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_u5_arrow_down))
        } else {
            binding.ivNetworkStatusUnfold.visibility = View.VISIBLE
            binding.llTvNetworkStatus.visibility = View.VISIBLE
            binding.tvNetworkStatusException.visibility = View.GONE
        }
    }

    /**
     * -1 means no in-use value has been seen yet; null is also excluded from the goods query
     * check.
     */
    private var lastInUseNetwork: Int? = -1
    /**
     * 流量tab状况
     */
    private fun updateFlowStatus() {
        // data only triggers the observer, which ignores its value and reads both sources again.
        // goodsState is added on the first home info, so the tab is never chosen from goods alone
        // before home info arrives.
        val data = MediatorLiveData<Int?>()
        data.addSource(viewModel.homeInfoRsp) { rsp ->
            data.value = rsp?.inUseNetwork
            if (isReceiveFirstHomeInfo) {
                isReceiveFirstHomeInfo = false
                data.addSource(viewModel.goodsState) {
                    data.value = it
                }
            }
        }

        data.observe(this) {
            val inUseNetwork = viewModel.homeInfoRsp.value?.inUseNetwork
            val goodsState = viewModel.goodsState.value
            ULog.d("flow status inUseNetwork:$inUseNetwork goodsState:$goodsState lastInUseNetwork:$lastInUseNetwork")
            // In-use 5 shows WifiFragment, 2 or 3 shows SimFragment, null, 0 or 1 defer to
            // goodsState, and any other value shows DefaultFragment.
            when (inUseNetwork) {
                null, 0, 1 -> {
                    // Queries goods when the previous value was a real one other than 1. For
                    // example, 5 followed by 0 queries, but the first value after -1 does not.
                    if(lastInUseNetwork != 1 && lastInUseNetwork != null && lastInUseNetwork != -1) {
                        queryGoods()
                    }
                    // goodsState 1 gives PriceFragment, 2 or 3 PackageFragment, 4 BasicFragment, 5
                    // InitFragment and 6 DefaultFragment; other values, null included, keep the
                    // current child.
                    when(goodsState) {
                        1 -> {
                            if(currentFragment != "PriceFragment") {
                                currentFragment = "PriceFragment"
                                showFragment(PriceFragment())
                            }
                        }
                        2, 3 -> {
                            if(currentFragment != "PackageFragment") {
                                currentFragment = "PackageFragment"
                                showFragment(PackageFragment())
                            }
                        }
                        4 -> {
                            if(currentFragment != "BasicFragment") {
                                currentFragment = "BasicFragment"
                                showFragment(BasicFragment())
                            }
                        }
                        5 -> {
                            if(currentFragment != "InitFragment") {
                                currentFragment = "InitFragment"
                                showFragment(InitFragment())
                            }
                        }
                        6 -> {
                            if(currentFragment != "DefaultFragment") {
                                currentFragment = "DefaultFragment"
                                showFragment(DefaultFragment())
                            }
                        }
                    }
                }
                5 -> {
                    if(currentFragment != "WifiFragment") {
                        currentFragment = "WifiFragment"
                        showFragment(WifiFragment())
                    }
                }
                2, 3 -> {
                    if(currentFragment != "SimFragment") {
                        currentFragment = "SimFragment"
                        showFragment(SimFragment())
                    }
                }
                else -> {
                    if(currentFragment != "DefaultFragment") {
                        currentFragment = "DefaultFragment"
                        showFragment(DefaultFragment())
                    }
                }
            }
            lastInUseNetwork = inUseNetwork
        }
    }

    private fun showFragment(fragment: BaseFragment) {
        // replace removes the previous child in fl_data_content. commitAllowingStateLoss lets the
        // switch go through even after state has been saved, where commit would throw, at the cost
        // of the change possibly not being restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_data_content, fragment)
            .commitAllowingStateLoss()
    }

    private fun setWifiSignal(view: ImageView, signalLevel: String?) {
        // Levels arrive as the strings "1" to "4"; null or anything else shows level 0.
        val drawable = when(signalLevel) {
            "1" -> R.drawable.icon_u5_wifi_signal_strength_1
            "2" -> R.drawable.icon_u5_wifi_signal_strength_2
            "3" -> R.drawable.icon_u5_wifi_signal_strength_3
            "4" -> R.drawable.icon_u5_wifi_signal_strength_4
            else -> R.drawable.icon_u5_wifi_signal_strength_0
        }
        view.setImageDrawable(SkinManager.getInstance().getDrawable(drawable))
    }

    private fun setMobileSignal(view: ImageView, signalLevel: String?) {
        val drawable = when(signalLevel) {
            "1" -> R.drawable.icon_u5_sim_signal_strength_1
            "2" -> R.drawable.icon_u5_sim_signal_strength_2
            "3" -> R.drawable.icon_u5_sim_signal_strength_3
            "4" -> R.drawable.icon_u5_sim_signal_strength_4
            else -> R.drawable.icon_u5_sim_signal_strength_0
        }
        view.setImageDrawable(SkinManager.getInstance().getDrawable(drawable))
    }

    private fun setHotSpotSignal(view: ImageView, signalLevel: Int?) {
        // Unlike the string levels above, the hotspot level is an Int; 0 has its own icon, and
        // null or other values show "none".
        val drawable = when(signalLevel) {
            1 -> R.drawable.icon_u5_hotspot_signal_strength_1
            2 -> R.drawable.icon_u5_hotspot_signal_strength_2
            3 -> R.drawable.icon_u5_hotspot_signal_strength_3
            4 -> R.drawable.icon_u5_hotspot_signal_strength_4
            0 -> R.drawable.icon_u5_hotspot_signal_strength_0
            null -> R.drawable.icon_u5_hotspot_signal_strength_none
            else -> R.drawable.icon_u5_hotspot_signal_strength_none
        }
        view.setImageDrawable(SkinManager.getInstance().getDrawable(drawable))
    }
    /**
     * Kept so a new prompt first dismisses any prompt already showing.
     */
    private var pinPukDialog: TipDialog?= null
    private fun showGoPinPukDialog() {
        if(pinPukDialog?.isShowing == true) {
            pinPukDialog?.dismiss()
            pinPukDialog = null
        }
        val safeContext = requireContext()
        // The click callback gets the chosen button's string resource id. "Setting" opens
        // PinPukActivity, and either choice dismisses the dialog.
        pinPukDialog = TipDialog.builder(safeContext)
            .title(getString(R.string.ui_personal_confirm_go_pin))
            .selects(BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1), BtnBean(R.string.ui_common_setting, R.color.colorAccent))
            .click { baseDialog, select: Int ->
                if (select == R.string.ui_common_setting){
                    startActivity(android.content.Intent(requireContext(), PinPukActivity::class.java))
                }
                baseDialog.dismiss()
            }
            .build()
        pinPukDialog?.show()
    }

    private fun updateTriangleIcon(imageId: Int){
    }
    private fun showCloseAutomaticRenewalDialog(service: String, payIds: Array<String>) {
        // service is the joined goods names shown in the content. Confirming calls
        // unbindPayAgreement with the ids; cancel only dismisses.
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_common_check_unbind_title))
            .content(getString(R.string.ui_common_check_unbind_content, service))
            .selects(BlackBtnBean(R.string.ui_common_cancel), BtnBean(R.string.ui_common_check_unbind_down,
                R.color.dialog_confirm_red))
            .click { baseDialog, select: Int ->
                when(select) {
                    R.string.ui_common_check_unbind_down -> viewModel.unbindPayAgreement(payIds)
                }
                baseDialog.dismiss()
            }.build().show()
    }

    /**
     * 显示删除设备弹窗
     */
    private fun showUnbindDialog() {
        // The confirmation shows the IMEI; only the un_bind choice with a non-null IMEI calls
        // viewModel.unbind.
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_personal_un_bind_dialog_content))
            .content("IMEI:${bindImei}")
            .selects(BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_personal_un_bind, R.color.dialog_confirm_red))
            .click { tipDialog, select: Int ->
                if (select == R.string.ui_personal_un_bind){
                    bindImei?.let {
                       viewModel.unbind(it)
                    }
                }
                tipDialog.dismiss()
            }.build().show()
    }

    private fun selectDevicePop(){
    }

}
