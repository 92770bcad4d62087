/*
 * Shows and changes the SIM and data-channel settings of a device, driving a SimManagerViewModel
 * and redrawing the screen from each GetSimInfoRsp it publishes. Button taps call view model
 * methods, and the results arrive through three LiveData observers registered in doBusiness, each
 * of which funnels into updateSimInfo. updateSimInfo also caches the PIN/PUK state, which later
 * roaming and APN taps check before acting. Switching to the SIM channel is a small state machine
 * kept in switchSimCount: one request reply followed by up to four status polls. One blocking
 * loading dialog is held in loadingDialog while a switch is in flight.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetSimInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcSimManagerBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.sim_manager.apn.ApnActivity
import com.ixvonia.ui.personal.device.u5.sim_manager.pin_puk.PinPukActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_U5_SIM_MANAGER)
class SimManagerActivity : CommonActivity() {

    private val binding by lazy {
        PersonalAcSimManagerBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<SimManagerViewModel>()

    /**
     * Cached by updateSimInfo from the last response and null until one arrives; a value of 1 or 2
     * makes roaming and APN taps open the PIN/PUK prompt instead.
     */
    private var curSimPinPukState: Int? = null

    /**
     * Counts emissions of switchSimChannelRspByHttp since the last switch began, and is reset to 0
     * whenever a switch ends in success, failure or timeout.
     */
    private var switchSimCount = 0
    /**
     * Holds the one loading dialog on screen, or null, so that dismissLoadingDialog can always
     * close it.
     */
    private var loadingDialog: TipDialog? = null

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_u5_sim_manager)

        // Taps are handled by the surrounding frame, so the switch never toggles itself and its
        // checked state is set only in updateSimInfo.
        binding.swRoaming.setClickable(false)

        // Turning roaming on needs confirmation in a dialog, while turning it off sends 0 at once.
        binding.flSwRoaming.setOnClickListener {
            if (curSimPinPukState == 1 || curSimPinPukState == 2) {
                showGoPinPukDialog()
            } else if (!binding.swRoaming.isChecked) {
                showRoamingDialog()
            } else {
                viewModel.setRoamSwitch(0)
            }
        }
        // Unlike the SIM switch, going back to the cloud channel asks for no confirmation, and its
        // result is handled by the switchCloudChannelRspByHttp observer.
        binding.tvCloudSwitch.setOnClickListener {
            showLoadingDialog()
            viewModel.switchDataChannel(0)
        }
        binding.tvSimSwitch.setOnClickListener {
            confirmSwitchSimChannelDialog()
        }
        binding.tvPinPuk.setOnClickListener {
            startActivity(Intent(this, PinPukActivity::class.java))
        }
        binding.tvApn.setOnClickListener {
            if (curSimPinPukState == 1 || curSimPinPukState == 2) {
                showGoPinPukDialog()
            } else {
                startActivity(Intent(this, ApnActivity::class.java))
            }
        }
    }

    /**
     * Loads the initial state, which arrives through simInfoRspByHttp and is drawn by
     * updateSimInfo.
     */
    override fun initData() {
        viewModel.start()
    }

    private fun toast(content: String) {
        content.showToast()
    }

    override fun bindViewModel(): BaseViewModel = viewModel

    override fun bindingLayout(): View = binding.root

    override fun doBusiness() {
        viewModel.simInfoRspByHttp.observe(this) {
            ULog.d("observe sim info:${it}")
            updateSimInfo(it)
        }

        viewModel.switchCloudChannelRspByHttp.observe(this) {
            ULog.d("observe switch cloud channel result:${it}")
            dismissLoadingDialog()
            val resultCode = it?.resultCode
            if (resultCode == "00000000") {
                toast(getString(R.string.ui_personal_u5_change_network_success))
                updateSimInfo(it)
            } else {
                toast(ErrorProcessor.getWifiHttpErrorMsg(resultCode))
            }
        }

        // The first emission after a switch is handled as the reply to the switch request, and
        // later ones as poll results. For example, count 1 with the success code starts polling,
        // counts 2 to 4 poll again until channel and SIM presence both equal 1, and count 5 times
        // out.
        viewModel.switchSimChannelRspByHttp.observe(this) {
            ULog.d("observe switch sim channel result:${it}")
            val data = it?.data
            val simChannel = data?.dataChannel
            val simExist = data?.sim1Exist
            switchSimCount++
            if (switchSimCount == 1) {
                val resultCode = it?.resultCode
                if (resultCode == "00000000") {
                    //开始轮询状态
                    viewModel.querySwitchSimChannelResultByHttp()
                } else {
                    //切换失败
                    toast(ErrorProcessor.getWifiHttpErrorMsg(resultCode))
                    dismissLoadingDialog()
                    switchSimCount = 0
                }
                return@observe
            } else if (switchSimCount <= 4) {
                if (simChannel == 1 && simExist == 1) {
                    toast(getString(R.string.ui_personal_u5_change_network_success))
                    dismissLoadingDialog()
                    updateSimInfo(it)
                    switchSimCount = 0
                    return@observe
                } else {
                    viewModel.querySwitchSimChannelResultByHttp()
                }
            } else {
                //超时处理
                dismissLoadingDialog()
                switchSimCount = 0
                showSwitchSimOvertimeDialog()
            }
        }
    }

    /**
     * Applies every field it reads from the response, so a null response or null data hides the
     * SIM settings, the PIN/PUK row and both switch buttons.
     */
    private fun updateSimInfo(it: GetSimInfoRsp?) {
        val data = it?.data
        val roamState = data?.dataRoaming
        val channel = data?.dataChannel
        val simExist = data?.sim1Exist
        val simPinPukState = data?.simPinPukState

        // The SIM settings block and its roaming state show only when channel and SIM presence
        // both equal 1.
        if (channel != 1 || simExist != 1) {
            binding.llSimSetting.visibility = View.GONE
        } else {
            binding.llSimSetting.visibility = View.VISIBLE
            binding.swRoaming.isChecked = roamState == 1
        }

        // Channel 0 highlights the cloud logo and offers the SIM switch, channel 1 or 2 highlights
        // the SIM logo and offers the cloud switch, and any other value, including null, offers
        // neither.
        if (channel == 0) {
            binding.tvCloudInUse.visibility = View.VISIBLE
            binding.tvSimInUse.visibility = View.GONE
            binding.ivCloudSimLogo.setImageResource(R.drawable.icon_u5_change_cloud_higtlight)
            binding.ivSimLogo.setImageResource(R.drawable.icon_u5_change_sim)
            binding.tvCloudSwitch.visibility = View.GONE
            binding.tvSimSwitch.visibility = View.VISIBLE
        } else if (channel == 1 || channel == 2) {
            binding.tvSimInUse.visibility = View.VISIBLE
            binding.tvCloudInUse.visibility = View.GONE
            binding.ivCloudSimLogo.setImageResource(R.drawable.icon_u5_change_cloud)
            binding.ivSimLogo.setImageResource(R.drawable.icon_u5_change_sim_higtlight)
            binding.tvCloudSwitch.visibility = View.VISIBLE
            binding.tvSimSwitch.visibility = View.GONE
        } else {
            binding.tvSimInUse.visibility = View.GONE
            binding.tvCloudInUse.visibility = View.GONE
            binding.ivCloudSimLogo.setImageResource(R.drawable.icon_u5_change_cloud)
            binding.ivSimLogo.setImageResource(R.drawable.icon_u5_change_sim)
            binding.tvCloudSwitch.visibility = View.GONE
            binding.tvSimSwitch.visibility = View.GONE
        }

        // The cached state is updated before the visibility check, so roaming and APN taps always
        // test the latest response.
        curSimPinPukState = simPinPukState
        // The PIN/PUK row appears only on channel 1 with a SIM present and a state of 1 or 2, the
        // same states that block roaming and APN.
        if (channel != 1 || simExist != 1 || (simPinPukState != 1 && simPinPukState != 2)) {
            binding.llPinPuk.visibility = View.GONE
        } else {
            binding.llPinPuk.visibility = View.VISIBLE
        }

    }

    /**
     * The dialog can be closed only through its buttons, so the user must choose between a retry
     * and cancelling.
     */
    private fun showSwitchSimOvertimeDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_no_detect_sim))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            )
            .canceledOnTouchOutside(false)
            .click { dialog, which ->
                if (which == R.string.ui_common_confirm) {
                    viewModel.switchDataChannel(0)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Roaming is turned on only by the confirm button, and cancelling leaves the switch as it was.
     */
    private fun showRoamingDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_open_roaming))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            )
            .click { dialog, which ->
                if (which == R.string.ui_common_confirm) {
                    viewModel.setRoamSwitch(1)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * The second button is labelled as settings rather than confirm, so the click handler matches
     * that string resource.
     */
    private fun showGoPinPukDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_go_pin))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_setting, R.color.colorAccent)
            )
            .click { dialog, which ->
                if (which == R.string.ui_common_setting) {
                    startActivity(Intent(this, PinPukActivity::class.java))
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * The loading dialog is shown before the request so that it covers the whole request and
     * polling sequence handled in doBusiness.
     */
    private fun confirmSwitchSimChannelDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_switch_sim_channel))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            )
            .click { dialog, which ->
                if (which == R.string.ui_common_confirm) {
                    showLoadingDialog()
                    viewModel.switchDataChannel(1)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * The dialog cannot be dismissed by the user, so it stays until a result handler or onDestroy
     * calls dismissLoadingDialog.
     */
    private fun showLoadingDialog() {
        //避免多次调用时显示
        dismissLoadingDialog()
        val view = View.inflate(this, R.layout.view_u5_change_loading, null)
        loadingDialog = TipDialog.builder(this)
            .customView(view)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Closes any loading dialog still open so that it does not outlive the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }
}
