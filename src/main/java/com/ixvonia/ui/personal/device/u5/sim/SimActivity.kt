/*
 * Shows the SIM page: this month's data usage with its unit, a no-network banner, an APN entry and
 * a data-roaming switch. The view model is polled from onResume until onStop, and its two LiveData
 * streams are drawn in doBusiness. Taps on roaming or APN must first pass two connection checks.
 * Turning roaming on also needs a confirm dialog, while the switch itself only shows the last SIM
 * info received.
 */
package com.ixvonia.ui.personal.device.u5.sim

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.databinding.PersonalAcSimBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.sim_manager.apn.ApnActivity
import com.ixvonia.ui.personal.device.u5.util.UiUtil

class SimActivity : TranStatusActivity() {
    private val viewModel by viewModels<SimViewModel>()
    private val binding by lazy { PersonalAcSimBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel? = viewModel

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The banner is only shown when the last home info does not report a mobile network, and
        // tapping it explains why.
        binding.tvSimUnavailable.setOnClickListener {
            TipDialog.builder(this)
                .title(getString(R.string.ui_personal_sim_net_unavailable))
                .content(getString(R.string.ui_personal_sim_net_unavailable_info))
                .selects(ThemeBtnBean(R.string.ui_common_got_it))
                .click { tipDialog, i -> tipDialog.dismiss() }
                .build()
                .apply {
                    // The explanation is a longer text, so it is aligned to the start instead of
                    // the dialog's default alignment.
                    getContentText().gravity = Gravity.START
                }
                .show()
        }

        binding.tvApn.setOnClickListener {
            apnClick()
        }

        // The switch ignores direct taps, so its checked state changes only through
        // simInfoRspByHttp; taps are taken by the surrounding frame instead.
        binding.swRoaming.isClickable = false
        binding.flSwRoaming.setOnClickListener {
            roamingClick()
        }
    }

    /**
     * Reads the switch's current state to decide the request: if unchecked it asks before sending
     * 1, and if checked it sends 0 at once.
     */
    private fun roamingClick() {
        //设备模式
        if (!UiUtil.checkAndPromptOnConnectMode()) {
            return
        }
        // Compared with false, so a null result does not stop the action; only an explicit false
        // shows the toast.
        if (WifiConnectMonitor.currentLocalConnectMode() == false) {
            showToast(getString(R.string.ui_personal_can_not_obtain_device_info))
            return
        }
        if (!binding.swRoaming.isChecked) {
            showRoamingDialog()
        } else {
            viewModel.setRoamSwitch(0)
        }
    }

    private fun apnClick() {
        //设备模式
        if (!UiUtil.checkAndPromptOnConnectMode()) {
            return
        }
        if (WifiConnectMonitor.currentLocalConnectMode() == false) {
            showToast(getString(R.string.ui_personal_can_not_obtain_device_info))
            return
        }
        startActivity(Intent(this, ApnActivity::class.java))
    }

    override fun doBusiness() {
        viewModel.homeInfoRspByHttp.observe(this) { rsp ->
            val rsimDataUsageMonth = rsp?.rsimDataUsageMonth ?: "--"
            val rsimDataUsageMonthUnit = rsp?.rsimDataUsageMonthUnit ?: ""
            binding.tvData.text = rsimDataUsageMonth
            binding.tvUnit.text = rsimDataUsageMonthUnit
            // A null response also lands here and shows the banner.
            if (rsp?.mobileHasNetwork == 1) {
                binding.tvSimUnavailable.visibility = View.GONE
            } else {
                binding.tvSimUnavailable.visibility = View.VISIBLE
            }
        }

        // A null response, which is sent after any failed query or roaming request, leaves the
        // switch unchecked.
        viewModel.simInfoRspByHttp.observe(this) { rsp ->
            binding.swRoaming.isChecked =
                rsp?.data?.dataRoaming == 1
        }

    }

    private fun showRoamingDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_open_roaming))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            )
            .click { tipDialog, i ->
                if (i == R.string.ui_common_confirm) {
                    // The clicked value is compared with the confirm string id; cancel only closes
                    // the dialog.
                    viewModel.setRoamSwitch(1)
                }
                tipDialog.dismiss()
            }
            .build()
            .show()
    }

    override fun onResume() {
        super.onResume()
        // startQueryLoop ignores the call if a loop is already running, so resuming again without
        // a stop does not start a second loop.
        viewModel.startQueryLoop()
    }

    override fun onStop() {
        super.onStop()
        // Polling runs only while the page is visible; after this call, the next onResume starts a
        // fresh loop.
        viewModel.stopQueryLoop()
    }
}
