/*
 * Shows a device's power-save settings and lets the user change them, with commands sent by
 * OldLocalSocketSender and answers read back over the local socket. initView seeds the views from
 * the view model and wires debounced clicks. Each action runs at once when
 * hasAllPermissionAndSettings() is true; otherwise its code is stored in clickEvent,
 * requestPermissionsNew is called, and afterClickCheck finishes by querying the power-save state.
 * initData collects socket replies, BLE connection states and the Bluetooth adapter state. It
 * routes replies into updateView and the view model, and uses connection changes to show the
 * unconnected panel and to close the timing window of pending click events.
 */
package com.ixvonia.ui.personal.device.t10.sleep

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.BluetoothMonitor
import com.ixvonia.sdk.data.req.DevBatteryLifeRsp
import com.ixvonia.sdk.data.req.DevPowerSaveRsp
import com.ixvonia.sdk.data.req.DevPowerSaveStateRsp
import com.ixvonia.sdk.data.req.DevQuickPowerSaveRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.UiPersonalActivityDeviceSleepBinding
import com.ixvonia.ui.common.databinding.UiPersonalTipBleReconnectBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.device.t10.BleClickEvent
import com.ixvonia.ui.personal.device.t10.BleCommonActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * Registered under a router path, so it is opened through the router. Helpers such as
 * startCollectMsgFromOldLocalSocket, showLoading and hasAllPermissionAndSettings are called
 * without a receiver.
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_DEVICE_POWER_SAVE)
class DevicePowerSaveActivity : BleCommonActivity() {
    /**
     * Assigned only in bindViewModel; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DevicePowerSaveViewModel
    /**
     * Holds the pending action (one of the companion constants) while permissions are checked, and
     * afterClickCheck branches on it; -1 means nothing has been recorded yet.
     */
    var clickEvent = -1
    /**
     * Inflated on first access; bindingLayout hands its root to the base class, and every view
     * update below goes through it.
     */
    private val binding: UiPersonalActivityDeviceSleepBinding by lazy {
        UiPersonalActivityDeviceSleepBinding.inflate(
            layoutInflater
        )
    }
    private val bindingBleReconnect: UiPersonalTipBleReconnectBinding by lazy {
        UiPersonalTipBleReconnectBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Set when location service is off at start-up; onResume retries bleInit once location is on
     * and then clears the flag, so the retry happens only once.
     */
    var doLocationReCheck = false

    override fun bindingLayout(): View {
        return binding.root
    }

    /**
     * The provider is scoped to this activity, so the same view model instance survives
     * configuration changes; it is also kept in the field for direct use.
     */
    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this)[DevicePowerSaveViewModel::class.java]
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_personal_power_save))
        // Without BLE hardware the screen closes at once, and the return skips all view wiring.
        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
            toast(getString(R.string.ui_personal_ble_un_support))
            finish()
            return
        }
        if (!BleHelper.isLocServiceEnable()) {
            doLocationReCheck = true
        }
        // The switch starts from the cached view-model value, and the quick section starts from
        // its default state 1, until the first device reply redraws both.
        binding.switchAutoPowerSave.isChecked = viewModel.powerSaveSwitch
        updateQuickPowerSaveView()
        // Either waits on a connection that is already in progress or starts the permission check
        // and state query.
        bleInit()
        // When checks are missing, the action is recorded and only a state query follows a
        // successful check; the reply then redraws the switch from the device's value instead of
        // sending the toggle.
        ClickUtils.applySingleDebouncing(binding.switchAutoPowerSave) {
            if (hasAllPermissionAndSettings()) {
                powerSaveSwitchClickEvent()
            } else {
                checkActionEvent(CLICK_POWER_SAVE_SWITCH)
            }
        }
        ClickUtils.applySingleDebouncing(binding.clQuickPowerSave) {
            if (hasAllPermissionAndSettings()) {
                quickPowerSaveClickEvent()
            } else {
                checkActionEvent(CLICK_QUICK_POWER_SAVE)
            }
        }
        ClickUtils.applySingleDebouncing(binding.ivPowerSaveInfo) {
            showPowerSaveInfoDialog()
        }
        // The reconnect button restarts the same loading plus permission-check path used at
        // start-up.
        ClickUtils.applySingleDebouncing(binding.layoutBleUnConnected.tvBleReconnect) {
            reInitBleProperties()
        }
    }

    override fun initData() {
        // Marks the power-save tips as hidden the first time this screen loads data; later visits
        // find the flag already true and skip the write.
        if (!KVUtils.getInstance().getBoolean("HIDE_DEVICE_POWER_SAVE_TIPS")) {
            KVUtils.getInstance().put("HIDE_DEVICE_POWER_SAVE_TIPS", true)
        }
        // Each reply branch redraws the views and mirrors powerSaveSwitchState == 1 into the view
        // model, which the battery branch and the cancel dialog read later.
        startCollectMsgFromOldLocalSocket { rsp ->

            when (rsp) {
                is DevPowerSaveStateRsp -> {
                    // A state reply also asks for battery life, so the estimate matches the mode
                    // just reported; a null powerSaveMode is passed as 0.
                    dismissLoading()
                    viewModel.queryBatteryLife()
                    updateView(rsp.powerSaveState, rsp.powerSaveSwitchState,
                        rsp.powerSaveMode ?: 0)
                    viewModel.updateCurDevicePowerSaveSwitch(rsp.powerSaveSwitchState == 1)
                    ULog.d(
                        "DevPowerSaveStateRsp success.powerSaveState =" + rsp.powerSaveState +
                            ",  powerSaveMode =" + rsp.powerSaveMode +
                            ",  powerSaveSwitchState =" + rsp.powerSaveSwitchState + " "
                    )
                }
                is DevPowerSaveRsp -> {
                    // Reply to a set-power-save command. The toast is picked after the loading
                    // view closes: switch state 1 shows the turn-on message, any other value shows
                    // the generic success text.
                    viewModel.queryBatteryLife()
                    updateView(rsp.powerSaveState, rsp.powerSaveSwitchState,
                        rsp.powerSaveMode ?: 0)
                    viewModel.updateCurDevicePowerSaveSwitch(rsp.powerSaveSwitchState == 1)
                    dismissLoadingWithCallbackDelay {
                        if (rsp.powerSaveSwitchState == 1) {
                            toast(getString(R.string.ui_personal_ble_turn_on_success))
                        } else {
                            toast(getString(R.string.ui_personal_ble_opera_success))
                        }
                    }
                    ULog.d("DevPowerSaveRsp success.")
                }
                is DevQuickPowerSaveRsp -> {
                    // Unlike the other two replies, powerSaveMode is passed without a default.
                    updateView(rsp.powerSaveState, rsp.powerSaveSwitchState, rsp.powerSaveMode)
                    viewModel.updateCurDevicePowerSaveSwitch(rsp.powerSaveSwitchState == 1)
                    ULog.d("DevQuickPowerSaveRsp success.")
                    dismissLoadingWithCallback {
                        ULog.d("DevQuickPowerSaveRsp dismissLoadingWithCallback.")
                        when (rsp.powerSaveState) {
                            1 -> {
                            }
                        }
                    }
                }
                is DevBatteryLifeRsp -> {
                    // revertBatteryLifeTime turns a raw time into a pair of number text and unit
                    // text, or null. Both values are converted so the log line shows both, but
                    // only displayPair is drawn.
                    val showTimePair = viewModel.revertBatteryLifeTime(rsp.time)
                    val psTimePair = viewModel.revertBatteryLifeTime(rsp.psTime)
                    // With auto power save on, the power-save battery estimate is shown instead
                    val displayPair = if (viewModel.powerSaveSwitch) psTimePair else showTimePair
                    // If the pair or its number is null, tvBatteryLife is left untouched and keeps
                    // any earlier text and visibility.
                    displayPair?.let {
                        val time = it.first
                        val unit = it.second
                        time?.let { timeNum ->
                            val perState =
                                if (unit == getString(R.string.ui_personal_day)) getString(R.string.ui_personal_battery_life_time_perhaps_day) else getString(
                                    R.string.ui_personal_battery_life_time_perhaps_hour)
                            binding.tvBatteryLife.visibility = View.VISIBLE
                            // Builds the line as phrase, space, number in the accent colour,
                            // space, unit.
                            SpanUtils.with(binding.tvBatteryLife)
                                .append(perState).append(" ")
                                .append(timeNum).setForegroundColor(
                                    SkinManager.getInstance().getColor(R.color.colorAccent)
                                ).append(" ").append(unit)
                                .create()
                        }
                    }
                    ULog.d(
                        "DevBatteryLifeRsp time = " + rsp.time +
                            " showTimePair time = " + showTimePair?.first +
                            " psTime = " + psTimePair?.first
                    )
                }
            }
        }
        // The null check skips only the handling; the state is still stored in lastBleState after
        // the block, null included.
        startCollectBleStateFromBleConnect {
            it?.let {
                ULog.d("startCollectBleStateFromBleConnect BLE State = $it ,lastBleState = ${viewModel.lastBleState} ")
                when (it) {
                    BleConnectState.Connected -> {
                        toast(getString(R.string.ui_personal_ble_state_connect_success))
                        // A fresh query is sent only when the previous state was Standby, which
                        // means a dropped link has come back.
                        if (viewModel.lastBleState == BleConnectState.Standby) {
                            viewModel.queryPowerSaveState()
                        }
                        viewModel.lastBleState = BleConnectState.Standby
                        dismissLoadingUnDelay()
                        bluetoothState()
                        // Clearing withinTime on both pending events stops a later drop from
                        // showing a timeout for an action that already reached a connected device.
                        viewModel.switchEvent?.let {
                            it.curState = BleConnectState.Connected
                            if (it.withinTime) {
                                it.withinTime = false
                            }
                        }
                        viewModel.quickEvent?.let {
                            it.curState = BleConnectState.Connected
                            if (it.withinTime) {
                                it.withinTime = false
                            }
                        }
                    }
                    // While scanning or connecting, the loading view covers the screen and the
                    // unconnected panel is hidden.
                    BleConnectState.Scanning, BleConnectState.Connecting -> {
                        showLoading(content = getString(R.string.ui_personal_ble_state_connecting))
                        binding.layoutBleUnConnected.root.visibility = View.INVISIBLE
                    }
                    BleConnectState.Standby -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Only react if the connection is still down after a short wait
                            delay(100L)
                            // Reads the live state from the view model after the 100 ms wait; the
                            // UI work that follows is moved back to the main thread.
                            if (viewModel.getBleConnectState() != BleConnectState.Standby) {
                                return@launch
                            }
                            withContext(Dispatchers.Main) {
                                dismissLoadingUnDelay()
                                bluetoothState()

                                // A pending switch action that was still in its window is reported
                                // as timed out, and the switch is redrawn to the opposite of the
                                // requested state. For example, clickState 1 (turn on) draws the
                                // switch as 0 (off).
                                viewModel.switchEvent?.let {
                                    it.curState = BleConnectState.Standby
                                    if (it.withinTime) {
                                        toast(getString(R.string.ui_personal_ble_opera_time_out_retry))
                                        it.withinTime = false
                                        updatePowerSaveSwitchView(if (it.clickState == 1) 0 else 1)
                                    }
                                }
                                viewModel.quickEvent?.let {
                                    it.curState = BleConnectState.Standby
                                    if (it.withinTime) {
                                        toast(getString(R.string.ui_personal_ble_opera_time_out_retry))
                                        it.withinTime = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Stored after the when block, so the Connected branch above compares against the
            // previous state, and this value replaces the Standby set there.
            viewModel.lastBleState = it
        }

        // Only an adapter-off value (false) acts, by refreshing the unconnected panel; true
        // changes nothing here.
        lifecycleScope.launch {
            BluetoothMonitor.bluetoothStateLivedata.collect() {
                ULog.d("initBle state = $it")
                when (it) {
                    true -> {

                    }

                    false -> {
                        bluetoothState()
                    }
                }
            }
        }

    }

    /**
     * If the link is already scanning or connecting and all checks pass, it only shows loading and
     * waits for the Connected event. Missing checks, or any other link state, go through the full
     * reInitBleProperties path.
     */
    private fun bleInit() {
        if (SocketClientWrap.getBleConnectState() == BleConnectState.Scanning ||
            SocketClientWrap.getBleConnectState() == BleConnectState.Connecting) {
            if (!hasAllPermissionAndSettings()) {
                reInitBleProperties()
                return
            }
            showLoading(content = getString(R.string.ui_personal_ble_state_connecting))
        } else {
            reInitBleProperties()
        }
    }

    /**
     * Routes through the permission check with QUERY_POWER_SAVE_STATE, so the state query runs
     * only after a successful check.
     */
    private fun reInitBleProperties() {
        showLoading(content = getString(R.string.ui_personal_ble_state_connecting))
        checkActionEvent(QUERY_POWER_SAVE_STATE)
    }

    /**
     * Called with the result of the permission and settings check; it acts on whichever event
     * checkActionEvent stored last.
     */
    override fun afterClickCheck(done: Boolean) {
        if (done) {
            when (clickEvent) {
                QUERY_POWER_SAVE_STATE -> {
                    // The query waits 300 ms on lifecycleScope, so it is dropped if the activity
                    // is destroyed first.
                    showLoading(content = getString(R.string.ui_personal_ble_state_connecting))
                    lifecycleScope.launch {
                        delay(300L)
                        withContext(Dispatchers.Main) {
                            viewModel.queryPowerSaveState()
                        }
                    }
                }
                CLICK_POWER_SAVE_SWITCH -> {
                    viewModel.queryPowerSaveState()
                }
                CLICK_QUICK_POWER_SAVE -> {
                    viewModel.queryPowerSaveState()
                }
            }
        } else {
            // A failed check closes loading; for the switch, the tap has already flipped it, so it
            // is flipped back.
            dismissLoading()
            if (clickEvent == CLICK_POWER_SAVE_SWITCH) {
                binding.switchAutoPowerSave.isChecked = !binding.switchAutoPowerSave.isChecked
            }
        }
    }

    /**
     * The event is stored before the request so the callback knows which action it belongs to; a
     * newer call overwrites an older pending one.
     */
    private fun checkActionEvent(event: Int) {
        clickEvent = event
        requestPermissionsNew()
    }

    override fun onResume() {
        super.onResume()
        // Location enabled while the app was in the background (for example in system settings)
        // triggers the deferred bleInit.
        if (doLocationReCheck) {
            if (BleHelper.isLocServiceEnable()) {
                bleInit()
                doLocationReCheck = false
            }
        }
        // Every resume with all checks met re-queries the state, which refreshes the screen after
        // returning from other screens.
        if (hasAllPermissionAndSettings()) {
            viewModel.queryPowerSaveState()
        }
    }

    /**
     * Shows the unconnected panel whenever the view model reports no BLE connection; INVISIBLE
     * keeps its space in the layout.
     */
    fun bluetoothState() {
        if (viewModel.isBleConnected()) {
            binding.layoutBleUnConnected.root.visibility = View.INVISIBLE
        } else {
            binding.layoutBleUnConnected.root.visibility = View.VISIBLE
        }
    }

    override fun doBusiness() {
    }

    /**
     * Stores a BleClickEvent for the switch with clickState 1 for on and 0 for off, then sends the
     * matching state. The device's answer is handled by the socket collector in initData, and a
     * link drop meanwhile is handled by the Standby branch.
     */
    fun autoPowerSave(isOpen: Boolean) {
        showLoading(false, cancelByBack = true)
        viewModel.setClickEvent(BleClickEvent(viewModel.powerSaveSwitchCode, null,
            true, clickState = if (isOpen) 1 else 0))
        if (isOpen) {
            OldLocalSocketSender.setPowerSaveState(1)
        } else {
            showLoading(false, cancelByBack = true)
            OldLocalSocketSender.setPowerSaveState(0)
        }
    }

    /**
     * Toggles quick power save from the cached isPowerSave flag: (0, 0) is sent when it is
     * currently on and (1, 0) when it is off. clickState records the state before the toggle, not
     * the target.
     */
    fun quickPowerSave() {
        showLoading(false, cancelByBack = true)
        viewModel.setClickEvent(BleClickEvent(viewModel.quickPowerSaveCode, null,
            true, clickState = if (viewModel.isPowerSave) 1 else 0))
        if (viewModel.isPowerSave) {
            OldLocalSocketSender.setQuickPowerSaveState(0, 0, errorCode = { returnCode ->
                when (returnCode) {
                    BleHelper.BLE_SUCCESS -> {
                    }
                    BleHelper.BLE_CONNOT_CONNECT -> {

                    }
                    else -> {

                    }
                }
            })
        } else {
            OldLocalSocketSender.setQuickPowerSaveState(1, 0)
        }
    }

    /**
     * isPowerSave is updated last from powerSaveState == 1, after the three view updates. doSwitch
     * false leaves the switch untouched; every shown caller uses the default true.
     */
    private fun updateView(powerSaveState: Int, powerSaveSwitchStat: Int,
        powerSaveMode: Int = 0, doSwitch: Boolean = true) {
        updateQuickPowerSaveView(powerSaveState)
        if (doSwitch) {
            updatePowerSaveSwitchView(powerSaveSwitchStat)
        }
        updateDescriptionView(powerSaveState, powerSaveSwitchStat)
        viewModel.isPowerSave = (powerSaveState == 1)
    }

    /**
     * The text depends only on the switch: off gets the open description and on gets the close
     * description. With the switch off, the indicator shows only in state 1. With the switch on
     * and state 1, the mode block is hidden and recover plus indicator are shown; the switch on
     * with state 0 looks like the switch off with state 0.
     */
    private fun updateDescriptionView(powerSaveState: Int, powerSaveSwitchStat: Int) {
        if (powerSaveSwitchStat != 1) {
            binding.tvDescriptionPowerSaveModeContent.text =
                getString(R.string.ui_personal_power_save_mode_open_description)
            if (powerSaveState == 1) {
                binding.clDescriptionPowerSaveMode.visibility = View.VISIBLE
                binding.clDescriptionHotspotRecover.visibility = View.GONE
                binding.clDescriptionHotspotIndicatorLight.visibility = View.VISIBLE
            } else {
                binding.clDescriptionPowerSaveMode.visibility = View.VISIBLE
                binding.clDescriptionHotspotRecover.visibility = View.GONE
                binding.clDescriptionHotspotIndicatorLight.visibility = View.GONE
            }
        } else {
            binding.tvDescriptionPowerSaveModeContent.text =
                getString(R.string.ui_personal_power_save_mode_close_description)
            if (powerSaveState == 1) {
                binding.clDescriptionPowerSaveMode.visibility = View.GONE
                binding.clDescriptionHotspotRecover.visibility = View.VISIBLE
                binding.clDescriptionHotspotIndicatorLight.visibility = View.VISIBLE
            } else {
                binding.clDescriptionPowerSaveMode.visibility = View.VISIBLE
                binding.clDescriptionHotspotRecover.visibility = View.GONE
                binding.clDescriptionHotspotIndicatorLight.visibility = View.GONE
            }
        }
    }

    /**
     * Only the value 1 counts as on; 0 or any other value draws the network-mode look and unchecks
     * the switch.
     */
    private fun updatePowerSaveSwitchView(powerSaveSwitchStat: Int) {
        if (powerSaveSwitchStat == 1) {
            binding.tvAutoPowerSaveBody.visibility = View.GONE
            binding.switchAutoPowerSave.isChecked = true
            binding.ivPowerSaveState.background =
                ActivityCompat.getDrawable(this, R.drawable.icon_power_save_state_open)
            binding.tvPowerSaveStateContent.text =
                getString(R.string.ui_personal_power_save_mode_description)
            binding.tvPowerSaveState.text = getString(R.string.ui_personal_power_save_mode)
            binding.tvPowerSaveState.setTextColor(ActivityCompat.getColor(this,
                R.color.colorAccent))
        } else {
            binding.tvAutoPowerSaveBody.visibility = View.VISIBLE
            binding.switchAutoPowerSave.isChecked = false
            binding.ivPowerSaveState.background =
                ActivityCompat.getDrawable(this, R.drawable.icon_network_mode)
            binding.tvPowerSaveStateContent.text =
                getString(R.string.ui_personal_network_mode_description)
            binding.tvPowerSaveState.text = getString(R.string.comm_network_mode)
            binding.tvPowerSaveState.setTextColor(ActivityCompat.getColor(this,
                R.color.color_text_title_normal))
        }
    }

    /**
     * Defaults to 1, so the first call in initView shows the quick-wakeup texts and the
     * wifi-closed icon. Bounds are set because setCompoundDrawables draws with the drawable's own
     * bounds, and a null drawable skips setBounds.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateQuickPowerSaveView(powerSaveState: Int = 1) {
        if (powerSaveState == 1) {
            binding.tvQuickPowerSaveTitle.text = getString(R.string.ui_personal_power_save_quick_wakeup)
            binding.tvQuickPowerSaveContent.text =
                getString(R.string.ui_personal_power_save_quick_wakeup_content)
            binding.tvAutoPowerSaveBodyWifiState.text =
                getString(R.string.ui_personal_auto_power_save_body_wifi_state_close)
            val drawable = SkinManager.getInstance()
                .getDrawable(R.drawable.icon_power_save_wifi_close)
            drawable?.setBounds(0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight)
            binding.tvAutoPowerSaveBodyWifiState.setCompoundDrawables(drawable, null,
                null, null)

            // Three text pieces, with only the middle one in the accent colour.
            SpanUtils.with(binding.tvAutoPowerSaveBodyOperateWifiOpera)
                .append(getString(R.string.ui_personal_auto_power_save_body_operate_wifi_opera_open1))
                .append(getString(R.string.ui_personal_auto_power_save_body_operate_wifi_opera_open2))
                .setForegroundColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                .append(getString(R.string.ui_personal_auto_power_save_body_operate_wifi_opera_open3))
                .create()
        } else {
            binding.tvQuickPowerSaveTitle.text = getString(R.string.ui_personal_power_save_quick)
            binding.tvQuickPowerSaveContent.text =
                getString(R.string.ui_personal_power_save_quick_content)
            binding.tvAutoPowerSaveBodyWifiState.text =
                getString(R.string.ui_personal_auto_power_save_body_wifi_state_open)
            val drawable = SkinManager.getInstance()
                .getDrawable(R.drawable.icon_power_save_wifi_open)
            drawable?.setBounds(0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight)
            binding.tvAutoPowerSaveBodyWifiState.setCompoundDrawables(drawable, null,
                null, null)

            SpanUtils.with(binding.tvAutoPowerSaveBodyOperateWifiOpera)
                .append(getString(R.string.ui_personal_auto_power_save_body_operate_wifi_opera_close1))
                .append(getString(R.string.ui_personal_auto_power_save_body_operate_wifi_opera_close2))
                .setForegroundColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                .append(getString(R.string.ui_personal_auto_power_save_body_operate_wifi_opera_close3))
                .create()
        }
    }

    /**
     * Single-button info dialog; cancelable(false) means only the button closes it.
     */
    private fun showPowerSaveInfoDialog() {
        TipDialog.builder(mContext).title(getString(R.string.ui_personal_power_save_auto)).titleTypeface(Typeface.BOLD)
            .content(getString(R.string.ui_personal_power_save_auto_tips_dialog_content))
            .selects(ThemeBtnBean(R.string.ui_main_networkoptimization_know))
            .cancelable(false)
            .click { dialog, resId ->
                when (resId) {
                    R.string.ui_main_networkoptimization_know -> {
                        dialog.dismiss()
                    }
                }
            }
            .build().show()
    }

    /**
     * Shown before turning auto power save off. Cancel resets the switch from the view model's
     * cached value because the tap has already unchecked it; confirm sends the off command.
     */
    private fun showAutoPowerSaveRemindDialog() {
        val dialogContent = getString(R.string.ui_personal_power_save_auto_dialog_content_on_close)
        val spannableString = SpannableString(dialogContent).apply {
            setSpan(AbsoluteSizeSpan(16, true),
                0,
                dialogContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@DevicePowerSaveActivity,
                R.color.color_text_black_1)),
                0,
                dialogContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        TipDialog.builder(mContext)
            .content(dialogContent)
            .selects(BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_confirm))
            .cancelable(false)
            .click { dialog, resId ->
                when (resId) {
                    R.string.ui_common_cancel -> {
                        binding.switchAutoPowerSave.isChecked = viewModel.powerSaveSwitch
                        dialog.dismiss()
                    }
                    R.string.ui_common_confirm -> {
                        autoPowerSave(false)
                        dialog.dismiss()
                    }
                }
                dialog.dismiss()
            }
            .build().show()
    }

    /**
     * Asks for confirmation before entering quick power save; quickPowerSaveClickEvent shows it
     * only when the device is not in power save.
     */
    private fun showQuickPowerSaveRemindDialog() {
        val dialogContent = getString(R.string.ui_personal_power_save_quick_dialog_content)
        val spannableString = SpannableString(dialogContent).apply {
            setSpan(AbsoluteSizeSpan(16, true),
                0,
                dialogContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@DevicePowerSaveActivity,
                R.color.color_text_black_1)),
                0,
                dialogContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        TipDialog.builder(mContext)
            .content(dialogContent)
            .selects(BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_confirm))
            .cancelable(false)
            .click { dialog, resId ->
                when (resId) {
                    R.string.ui_common_cancel -> {
                        dialog.dismiss()
                    }
                    R.string.ui_common_confirm -> {
                        quickPowerSave()
                        dialog.dismiss()
                    }
                }
                dialog.dismiss()
            }
            .build().show()
    }

    private fun powerSaveSwitchClickEvent() {
        // The state is read after the tap has flipped the switch: checked means the user turned it
        // on, which is sent at once, while turning it off asks for confirmation first.
        if (binding.switchAutoPowerSave.isChecked) {
            autoPowerSave(true)
        } else {
            showAutoPowerSaveRemindDialog()
        }
    }

    private fun quickPowerSaveClickEvent() {
        // Leaving power save runs immediately; entering it goes through the confirmation dialog.
        if (!viewModel.isPowerSave) {
            showQuickPowerSaveRemindDialog()
        } else {
            quickPowerSave()
        }
    }

    /**
     * Action codes stored in clickEvent and matched in afterClickCheck.
     */
    companion object {
        const val QUERY_POWER_SAVE_STATE = 0
        const val CLICK_POWER_SAVE_SWITCH = 1
        const val CLICK_QUICK_POWER_SAVE = 2
    }
}
