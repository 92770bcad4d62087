/*
 * Shows and switches a device's mobile data source between the cloud SIM and the physical SIM, and
 * also shows and sets the Wi‑Fi relay, 5G and network-priority states. Data comes in two ways. In
 * local connect mode, socket replies arrive through startCollectMsg and are routed by reqCode. In
 * remote mode, the view model's LiveData HTTP responses are observed in doBusiness.
 * WifiConnectMonitor's mode decides which query loop runs and which path a tap takes. Shared
 * fields tie the two paths together: wiFiRelayStatus, loadingDialog, the switchSim counters and
 * the view model's readySwitchChannel and checkSimInfoCount.
 */
package com.ixvonia.ui.personal.device.u5.super_connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.NetworkStatusRsp
import com.ixvonia.sdk.common.socket.bean.response.SimInfoRsp
import com.ixvonia.sdk.common.socket.bean.response.Switch5GStatusRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcSuperConnectBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.cloud_sim.CloudSimActivity
import com.ixvonia.ui.personal.device.u5.connect_wifi.ConnectWifiActivity
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.network_5g.Network5GActivity
import com.ixvonia.ui.personal.device.u5.network_priority.NetworkPriorityActivity
import com.ixvonia.ui.personal.device.u5.sim.SimActivity
import com.ixvonia.ui.personal.device.u5.sim_manager.pin_puk.PinPukActivity
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.delay

/**
 * Screen logic is split across three overrides: initView wires the taps, initData handles socket
 * replies, and doBusiness observes the HTTP LiveData.
 */
class SuperConnectActivity : CommonActivity() {


    /**
     * Inflated lazily on first access, which happens when bindingLayout returns its root.
     */
    private val binding: PersonalAcSuperConnectBinding by lazy { PersonalAcSuperConnectBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View {
        return binding.root
    }

    /**
     * Scoped to this activity, so the query loops and switch state in the view model outlive
     * configuration changes.
     */
    private val viewModel: SuperConnectViewModel by viewModels()
    override fun bindViewModel(): BaseViewModel = viewModel

    /**
     * Read from the launching intent; when absent, the goods refresh and goods count observer are
     * both skipped.
     */
    private var bindImei: String? = null
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_super_connect)
        val bgColor = SkinManager.getInstance().getColor(R.color.color_bg_main_1)
        setStatusBarColor(bgColor)
        setTopColor(bgColor)

        // Forwarded to CloudSimActivity and used as the key for the goods list.
        bindImei = intent.getStringExtra("imei")

