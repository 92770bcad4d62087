/*
 * Shows the user's device area: an empty state with bind entries, a banner and a guide when the
 * account has no devices, or otherwise a detail child fragment chosen by device type inside the
 * content frame. initView wires the debounced clicks, pull-to-refresh and banner paging. initData
 * starts the device list query, listens on the local socket for device info that may lead to a
 * bind prompt, and loads banners. doBusiness observes the view model's LiveData streams, which
 * drive the list swap, the refresh header, the bind and force-bind dialogs, and the banner.
 * hasDevice, deviceImei, initPwd and curDevice are shared between the socket callback, the list
 * observer and the dialogs.
 */
package com.ixvonia.ui.personal.device

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityDevicesBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.personal.device.t10.TagDeviceDetailFragment
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailFragment
import com.ixvonia.ui.pet_track.utils.SPUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/***
 * 设备列表(主)
 ***/
@Route(path = RouteManager.Personal.FRAGMENT_DEVICE_LIST)
class DeviceListFragment : BaseFragment() {
    //页面和数据绑定
    private val viewModel by viewModels<DeviceListViewModel>()
    /**
     * Inflated lazily on first use; bindingLayout hands its root to the base class as the page
     * view.
     */
    private val binding by lazy { UiPersonalActivityDevicesBinding.inflate(layoutInflater) }

    /**
     * This is the device whose detail page is currently shown. It is compared by imei so that
     * repeated list emissions for the same device do not rebuild the child fragment.
     */
    private var curDevice: DeviceBean? = null

    /**
     * This is reset to null on every list emission and set to true only when a selected device is
     * found. showFragment passes it on as false when it is null.
     */
    var isExitSelectDevice: Boolean? = null//是否把"已选择设备"传到"设备详情页"让Tab默认选中该"已选择设备"

    /**
     * This and initPwd are filled from G2DeviceInfoRsp. They are read only when the bind button in
     * showBindDialog is tapped; if either is null, the tap just dismisses the dialog.
     */
    private var deviceImei: String? = null//本地连接设备的IMEI
    private var initPwd: String? = null
    /**
     * This stays null until the first list emission. Because getByImei runs only when it is false,
     * a socket message that arrives before the list does nothing.
     */
    private var hasDevice: Boolean? = null//是否存在设备状态

    override fun bindingLayout(): RelativeLayout {
        return binding.root
    }

