/*
 * Shows a single traffic-protection toggle for a U5 device and keeps it in step with the device
 * through TrafficProtectViewModel. Tapping the row asks for confirmation, then sends the opposite
 * of the switch's current state. The switch only moves when switchStatusFlow emits a value.
 * initData starts two lifecycle-bound collectors, then asks for the current status behind a
 * loading indicator, which each emission dismisses.
 */
package com.ixvonia.ui.personal.device.u5.traffic_protect

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalU5TrafficProtectBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.CenterAlignImageSpan
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_U5_TRAFFIC_PROTECT)
class TrafficProtectActivity : CommonActivity() {

    /**
     * Assigned in bindViewModel, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrafficProtectViewModel

    private val binding by lazy { UiPersonalU5TrafficProtectBinding.inflate(layoutInflater) }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this)[TrafficProtectViewModel::class.java]
        return viewModel
    }

    override fun bindingLayout() = binding.root

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_traffic_protect)
        binding.tvTips1.text = initText(getString(R.string.ui_personal_traffic_protection_tips1))
        binding.tvTips2.text = initText(getString(R.string.ui_personal_traffic_protection_tips2))
        // The click never flips the switch itself; the switch changes only when the flow emits a
        // result.
        binding.flBlackRoaming.setOnClickListener {
            if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
            // The label names the target state, so a checked switch yields the switch-off text.
            val statusStr =
                if (binding.trafficSwitch.isChecked) getString(R.string.ui_common_vpn_switchoff)
                else getString(R.string.ui_common_vpn_switchon)
            showConfirmDialog(statusStr)
        }
    }

    private fun initText(strId: String): SpannableString {
        // The three leading spaces give the dot image a character to cover at index 0, plus a gap
        // before the text.
        val string = SpannableString("   $strId")
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_dot)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // The double-bang throws if the dot drawable cannot be resolved.
        val span = CenterAlignImageSpan(drawable!!)
        string.setSpan(span, 0, 1, 1)
        return string
    }

    override fun initData() {
        // repeatOnLifecycle reruns startCollect each time the screen returns to STARTED and
        // cancels it when the screen drops below.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        // A separate launch is needed because collect suspends for as long as the screen is
        // started and would block the first block.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.switchStatusFlow.collect {
                    // Every emission ends the loading state, including error values.
                    dismissLoading()
                    when (it) {
                        SWITCH_OFF -> binding.trafficSwitch.isChecked = false
                        SWITCH_ON -> binding.trafficSwitch.isChecked = true
                        -1, null -> showToast(getString(R.string.ui_personal_network_error))
                    }
                }
            }
        }
        // The collectors are launched before this request, so its reply has a listener waiting.
        getTrafficProtectStatus()
    }

    override fun doBusiness() {
    }

    private fun showConfirmDialog(statusStr: String) {
        val content = getString(R.string.ui_common_confirm_to_set_traffic_protection, statusStr)
        TipDialog.builder(this)
            .title(content)
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_personal_ok, R.color.colorAccent)
            ).click { dialog, viewId ->
                if (viewId == R.string.ui_personal_ok) {
                    // Only OK sends the request; Cancel just closes the dialog.
                    setTrafficProtect()
                }
                dialog.dismiss()
            }.build().show()
    }

    private fun setTrafficProtect() {
        showLoading()
        // The value sent is the inverse of the shown state, e.g. a checked switch sends SWITCH_OFF
        // (0).
        val status = if (binding.trafficSwitch.isChecked) SWITCH_OFF else SWITCH_ON
        viewModel.setTrafficProtectStatus(status)
    }

    private fun getTrafficProtectStatus() {
        showLoading()
        viewModel.getTrafficProtectStatus()
    }

    companion object {
        /**
         * These codes match the values the status flow is checked against.
         */
        const val SWITCH_OFF = 0
        const val SWITCH_ON = 1
    }

}