        binding.rlCloudSim.setOnClickListener {
            startActivity(Intent(this, CloudSimActivity::class.java).apply {
                putExtra("imei", bindImei)
            })
        }
        binding.fl5g.setOnClickListener {
            // Every action on this screen is gated on checkAndPromptOnConnectMode returning true.
            if (UiUtil.checkAndPromptOnConnectMode()) {
                startActivity(Intent(this, Network5GActivity::class.java))
            }
        }
        binding.llConnectWifi.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                // The relay status is tri-state, so both false and null (not yet known) block
                // entry and show the prompt.
                if (wiFiRelayStatus != true) {
                    toast(getString(R.string.ui_personal_open_relay_wifi))
                } else {
                    startActivity(Intent(this, ConnectWifiActivity::class.java))
                }
            }
        }
        binding.ivSwitchCloudSim.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                // The loading dialog cannot be cancelled. It is dismissed by the cloud-switch
                // reply, either the socket one in onSwitchCloudChannelRsp or the HTTP one in
                // switchCloudChannelRspByHttp.
                showLoadingDialog()
                viewModel.switchDataChannel(0)
            }
        }
        binding.ivSwitchSim.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                // currentLocalConnectMode is tri-state. Local asks for confirmation. Remote first
                // warns that the network will drop. Null (mode unknown) does nothing.
                when (WifiConnectMonitor.currentLocalConnectMode()) {
                    true -> {
                        confirmSwitchSimChannelDialog()
                    }

                    false -> {
                        disconnectNetworkTip {
                            showLoadingDialog()
                            viewModel.switchDataChannel(1)
                        }
                    }

                    null -> {}
                }
            }
        }

        binding.flNetworkPriority.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                // Only remote mode (false) is refused here; local mode and an unknown mode (null)
                // both open the priority screen.
                if (WifiConnectMonitor.currentLocalConnectMode() == false) {
                    toast(getString(R.string.ui_personal_can_not_obtain_device_info))
                } else {
                    startActivity(Intent(this, NetworkPriorityActivity::class.java))
                }
            }
        }
        // Both switch buttons stay disabled until a SIM info reply decides which channel is active
        // through showCloudSim, showSim or showInitSim.
        binding.ivSwitchSim.isEnabled = false
        binding.ivSwitchCloudSim.isEnabled = false
        binding.swWifiRelay.isClickable = false // 不响应swWifiRelay点击事件
        // The surrounding row takes the tap instead of the switch, so the switch only changes when
        // a later status reply sets isChecked.
        binding.flWifiRelay.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                when (WifiConnectMonitor.currentLocalConnectMode()) {
                    true -> {
                        showWifiRelayDialog()
                    }

                    false -> {
                        disconnectNetworkTip {
                            // Sends 2 when the switch currently shows on and 1 when it shows off.
                            // The switch itself is not toggled here.
                            if (binding.swWifiRelay.isChecked) {
                                viewModel.setWifiRelayStatus(2)
                            } else {
                                viewModel.setWifiRelayStatus(1)
                            }
                        }
                    }

                    null -> {}
                }
            }
        }
    }

    override fun initData() {
        startCollectMsg {
            when (it.reqCode) {
                // A successful relay change triggers queryHomeInfo, so the switch and description
                // are refreshed from the device rather than flipped locally.
                SocketProtocolCode.CMD_SET_RELAY_WIFI_SWITCH_STATUS_REQ -> {
                    dismissLoading()
                    if (it.resultCode == SocketResultCode.RESULT_SUCCESS) {
                        viewModel.queryHomeInfo()
                    } else if (it.resultCode == SocketResultCode.RESULT_OPERATION_TOO_FREQUENTLY) {
                        toast(getString(R.string.ui_personal_wifi_error_00000002))
                    } else {
                        showToast(R.string.ui_personal_wifi_error_00000001)
                    }
                }

                SocketProtocolCode.CMD_QUERY_DEVICE_NETWORK_STATUS_REQ -> {
                    dismissLoading()
                    if (it.resultCode == SocketResultCode.RESULT_SUCCESS) {
                        val data = it.parseData(NetworkStatusRsp::class.java)
                        when (data?.wiFiRelayStatus) {
                            1 -> {
                                binding.tvConnectWifiDesc.text = data?.wifiSsid.orEmpty()
                                wiFiRelayStatus = true
                            }

                            0 -> {
                                binding.tvConnectWifiDesc.text =
                                    getString(R.string.ui_personal_open_relay_wifi)
                                wiFiRelayStatus = false
                            }

                            null -> {
                                binding.tvConnectWifiDesc.text = ""
                                wiFiRelayStatus = null
                            }
                        }
                        binding.swWifiRelay.isChecked = data?.wiFiRelayStatus == 1
                    }
                }

                SocketProtocolCode.CMD_SET_SIM_CHANNEL_REQ -> {
                    // readySwitchChannel holds the channel last requested (0 cloud, 1 SIM). A
                    // cloud switch is settled by this reply alone. An accepted SIM switch stays pending
                    // (not reset to -1) until the SIM info poll below finishes.
                    if (viewModel.readySwitchChannel == 0) {
                        // Reset before handling the reply so later SET_SIM_CHANNEL replies are not
                        // taken as part of this switch.
                        viewModel.readySwitchChannel = -1
                        onSwitchCloudChannelRsp(it.resultCode)
                    } else if (viewModel.readySwitchChannel == 1) {
                        when (it.resultCode) {
                            SocketResultCode.RESULT_SUCCESS -> {
                                // Starts the SIM info poll with three retries; the loading dialog
                                // stays up until the poll ends.
                                viewModel.checkSimInfoCount = 3
                                viewModel.querySimInfo()
                            }

                            SocketResultCode.RESULT_OPERATION_TOO_FREQUENTLY -> {
                                viewModel.readySwitchChannel = -1
                                dismissLoadingDialog()
                                toast(getString(R.string.ui_personal_wifi_error_00000002))
                            }

                            else -> {
                                viewModel.readySwitchChannel = -1
                                dismissLoadingDialog()
                                showToast(R.string.ui_personal_wifi_error_00000001)
                            }
                        }
                    }
                }

                SocketProtocolCode.CMD_QUERY_SIM_INFO_REQ -> {
                    val data = it.parseData(SimInfoRsp::class.java)
                    // Slot 0 means the cloud SIM is active, and slot 1 or 2 means the physical SIM
                    // is. Null shows the neutral state, and any other value leaves the display as
                    // it was.
                    when (data?.slot) {
                        0 -> {
                            showCloudSim()
                        }

                        1, 2 -> {
                            val hasSim = data?.sim1_exist == 1
                            // A pinStatus of 1 or 2 counts as locked; the socket path has no
                            // network flag, so hasNetwork is passed as true.
                            val lockPin = data?.pinStatus == 1 || data?.pinStatus == 2
                            showSim(hasSim, lockPin, true)
                        }

                        null -> {
                            showInitSim()
                        }
                    }

                    // The poll only runs while a SIM switch is pending; replies outside a switch
                    // just refresh the display above.
                    if (viewModel.readySwitchChannel == 1) {
                        // Worked trace from a count of 3. The first reply finds 3, decrements it
                        // to 2 and waits; the next two replies take it to 1 and then 0. The fourth
                        // reply finds 0 and ends the switch as timed out, whatever that reply
                        // contains. The post-decrement means the count is compared before it is
                        // lowered.
                        if (viewModel.checkSimInfoCount == 0 || viewModel.checkSimInfoCount-- < 1) {
                            onSwitchSimChannelRsp(null)
                            viewModel.checkSimInfoCount = 0
                            viewModel.readySwitchChannel = -1
                        } else {
                            // Waits 16 seconds, then judges the switch on this same reply. Slot 1
                            // with a SIM present ends it as a success; otherwise another SIM info
                            // query feeds the next round.
                            delay(16000)
                            if (data?.slot == 1 && data?.sim1_exist == 1) {
                                onSwitchSimChannelRsp(data)
                                viewModel.checkSimInfoCount = 0
                                viewModel.readySwitchChannel = -1
                            } else {
                                viewModel.querySimInfo()
                            }
                        }
                    }
                }

                SocketProtocolCode.CMD_QUERY_5G_SWITCH_REQ -> {
                    // A failed query blanks the label; an unrecognised non-null status leaves the
                    // previous text in place.
                    if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                        binding.tv5gSwitchStatus.text = ""
                    } else {
                        val data = it.parseData(Switch5GStatusRsp::class.java)
                        if (data?.status == 1) {
                            binding.tv5gSwitchStatus.text = getString(R.string.ui_personal_has_been_open)
                        } else if (data?.status == 0) {
                            binding.tv5gSwitchStatus.text = getString(R.string.ui_personal_not_open)
                        } else if (data?.status == null) {
                            binding.tv5gSwitchStatus.text = ""
                        }
                    }
                }

            }
        }
        registerExceptionListener()
        bindImei?.let {
            // Only runs when an imei was passed; the goods list it loads is shown through the
            // observer created in doBusiness.
            viewModel.refreshGoods(it)
        }
    }

    /**
     * Gets a socket result code. On success it marks the cloud SIM as active; "too frequent" and
     * every other failure each get their own message.
     */
    private fun onSwitchCloudChannelRsp(errCode: String?) {
        dismissLoadingDialog()
        if (errCode == SocketResultCode.RESULT_SUCCESS) {
            toast(getString(R.string.ui_personal_u5_change_network_success))
            showCloudSim()
        } else if (errCode == SocketResultCode.RESULT_OPERATION_TOO_FREQUENTLY) {
            toast(getString(R.string.ui_personal_wifi_error_00000002))
        } else {
            showToast(R.string.ui_personal_wifi_error_00000001)
        }
    }

    /**
     * A null argument means the SIM poll ran out of retries and leads to the timeout dialog. A
     * non-null one is the reply that confirmed slot 1 with a SIM present.
     */
    private fun onSwitchSimChannelRsp(data: SimInfoRsp?) {
        dismissLoadingDialog()
        if (data != null) {
            toast(getString(R.string.ui_personal_u5_change_network_success))
            val hasSim = data?.sim1_exist == 1
            val lockPin = data?.pinStatus == 1 || data?.pinStatus == 2
            showSim(hasSim, lockPin, true)
        } else {
            showSwitchSimOvertimeDialog()
        }
    }

    /**
     * The active channel's button is disabled and the other is enabled, so the only possible tap
     * is a switch to the physical SIM.
     */
    private fun showCloudSim() {
        binding.ivSwitchCloudSim.isEnabled = false
        binding.ivSwitchSim.isEnabled = true
        binding.ivSwitchCloudSim.setBackgroundResource(R.drawable.ui_personal_green_round_15)
        binding.ivSwitchCloudSim.setImageResource(R.drawable.icon_cloud_sim_white)
        binding.ivSwitchSim.setImageResource(R.drawable.icon_sim_gray)
        binding.ivSwitchSim.background = null
        binding.tvGoodsCount.visibility = View.VISIBLE
        binding.tvCloudSimState.visibility = View.VISIBLE
        binding.tvSimState.visibility = View.VISIBLE
        binding.tvCloudSimState.setTextColor(
            SkinManager.getInstance().getColor(R.color.color_text_black_1)
        )
        binding.tvSimState.setTextColor(
            SkinManager.getInstance().getColor(R.color.color_text_black_3)
        )
        binding.tvCloudSimState.setText(R.string.ui_common_package)
        binding.tvSimState.setText(R.string.ui_personal_not_open)
        // While the cloud SIM is active, tapping the SIM row only asks the user to switch first.
        binding.rlSim.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                showToast(R.string.ui_personal_please_switch_sim)
            }
        }
    }

    /**
     * Checks run in a fixed order, with the first match returning early: no SIM, then a locked
     * PIN, then network state. Each branch installs its own SIM row tap action. A null hasNetwork,
     * from the HTTP path's -1, blanks the state text.
     */
    private fun showSim(hasSim: Boolean, lockPin: Boolean, hasNetwork: Boolean?) {
        binding.ivSwitchCloudSim.isEnabled = true
        binding.ivSwitchSim.isEnabled = false
        binding.ivSwitchCloudSim.background = null
        binding.ivSwitchCloudSim.setImageResource(R.drawable.icon_cloud_sim_gray)
        binding.ivSwitchSim.setImageResource(R.drawable.icon_sim_white)
        binding.ivSwitchSim.setBackgroundResource(R.drawable.ui_personal_green_round_15)
        binding.tvGoodsCount.visibility = View.INVISIBLE
        binding.tvCloudSimState.visibility = View.VISIBLE
        binding.tvSimState.visibility = View.VISIBLE
        binding.tvCloudSimState.setTextColor(
            SkinManager.getInstance().getColor(R.color.color_text_black_3)
        )
        binding.tvCloudSimState.setText(R.string.ui_personal_not_open)
        binding.tvSimState.setTextColor(
            SkinManager.getInstance().getColor(R.color.color_text_black_3)
        )
        // 没有插卡
        if (!hasSim) {
            binding.tvSimState.setText(R.string.ui_personal_no_sim)
            binding.rlSim.setOnClickListener {
                if (UiUtil.checkAndPromptOnConnectMode()) {
                    showToast(R.string.ui_personal_no_sim)
                }
            }
            return
        }

        // 锁pin未解锁
        if (lockPin) {
            binding.tvSimState.setText(R.string.ui_personal_please_remove_pin)
            binding.rlSim.setOnClickListener {
                if (UiUtil.checkAndPromptOnConnectMode()) {
                    // PIN entry is refused in remote mode. The result comes back through
                    // onActivityResult under REQUEST_CODE_PIN_PUK.
                    if (WifiConnectMonitor.currentLocalConnectMode() == false) {
                        toast(getString(R.string.ui_personal_can_not_obtain_device_info))
                    } else {
                        startActivityForResult(
                            Intent(this, PinPukActivity::class.java),
                            REQUEST_CODE_PIN_PUK
                        )
                    }
                }
            }
            return
        }

        when (hasNetwork) {
            true -> {
                binding.tvSimState.setTextColor(
                    SkinManager.getInstance().getColor(R.color.color_text_black_3)
                )
                binding.tvSimState.setText(R.string.ui_common_state_on_dis)
            }

            false -> {
                binding.tvSimState.setTextColor(
                    SkinManager.getInstance().getColor(R.color.color_red)
                )
                binding.tvSimState.setText(R.string.ui_personal_net_unavailable)
            }

            null -> {
                binding.tvSimState.text = ""
            }
        }

        binding.rlSim.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                startActivity(Intent(this, SimActivity::class.java))
            }
        }
    }

    /**
     * Used when the active channel is unknown. It disables both switches and hides the state
     * labels, but leaves the SIM row's previous tap action in place.
     */
    private fun showInitSim() {
        binding.ivSwitchCloudSim.isEnabled = false
        binding.ivSwitchSim.isEnabled = false
        binding.ivSwitchCloudSim.background = null
        binding.ivSwitchSim.background = null
        binding.ivSwitchCloudSim.setImageResource(R.drawable.icon_cloud_sim_gray)
        binding.ivSwitchSim.setImageResource(R.drawable.icon_sim_gray)
        binding.tvGoodsCount.visibility = View.INVISIBLE
        binding.tvCloudSimState.visibility = View.INVISIBLE
        binding.tvSimState.visibility = View.INVISIBLE
    }

    override fun doBusiness() {
        // On a mode change, the relay status is cleared so no stale value gates the Wi‑Fi entry.
        // The other loop is stopped before the matching one starts, so only one mode's queries
        // run.
        WifiConnectMonitor.isLocalConnectMode.observe(this) {
            if (it == true) {
                wiFiRelayStatus = null
                viewModel.stopRemoteQueryLoop()
                viewModel.startLocalQueryLoop()
            } else if (it == false) {
                wiFiRelayStatus = null
                viewModel.stopLocalQueryLoop()
                viewModel.startRemoteQueryLoop()
            }
        }
        viewModel.simInfoRspByHttp.observe(this) {
            if (it != null) {
                // Same mapping as the socket slot: 0 is cloud, 1 or 2 is SIM, null is unknown, and
                // other values change nothing.
                when (it.data?.dataChannel) {
                    0 -> {
                        showCloudSim()
                    }

                    1, 2 -> {
                        if (it.data == null) return@observe
                        // While a switch is in progress, polled SIM info is ignored so it cannot
                        // overwrite the display before the switch result arrives.
                        if (loadingDialog?.isShowing == true) return@observe

                        // mobileHasNetwork 为 -1 时不显示网络状态
                        var hasNetwork: Boolean? = null
                        if (it.data?.mobileHasNetwork != -1) {
                            // A value of 1 gives true; 0 or any other value except -1 gives false,
                            // which shows the SIM state as network unavailable.
                            hasNetwork = it.data?.mobileHasNetwork == 1
                        }
                        showSim(
                            it.data?.sim1Exist == 1,
                            it.data?.simPinPukState == 1 || it.data?.simPinPukState == 2,
                            hasNetwork
                        )
                    }

                    null -> {
                        showInitSim()
                    }
                }
            }
        }
        viewModel.homeInfoRspByHttp.observe(this) {
            // The same tri-state mapping as the socket network-status reply, using the HTTP home
            // info fields.
            when (it?.wiFiRelayStatus?.toInt()) {
                1 -> {
                    wiFiRelayStatus = true
                    binding.tvConnectWifiDesc.text = it?.wiFiRelayConnectedName.orEmpty()
                }

                0 -> {
                    wiFiRelayStatus = false
                    binding.tvConnectWifiDesc.text =
                        getString(R.string.ui_personal_open_relay_wifi)
                }

                null -> {
                    wiFiRelayStatus = null
                    binding.tvConnectWifiDesc.text = ""
                }
            }
            binding.swWifiRelay.isChecked = it?.wiFiRelayStatus?.toInt() == 1
        }
        viewModel.settingInfoRspByHttp.observe(this) {
            when (it?.current5GState?.toInt()) {
                1 -> binding.tv5gSwitchStatus.text = getString(R.string.ui_personal_has_been_open)
                0 -> binding.tv5gSwitchStatus.text = getString(R.string.ui_personal_not_open)
                null -> binding.tv5gSwitchStatus.text = ""
            }
            // Unrecognised non-null values leave either label showing its previous text.
            when (it?.currentSmartSwitchState?.toInt()) {
                1 -> binding.tvNetworkPrioritySwitchStatus.text =
                    getString(R.string.ui_personal_has_been_open)

                0 -> binding.tvNetworkPrioritySwitchStatus.text =
                    getString(R.string.ui_personal_not_open)

                null -> binding.tvNetworkPrioritySwitchStatus.text = ""
            }
        }
        bindImei?.let {
            // The view model can return null here, in which case the goods count is never shown
            // from this source.
            val goodsLiveData = viewModel.createGoodsLiveData(it)
            goodsLiveData?.observe(this) { dataList ->
                binding.tvCloudSimState.visibility = View.VISIBLE
                binding.tvGoodsCount.visibility = View.VISIBLE
                binding.tvCloudSimState.setTextColor(
                    SkinManager.getInstance().getColor(R.color.color_text_black_1)
                )
                binding.tvCloudSimState.setText(R.string.ui_common_package)
                // A null list shows 0.
                binding.tvGoodsCount.text = (dataList?.size ?: 0).toString()
            }
        }
        viewModel.switchCloudChannelRspByHttp.observe(this) {
            ULog.d("observe switch cloud channel result:$it")
            dismissLoadingDialog()
            when (val code = it?.resultCode) {
                "00000000" -> {
                    toast(getString(R.string.ui_personal_u5_change_network_success))
                    showCloudSim()
                }

                else -> {
                    toast(ErrorProcessor.getWifiHttpErrorMsg(code))
                }
            }
        }

        viewModel.switchSimChannelRspByHttp.observe(this) {
            ULog.d("observe switch sim channel result:$it")
            val dataChannel = it?.data?.dataChannel
            val sim1Exist = it?.data?.sim1Exist
            when {
                // A count of 0 means this is the reply to the switch request itself. Success
                // starts the result polling and sets the count to 1, and failure resets both
                // counters.
                switchSimCheckTime == 0 -> {
                    if (it?.resultCode == "00000000") {
                        switchSimCheckTime++
                        viewModel.querySwitchSimChannelResultByHttp()
                    } else {
                        toast(ErrorProcessor.getWifiHttpErrorMsg(it?.resultCode))
                        dismissLoadingDialog()
                        switchSimCheckTime = 0
                        switchSimSucCheckTime = 0
                    }
                }

                // Worked trace. Each result that does not show channel 1 with a SIM present raises
                // the count, from 1 up to 5. The fifth such result lands in the else branch and
                // times out. Once a result matches, the count stops rising, and two more matching
                // results are required (success count 0→1→2) before the third one reports success.
                switchSimCheckTime <= 4 -> {
                    if (!(dataChannel == 1 && sim1Exist == 1)) {
                        switchSimCheckTime++
                        viewModel.querySwitchSimChannelResultByHttp()
                    } else {
                        if (switchSimSucCheckTime++ < 2) {
                            viewModel.querySwitchSimChannelResultByHttp()
                        } else {
                            toast(getString(R.string.ui_personal_u5_change_network_success))
                            dismissLoadingDialog()
                            // A mobileHasNetwork of -1 becomes null, which blanks the network text
                            // in showSim.
                            showSim(
                                it?.data?.sim1Exist == 1,
                                it?.data?.simPinPukState == 1 || it?.data?.simPinPukState == 2,
                                if (it?.data?.mobileHasNetwork == -1) null else it?.data?.mobileHasNetwork == 1
                            )
                            switchSimCheckTime = 0
                            switchSimSucCheckTime = 0
                        }
                    }
                }
                else -> {
                    // Both counters are reset so the next switch starts its polling from zero.
                    dismissLoadingDialog()
                    switchSimCheckTime = 0
                    switchSimSucCheckTime = 0
                    showSwitchSimOvertimeDialog()
                }
            }
        }

        viewModel.relayWifiSetRspByHttp.observe(this) {
            it?.let {
                when (it.resultCode) {
                    "00000000" -> {
                        viewModel.queryHomeInfo()
                    }

                    else -> {
                        toast(ErrorProcessor.getWifiHttpErrorMsg(it.resultCode))
                    }
                }
            }
        }

    }

    /**
     * Tri-state: true when the relay is on, false when off, and null until a status reply arrives
     * or after a mode change.
     */
    private var wiFiRelayStatus: Boolean? = null

    private fun showWifiRelayDialog() {
        TipDialog.builder(this).title(getString(R.string.ui_common_reminder_title))
            .content(getString(R.string.ui_personal_set_hotspot_auto_sleep_tips))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_continue)
            )
            .click { tipDialog, v ->
                if (v == R.string.ui_common_cancel) {
                    tipDialog.dismiss()
                } else if (v == R.string.ui_common_continue) {
                    // The switch value is read when Continue is tapped, so it sends 2 or 1 the
                    // same way as the remote path.
                    if (binding.swWifiRelay.isChecked) {
                        viewModel.setWifiRelayStatus(2)
                    } else {
                        viewModel.setWifiRelayStatus(1)
                    }
                }
                tipDialog.dismiss()
            }
            .build().show()
    }

    /**
     * Query loops run only while the screen is visible. With an unknown mode neither starts here,
     * and the mode observer in doBusiness starts one once the mode is known.
     */
    protected override fun onStart() {
        super.onStart()
        if (WifiConnectMonitor.currentLocalConnectMode() == true) {
            viewModel.startLocalQueryLoop()
        } else if (WifiConnectMonitor.currentLocalConnectMode() == false) {
            viewModel.startRemoteQueryLoop()
        }
    }

    /**
     * Both loops are stopped regardless of mode, so no queries continue while the screen is
     * hidden.
     */
    protected override fun onStop() {
        super.onStop()
        viewModel.stopLocalQueryLoop()
        viewModel.stopRemoteQueryLoop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the non-cancelable loading dialog along with the activity.
        dismissLoadingDialog()
    }

    /**
     * Counts HTTP SIM-switch results that did not yet show the SIM as active; 0 means no poll is
     * running.
     */
    private var switchSimCheckTime = 0
    /**
     * Counts matching HTTP results, so a success is reported only after several agree.
     */
    private var switchSimSucCheckTime = 0
    /**
     * Holds the current loading dialog. It is also read by the SIM info observer to hold back
     * display updates during a switch.
     */
    private var loadingDialog: TipDialog? = null
    private fun showLoadingDialog() {
        // Any dialog already showing is closed first, so at most one loading dialog is tracked.
        dismissLoadingDialog()
        val loadingDialog = TipDialog.builder(this)
            .customView(View.inflate(this, R.layout.view_u5_change_loading, null))
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
        this.loadingDialog = loadingDialog
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Leaving PIN/PUK entry without RESULT_OK means the PIN may still be locked, so the user is
     * offered a switch back to the cloud SIM.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PIN_PUK) {
            if (resultCode != Activity.RESULT_OK) {
                showLockPinDialog()
            }
        }
    }

    private fun toast(text: String) {
        showToast(text)
    }

    /**
     * Used in local mode. On confirm, it shows the loading dialog and requests channel 1.
     */
    private fun confirmSwitchSimChannelDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_switch_sim_channel))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            ).click { dialog, v ->
                if (v == R.string.ui_common_confirm) {
                    showLoadingDialog()
                    viewModel.switchDataChannel(1)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Used before remote-mode actions. The action runs only on OK, and cancel just closes the
     * dialog.
     */
    private fun disconnectNetworkTip(action: () -> Unit) {
        val dialog = TipDialog.builder(this)
            .title(getString(R.string.ui_common_disconnect_net_tip))
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_ok))
            .click { dialog, v ->
                if (v == R.string.ui_common_ok) {
                    action.invoke()
                }
                dialog.dismiss()
            }
            .build()
        dialog.show()
    }

    private fun showSwitchSimOvertimeDialog() {
        // Re-queries SIM info so the display catches up with the device while the dialog is open.
        viewModel.querySimInfo()
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_no_detect_sim))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            ).canceledOnTouchOutside(false)
            .click { dialog, v ->
                if (v == R.string.ui_common_confirm) {
                    // This switch back does not show the loading dialog, so its result only
                    // appears through the usual replies.
                    viewModel.switchDataChannel(0) // 切换云卡
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    private fun showLockPinDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_pin_not_remove))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            ).canceledOnTouchOutside(false)
            .click { dialog, v ->
                if (v == R.string.ui_common_confirm) {
                    viewModel.switchDataChannel(0) // 切换云卡
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    companion object {
        /**
         * Matched in onActivityResult to tell a PIN/PUK entry result apart from other results.
         */
        const val REQUEST_CODE_PIN_PUK = 0x01
    }
}