    override fun bindViewModel(): DeviceListViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.tvBugNow.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.layoutBindByModel,
                binding.layoutBindByScan,
                binding.tvBugNow,
                binding.tvDeviceManual,
                binding.llGuide.root,
                binding.llGuide.ivGuideClose,
            )
        ) {
            when (it) {
                binding.layoutBindByModel -> {
                    // Guests are sent to login instead of navigating. The early return skips the
                    // tracking call at the end of the handler, so the click is tracked here.
                    if (MyApplication.instance.backgroundManager.guestToLogin()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@applySingleDebouncing
                    }
                    ARouter.getInstance().build(MyApplication.instance.routeManager.deviceGuideWebActivity)
                        .withInt("INTENT_KEY_TYPE", 1).navigation()
                }
                binding.layoutBindByScan -> {
                    if (MyApplication.instance.backgroundManager.guestToLogin()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@applySingleDebouncing
                    }
                    toBingDevice()
                }
                binding.tvBugNow -> viewModel.toDeviceMall()
                binding.tvDeviceManual -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.getCommonWebActivity())
                        .withInt("url_type", 9).navigation()
                }
                binding.llGuide.root -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.getCommonWebActivity())
                        .withInt("url_type", 14).navigation()
                }
                // Storing false hides the guide on later visits, because initView reads the same
                // key with a default of true.
                binding.llGuide.ivGuideClose -> {
                    SPUtils.getInstance().put("sp_home_guide", false)
                    binding.llGuide.root.visibility = View.GONE
                }
            }
            // This is reached by every branch that does not return early, so each click is tracked
            // exactly once.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Pull-to-refresh is turned off for guest logins and on otherwise.
        if (MyApplication.instance.backgroundManager.isGuestLogin()){
            binding.smartRefreshLayout.setEnableRefresh(false)
        }else{
            binding.smartRefreshLayout.setEnableRefresh(true)
        }
        //下拉
        binding.smartRefreshLayout.setOnRefreshListener {
            //下拉再刷新设备列表
            viewModel.queryDeviceGroupList()
            // The refresh header is not finished here; the refresh observer in doBusiness finishes
            // it.
            viewModel.refreshBanner()
        }

        //设备说明页：点击关闭后不再显示
        binding.llGuide.root.visibility =
            if (SPUtils.getInstance().getBoolean("sp_home_guide", true)) View.VISIBLE else View.GONE

        // 设置切换动画
        binding.vpBanner.setPageTransformer(true, BannerTransformer())
        // 设置限制页面数
        binding.vpBanner.offscreenPageLimit = 2
    }

    override fun initData() {
        viewModel.queryDeviceGroupList()
        // Only G2DeviceInfoRsp messages with a non-null IMEI are used; the IMEI and password are
        // kept for a later bind dialog even when no lookup follows.
        startCollectMsgFromOldLocalSocket {
            if (it is G2DeviceInfoRsp) {
                it.deviceIMEI?.let { s ->
                    this.deviceImei = s
                    this.initPwd = it.initPwd
                    //已经显示过了弹窗，就不再显示
                    if (!KVUtils.getInstance().getBoolean("isShowBindDevice", false)) {
                        if (hasDevice == false) {
                            viewModel.getByImei(s)
                        }
                    }
                }
            }
        }
        viewModel.refreshBanner()
        lifecycle.addObserver(binding.vpBanner)
    }

    /***
     * 业务操作
     ***/
    override fun doBusiness() {
        // 设备列表变化：有设备则进入设备页面
        viewModel.deviceLiveData?.observe(this) { deviceList ->
            ULog.d("DeviceListFragment", "DeviceListFragment--deviceList=$deviceList")
            // Because this is cleared here, a selection left over from an earlier list cannot leak
            // into this one.
            isExitSelectDevice = null
            if (!deviceList.isNullOrEmpty()) {//有设备列表
                hasDevice = true
                binding.ivBg.visibility = View.GONE
                binding.smartRefreshLayout.visibility = View.GONE
                binding.flContent.visibility = View.VISIBLE

                //判断是否存在“已选择设备”：有的话就获得当前设备id，没有的话默认点击第一个设备
                deviceList.forEach {
                    // return@observe leaves the whole observer, so the fallback below is skipped.
                    // Only this path updates BleHelper.CURRENT_IMEI.
                    if (it.deviceSelect == true) {//找到"已选择设备"后，退出循环 即只取第一个"已选择设备"
                        BleHelper.CURRENT_IMEI = it.imei ?: ""
                        isExitSelectDevice = true
                        initDeviceFragment(deviceBean = it)
                        return@observe
                    }
                }
                // For a list of A and B where only B has deviceSelect true, B is shown. If neither
                // is selected, A is shown.
                if (isExitSelectDevice != true) {//没有"已选择设备"的话，默认显示 设备列表中的第一个设备
                    initDeviceFragment(deviceBean = deviceList[0])
                }
            } else {//无设备列表
                // The child fragment is only hidden, not removed, and curDevice is kept. If the
                // same IMEI comes back later, initDeviceFragment will not replace the fragment.
                hasDevice = false
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.ivBg.visibility = View.VISIBLE
                binding.flContent.visibility = View.GONE
            }
        }
        viewModel.refresh.observe(this) {
            this.dismissLoading()
            if (it) {
                // After a successful refresh, MiFi device info is also requested.
                viewModel.getMifiDeviceInfo()
                // On a true result the refresh header is finished after a 1000 ms delay; otherwise
                // it is finished at once as failed.
                binding.smartRefreshLayout.finishRefresh(1000)
            } else {
                binding.smartRefreshLayout.finishRefresh(false)
            }
        }


        // A non-empty customerId leads to a customer lookup. A missing activation or an empty
        // customerId shows the bind prompt at once.
        viewModel.terminalActivationLiveData.observe(this) {
            if (!(it?.customerId.isNullOrEmpty())) {
                viewModel.getSimpleCustomer(it?.customerId)
            } else {
                showBindDialog()
            }
        }
        viewModel.simpleCustomerLiveData.observe(this) {
            // Only a customer of type INITIAL gets the bind prompt; any other type does nothing.
            if (it?.terminaluserType == "INITIAL") {
                showBindDialog()
            }
        }

        // The map must hold msg, imei and password as Strings and must have a forceBind entry,
        // because the casts and !! below require them.
        viewModel.showForceBindDialog().observe(this) {
            it?.let { map ->
                val msg = it["msg"] as String
                val imei = it["imei"] as String
                val pwd = it["password"] as String
                val forceBind = it["forceBind"]!! == "true"
                var title = it["title"] as String?
                if (title.isNullOrEmpty()) {
                    title = ""
                }
                val builder = TipDialog.builder(mContext)
                    .content(msg)
                    .selects(
                        BlackBtnBean(R.string.ui_common_cancel),
                        ThemeBtnBean(R.string.ui_personal_still_bind)
                    )
                    .cancelable(false)
                    .click { d, v ->
                        if (v == R.string.ui_common_cancel) {
                            d.dismiss()
                        }
                        if (v == R.string.ui_personal_still_bind) {
                            // When forceBind is not "true", the still-bind button only dismisses
                            // the dialog.
                            if (forceBind) {
                                viewModel.forceBindDevice(imei, pwd)
                            }
                            d.dismiss()
                        }
                    }
                // An empty or missing title leaves the dialog without a title.
                if (title.isNotEmpty()) {
                    builder.title(title)
                }
                builder.build().show()
            }
        }

        // Every bind-status emission re-queries the list, and that can swap the detail fragment
        // through the list observer.
        viewModel.getBindStatus().observe(this) {
            //绑定成功后刷新数据
            viewModel.queryDeviceGroupList()
        }

        // This observer is tied to viewLifecycleOwner, while the observers above are tied to the
        // fragment itself.
        viewModel.getBanner()?.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.vpBanner.visibility = View.VISIBLE
                // An existing adapter is updated in place unless the new list has exactly one
                // item. For example, three images with an adapter already set go through setImg,
                // while one image always gets a new BannerAdapter.
                if (binding.vpBanner.adapter != null && it.size != 1) {
                    (binding.vpBanner.adapter as BannerAdapter).setImg(it)
                    (binding.vpBanner.adapter as BannerAdapter).notifyDataSetChanged()
                } else {
                    binding.vpBanner.adapter = BannerAdapter(requireContext(), it)
                }
                binding.vpBanner.start()
            } else {
                binding.vpBanner.visibility = View.GONE
                binding.vpBanner.stop()
            }
        }
    }

    /***
     * 去扫描
     ***/
    private fun toBingDevice() {
        ARouter.getInstance().build(MyApplication.instance.myRouteManager.commonScanActivity)
            .navigation()
    }

    /***
     * 加载页面
     * 根据接口返回的deviceType，显示对应的设备页面
     ***/
    private fun initDeviceFragment(deviceBean: DeviceBean) {
        // The same IMEI means nothing happens, even if the device's type has changed.
        if (curDevice?.imei != deviceBean.imei) {
            curDevice = deviceBean
            // Branches are checked in order, so a type listed in supportBleTerminalTypes gets the
            // tag page even if it is "U5". A null list of BLE types falls through to the later
            // checks.
            when {
                //支持蓝牙的设备类型
                WebAppConfig.supportBleTerminalTypes?.any {
                    (it == deviceBean.type)
                } == true -> {
                    showFragment(TagDeviceDetailFragment())
                }
                //U5设备
                curDevice?.type == "U5" -> showFragment(DeviceDetailFragment())
                //其他设备
                else -> showFragment(OldDeviceDetailFragment())
            }
        }
    }

    /***
     * 切换设备页面
     ***/
    private fun showFragment(fragment: BaseFragment) {
        val bundle = Bundle()
        bundle.putBoolean("showBack", true)
        // DeviceDetailFragment receives the IMEI and type as strings. The other pages receive the
        // whole DeviceBean as a Parcelable.
        if (fragment is DeviceDetailFragment) {
            bundle.putString("imei", curDevice?.imei)
            bundle.putString("deviceType", curDevice?.type)
        } else {
            bundle.putParcelable("device_item", curDevice)
        }
        bundle.putBoolean("isExitSelectDevice", isExitSelectDevice ?: false)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the replace go through even after the host's state has been
        // saved, where a plain commit would throw.
        childFragmentManager.beginTransaction().replace(R.id.fl_content, fragment)
            .commitAllowingStateLoss()
    }

    private fun showBindDialog() {
        // Without an attached activity, no dialog is shown and the shown-flag stays unset.
        activity?.let {
            // The flag is set before the dialog appears, so cancelling also counts as having been
            // prompted.
            KVUtils.getInstance().put("isShowBindDevice", true)
            val title = resources.getString(R.string.ui_personal_bind_device)
            val content = resources.getString(R.string.ui_common_need_to_bind_device)
            TipDialog.builder(it).title(title).content(content)
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel)
                    , ThemeBtnBean(R.string.ui_common_bind)
                )
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .click { d, v ->
                    if (v == R.string.ui_common_bind) {
                        // The org code check needs both values captured from the socket message.
                        deviceImei?.let { imei ->
                            initPwd?.let { pwd ->
                                viewModel.checkOrgCode(imei, pwd)
                            }
                        }
                    }
                    // Both buttons close the dialog; only the bind button starts the check.
                    d.dismiss()
                }.build().show()
        }
    }
}
