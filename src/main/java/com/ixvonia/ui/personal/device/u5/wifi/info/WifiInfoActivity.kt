/*
 * Shows a device's hotspot Wi-Fi entries in a list, along with a Wi-Fi 6 switch and a hotspot
 * auto-sleep setting. initData starts the view model's collection, then requests Wi-Fi info and
 * the setting info. doBusiness observes the four LiveData results and updates the views from them.
 * The auto-sleep row opens another route for a result, and onActivityResult reads the chosen value
 * back under the same extra key. The Wi-Fi 6 row asks for confirmation and then requests the
 * opposite of the switch's current state; the switch itself only changes once a successful
 * response arrives.
 */
package com.ixvonia.ui.personal.device.u5.wifi.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivityWifiInfoBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * wifi信息页面
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_WIFI_INFO)
class WifiInfoActivity : CommonActivity() {

    /**
     * Only STATUS_OPEN and STATUS_CLOSE are passed to setWifi6ProtocolSwitchByHttp in this class.
     */
    companion object {
        /**
         * 开关状态：关闭
         */
        const val STATUS_CLOSE = 0

        /**
         * 开关状态：打开
         */
        const val STATUS_OPEN = 1

        /**
         * 开关状态：未知
         */
        const val STATUS_UNKNOWN = -1

        /**
         * Extra key used in both directions: it sends the current sleep type to the auto-sleep
         * page and reads the chosen type back in onActivityResult.
         */
        const val CURR_HOTSPOT_SLEEP_TYPE = "curHotspotSleepType"

        /**
         * 热点十分钟自动休眠
         */
        const val HotSpot_Auto_Sleep10 = "10"

        /**
         * 热点30分钟自动休眠
         */
        const val HotSpot_Auto_Sleep30 = "30"

        /**
         * 热点60分钟自动休眠
         */
        const val HotSpot_Auto_Sleep60 = "60"

        /**
         * 热点永不自动休眠
         */
        const val HotSpot_Auto_Sleep0 = "0"


        /**
         * Request code for the auto-sleep page; onActivityResult acts only on results carrying
         * this code together with RESULT_OK.
         */
        const val RESULT_FOR_HOTPOST_AUO_SLEEP_TYPE = 999
    }

    /**
     * Inflated lazily on first access, which happens when bindingLayout hands out the root.
     */
    private val binding: UiPersonalActivityWifiInfoBinding by lazy {
        UiPersonalActivityWifiInfoBinding.inflate(layoutInflater)
    }
    private val viewModel: WifiInfoViewModel by viewModels()

    /**
     * Must be assigned in initView before any observer reaches initViewsByData, or the lateinit
     * access throws.
     */
    private lateinit var mAdapter: WifiInfoAdapter

    /**
     * Sleep type forwarded to the auto-sleep page; it starts as "0", and updateHotSpotSleep also
     * turns a null or empty value into "0".
     */
    private var curHotspotSleepType: String? =  HotSpot_Auto_Sleep0

    /**
     * 获取展示的布局
     */
    override fun bindingLayout(): View =binding.root

