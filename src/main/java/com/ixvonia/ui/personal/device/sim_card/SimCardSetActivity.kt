/*
 * Screen for choosing the device's data channel: cloud SIM, SIM card 1 or SIM card 2. initData
 * subscribes to device messages through startCollectMsgFromOldLocalSocket. A state response goes
 * to updateSimInfo, which dims and disables empty slots and checks the radio for the reported
 * channel. A set response shows a toast and closes the screen. Radio changes store the chosen mode
 * in SimCardSetViewModel with setSimMode, and submit sends currentMode() through setSimCard. The
 * view model's mode is therefore the state shared by the incoming report, the radio group and the
 * submit button.
 */
package com.ixvonia.ui.personal.device.sim_card

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.data.req.G2SimCardSetRsp
import com.ixvonia.sdk.data.req.G2SimCardStateRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalDeviceSimManagerBinding
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_SIM_CARD_SET)
class SimCardSetActivity : CommonActivity() {
    private val binding : UiPersonalDeviceSimManagerBinding by lazy {
        UiPersonalDeviceSimManagerBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Built by DeviceViewModelFactory and handed to the base class through bindViewModel.
     */
    val viewModel: SimCardSetViewModel by viewModels {
        DeviceViewModelFactory
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): SimCardSetViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?){
        setHeadline(R.string.ui_personal_switch_network)
        // Both slot labels use the same SIM card string, with "1" or "2" appended.
        binding.cardOne.text = getString(R.string.ui_personal_u5_sim_card)+"1"
        binding.cardTwo.text = getString(R.string.ui_personal_u5_sim_card)+"2"
    }

    override fun initData() {
        // Other message types are ignored by this when.
        startCollectMsgFromOldLocalSocket{
            when (it) {
                is G2SimCardStateRsp -> {
                    updateSimInfo(it)
                }
                is G2SimCardSetRsp -> {
                    showToast(R.string.ui_common_set_succeed)
                    // The screen closes as soon as the device confirms the change, so the toast is
                    // the only feedback.
                    finish()
                }
            }
        }
    }

    override fun doBusiness() {
        // Checking a radio only records the mode in the view model; nothing is sent to the device
        // until submit is pressed.
        binding.radioGroup.setOnCheckedChangeListener{group, checkedId ->
            if(checkedId == R.id.card_cloud){
                viewModel.setSimMode(SimCardSetViewModel.SIM.CLOUDSIM)
            }else if(checkedId == R.id.card_one){
                viewModel.setSimMode(SimCardSetViewModel.SIM.SIM1)
            }else if(checkedId == R.id.card_two){
                viewModel.setSimMode(SimCardSetViewModel.SIM.SIM2)
            }
        }
        binding.btnSubmit.setOnClickListener(){
            // Sends whatever mode was last recorded, whether it came from a radio change or from
            // updateSimInfo.
            viewModel.setSimCard(viewModel.currentMode())
        }
    }

    /**
     * dataChannel 0 checks cloud, 1 checks SIM 1 and 2 checks SIM 2. A null response or any other
     * channel value leaves the screen and the mode unchanged.
     */
    private fun updateSimInfo(rsp: G2SimCardStateRsp?){
        val dataChannel = rsp?.getDataChannel()
        val sim1 = rsp?.getSim1Exist()
        val sim2 = rsp?.getSim2Exist()
        // Example: dataChannel 0, sim1 1, sim2 0 makes card one clickable at full alpha and card
        // two unclickable at 0.5 alpha, then checks cloud and records CLOUDSIM.
        if (dataChannel == 0){
            // A report with both flags set to 1 matches none of these branches, so both slots keep
            // their previous clickability and alpha.
            if (sim1 == 0 && sim2 == 0){
                binding.cardOne.isClickable = false
                binding.cardTwo.isClickable = false
                binding.cardOne.alpha = 0.5f
                binding.cardTwo.alpha = 0.5f
            }else if(sim1 == 0 && sim2 == 1){
                binding.cardOne.isClickable = false
                binding.cardTwo.isClickable = true
                binding.cardOne.alpha = 0.5f
                binding.cardTwo.alpha = 1f
            }else if(sim1 == 1 && sim2 == 0){
                binding.cardOne.isClickable = true
                binding.cardTwo.isClickable = false
                binding.cardOne.alpha = 1f
                binding.cardTwo.alpha = 0.5f
            }
            // Checking the radio and calling setSimMode together keep the stored mode equal to the
            // reported channel, so an immediate submit resends the same channel.
            binding.cardCloud.isChecked = true
            viewModel.setSimMode(SimCardSetViewModel.SIM.CLOUDSIM)
        }else if(dataChannel == 1){
            if (sim1 == 0 && sim2 == 0){
                binding.cardOne.isClickable = false
                binding.cardTwo.isClickable = false
                binding.cardOne.alpha = 0.5f
                binding.cardTwo.alpha = 0.5f
            }else if(sim1 == 0 && sim2 == 1){
                binding.cardOne.isClickable = false
                binding.cardTwo.isClickable = true
                binding.cardOne.alpha = 0.5f
                binding.cardTwo.alpha = 1f
            }else if(sim1 == 1 && sim2 == 0){
                binding.cardOne.isClickable = true
                binding.cardTwo.isClickable = false
                binding.cardOne.alpha = 1f
                binding.cardTwo.alpha = 0.5f
            }
            binding.cardCloud.isClickable = true
            binding.cardOne.isChecked = true
            viewModel.setSimMode(SimCardSetViewModel.SIM.SIM1)
        }else if(dataChannel == 2){
            if (sim1 == 0 && sim2 == 0){
                binding.cardOne.isClickable = false
                binding.cardTwo.isClickable = false
                binding.cardOne.alpha = 0.5f
                binding.cardTwo.alpha = 0.5f
            }else if(sim1 == 0 && sim2 == 1){
                binding.cardOne.isClickable = false
                binding.cardTwo.isClickable = true
                binding.cardOne.alpha = 0.5f
                binding.cardTwo.alpha = 1f
            }else if(sim1 == 1 && sim2 == 0){
                binding.cardOne.isClickable = true
                binding.cardTwo.isClickable = false
                binding.cardOne.alpha = 1f
                binding.cardTwo.alpha = 0.5f
            }
            binding.cardCloud.isClickable = true
            binding.cardTwo.isChecked = true

            viewModel.setSimMode(SimCardSetViewModel.SIM.SIM2)

        }
    }
}