    /**
     * 获取ViewModel
     */
    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }
    /**
     * 初始化views
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val title = getString(R.string.ui_personal_wifi_hotspots)
        setHeadline(title)
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_bg_main_1))
        setTopColor(ContextCompat.getColor(this, R.color.color_bg_main_1))
        binding.rvWifiInfo.layoutManager = LinearLayoutManager(this)
        mAdapter = WifiInfoAdapter(this)
        binding.rvWifiInfo.adapter = mAdapter
        binding.refresh.setOnRefreshListener { getWiFiInfo() }
        binding.ivDoubtWifi6.setOnClickListener { showIntroduceDialog() }
        // Both rows share one debounced handler, so quick repeated taps are filtered. Each tap
        // first requires checkAndPromptOnConnectMode to return true.
        ClickUtils.applySingleDebouncing(arrayOf(binding.llHotspotAutoSleep, binding.flWifi6)) { view ->
                //检查当前的working模式
                val isConnectModeMain = UiUtil.checkAndPromptOnConnectMode()
                if(!isConnectModeMain){
                    return@applySingleDebouncing
                }
                if (view == binding.llHotspotAutoSleep) {
                    //如果连接断开了，则提示获取数据失败
                    if(WifiConnectMonitor.currentLocalConnectMode() == false){
                        getString(R.string.ui_personal_can_not_obtain_device_info).showToast()
                        return@applySingleDebouncing
                    }
                    //进入热点休眠页面
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.hotspotAutoSleep)
                        .withString(CURR_HOTSPOT_SLEEP_TYPE, curHotspotSleepType)
                        .navigation(this, RESULT_FOR_HOTPOST_AUO_SLEEP_TYPE)

                } else if (view == binding.flWifi6) {
                    //如果连接断开了，则提示获取数据失败
                    if(WifiConnectMonitor.currentLocalConnectMode() == false){
                        getString(R.string.ui_personal_can_not_obtain_device_info).showToast()
                        return@applySingleDebouncing
                    }
                    // The switch is not toggled directly; the change goes through a confirmation
                    // dialog first.
                    showConfirmDialog()
                }
            }
    }

    /**
     * 获取数据
     */
    override fun initData() {
        // repeatOnLifecycle restarts startCollect each time the activity reaches STARTED and
        // cancels it when the activity stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        registerExceptionListener()
        // The loading indicator is shown once, and every observer calls dismissLoading, so the
        // first response to arrive hides it.
        getWiFiRelatedInfo()
    }

    private fun getWiFiRelatedInfo(){
        showLoading()
        getWiFiInfo()
        viewModel.getSettingInfoByHttp()
    }

    private fun getWiFiInfo() {
        // Pull-to-refresh is disabled when the connect mode is true and enabled when it is false
        // or null.
        if (WifiConnectMonitor.currentLocalConnectMode() == true) {
            binding.refresh.setEnableRefresh(false)
        } else {
            binding.refresh.setEnableRefresh(true)
        }
        // Local mode answers through getWiFiInfoRspByHttp; otherwise the answer comes through
        // getWiFiInfoRsp, so each path has its own observer.
        if (WifiConnectMonitor.isU5LocalMode()) {
            viewModel.getWiFiInfoByHttp()
        } else {
            viewModel.getWifiInfo()
        }
    }

    /**
     * 订阅数据变化监听
     */
    override fun doBusiness() {
        // The HTTP path never shows the offline view. With a null or empty list, initViewsByData
        // only hides the offline view and leaves the other layouts as they were.
        viewModel.getWiFiInfoRspByHttp.observe(this) {
            dismissLoading()
            initViewsByData(it?.wiFiInfo)
        }
        // Only this path ends the refresh animation. A null response or an empty list shows the
        // offline view and hides both the no-data and the data layouts.
        viewModel.getWiFiInfoRsp.observe(this) {
            dismissLoading()
            binding.refresh.finishRefresh()
            if (it != null) {
                if (it.wiFiInfo.isNullOrEmpty()) {
                    binding.llDeviceOffline.root.visibility = View.VISIBLE
                    binding.hasNoData.root.visibility = View.INVISIBLE
                    binding.llHasData.visibility = View.GONE
                } else {
                    // Each entry is converted to the HTTP response's WiFiInfo type so both paths
                    // can share initViewsByData; band is converted with toString.
                    initViewsByData(
                        it.wiFiInfo?.map { item ->
                            GetConnectedWiFiInfoRsp.WiFiInfo(
                                item.band.toString(),
                                item.ssid,
                                passphrase = item.passphrase
                            )
                        }
                    )
                }
            } else {
                binding.llDeviceOffline.root.visibility = View.VISIBLE
                binding.hasNoData.root.visibility = View.INVISIBLE
                binding.llHasData.visibility = View.GONE
            }

        }

        viewModel.setWiFi6SwitchStatusRspByHttp.observe(this) { rsp ->
            dismissLoading()
            rsp?.let {
                // The switch is updated only when resultCode equals "00000000". Any other code
                // shows its mapped message, and a null response shows the message for an empty
                // code.
                if (it.resultCode == "00000000") {
                    updateSwitchStatus(rsp.data?.currentWiFi6Switch)
                } else {
                    ErrorProcessor.getWifiHttpErrorMsg(it.resultCode).showToast()
                }
            } ?: ErrorProcessor.getWifiHttpErrorMsg("").showToast()

        }

        viewModel.getSettingInfoByHttp.observe(this) { info ->
            dismissLoading()
            info?.let {
                // A single settings response drives both the Wi-Fi 6 switch and the sleep label.
                updateSwitchStatus(info.currentWiFi6Switch)
                updateHotSpotSleep(info.currentHotspotAutoSleepSelect)
            }
        }
    }

    private fun updateSwitchStatus(status: String?) {
        // Only the exact string "1" checks the switch; "0", null or any other value unchecks it.
        if (status == "1") {
            binding.stWifi6.isChecked = true
        } else {
            binding.stWifi6.isChecked = false
        }
    }

    private fun updateHotSpotSleep(hotspotAutoSleepSelect: String?){
        // The stored value falls back to "0", while the label uses the raw value. For example,
        // "45" is stored as "45" but shown as not dormant, and null is stored as "0" and also
        // shown as not dormant.
        curHotspotSleepType = hotspotAutoSleepSelect.takeUnless { it.isNullOrEmpty() } ?: HotSpot_Auto_Sleep0
        val displayStr = when (hotspotAutoSleepSelect) {
            HotSpot_Auto_Sleep0 -> {
                getString(R.string.ui_personal_not_dormant)
            }
            HotSpot_Auto_Sleep10 -> {
                getString(R.string.ui_personal_sleep_after_some_minutes, "10")
            }
            HotSpot_Auto_Sleep30 -> {
                getString(R.string.ui_personal_sleep_after_some_minutes, "30")
            }
            HotSpot_Auto_Sleep60 -> {
                getString(R.string.ui_personal_sleep_after_some_minutes, "60")
            }
            else -> {
                getString(R.string.ui_personal_not_dormant)
            }
        }
        binding.tvHotspotAutoSleep.text = displayStr
    }

    private fun initViewsByData(wiFiInfoList: List<GetConnectedWiFiInfoRsp.WiFiInfo>?) {
        // The offline view is hidden on every call; with a null or empty list, the no-data and
        // data layouts keep their earlier visibility.
        binding.llDeviceOffline.root.visibility = View.GONE
        if (!wiFiInfoList.isNullOrEmpty()) {
            binding.hasNoData.root.visibility = View.GONE
            binding.llHasData.visibility = View.VISIBLE
            // asReversed gives a reversed view of the list, so entries [A, B] are shown as B then
            // A.
            mAdapter.setData(wiFiInfoList.asReversed())
        }
    }

    private fun showIntroduceDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_wifi_6_policy))
            .content(getString(R.string.ui_personal_wifi_6_policy_introduce))
            .selects(BtnBean(R.string.ui_common_got_it, R.color.colorAccent))
            .click { dialog, _ ->
                dialog.dismiss()
            }
            .build().show()

    }

    /**
     * Every button ends in the dismiss after the branches, so cancel dismisses twice. Only the
     * continue button sends a request.
     */
    private fun showConfirmDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_common_reminder_title))
            .content(getString(R.string.ui_personal_set_hotspot_auto_sleep_tips))
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_continue))
            .click { dialog, selected ->
                if (selected == R.string.ui_common_cancel) {
                    dialog.dismiss()
                } else if (selected == R.string.ui_common_continue) {
                    setWifi6ProtocolSwitch()
                }
                dialog.dismiss()
            }
            .build().show()
    }

    private fun setWifi6ProtocolSwitch() {
        // Sends the opposite of the current check state: checked sends STATUS_CLOSE (0) and
        // unchecked sends STATUS_OPEN (1). The switch is only moved later, by the set-response
        // observer on success.
        val status = if (!binding.stWifi6.isChecked) {
             STATUS_OPEN
        } else {
             STATUS_CLOSE
        }
        showLoading()

        viewModel.setWifi6ProtocolSwitchByHttp(status)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK leave the label unchanged. A missing extra yields null,
        // which updateHotSpotSleep shows as not dormant and stores as "0".
        if(requestCode == RESULT_FOR_HOTPOST_AUO_SLEEP_TYPE
            && resultCode == Activity.RESULT_OK){
            val hotspotAutoSleepSelect = data?.getStringExtra(CURR_HOTSPOT_SLEEP_TYPE)
            updateHotSpotSleep(hotspotAutoSleepSelect)
        }
    }
}
