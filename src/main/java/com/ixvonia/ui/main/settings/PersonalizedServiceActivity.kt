/*
 * Screen with one switch for the personalized-service setting. On setup it fills the switch
 * labels, reads the stored state on the IO dispatcher and applies it on the main thread. A tap
 * hands the switch's current checked state to viewModel.saveAndUpdate. If the save fails, the
 * switch is flipped back and the error goes to the view model, and successFlag updates from the
 * view model also set the switch.
 */
package com.ixvonia.ui.main.settings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainSettingsPersonalizedServiceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_PERSONALIZED_SERVICE)
class PersonalizedServiceActivity : CommonActivity() {
    private val viewModel: PersonalizedServiceViewModel by viewModels()
    private val binding: MainSettingsPersonalizedServiceBinding by lazy {
        MainSettingsPersonalizedServiceBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_personalized_service)
        binding.switchContent.message.text =
            getString(R.string.ui_main_personalized_service)
        binding.switchContent.hint.text =
            getString(R.string.ui_main_personalized_service_content)
        // getState runs on the IO dispatcher, and only the write to the view switches back to
        // Main, because views must be changed on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val dbState: Boolean = viewModel.getState()
            withContext(Dispatchers.Main) {
                binding.switchContent.buttonSwitch.isChecked = dbState
            }
        }
        binding.switchContent.buttonSwitch.setOnClickListener {
            clickButtonSwitch()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {

    }

    private fun clickButtonSwitch() {
        // The checked state read when the click arrives is the value that gets saved, and its
        // inverse is what the failure callback restores.
        val status: Boolean = binding.switchContent.buttonSwitch.isChecked
        viewModel.saveAndUpdate(status, {
            showToast(R.string.ui_main_opera_success)
        }, {
            binding.switchContent.buttonSwitch.isChecked = !status
            viewModel.error(it)
        })
    }

    override fun doBusiness() {
        // Observed with the activity as lifecycle owner, so updates reach the switch only while
        // the activity's lifecycle is active.
        viewModel.successFlag.observe(this) {
            binding.switchContent.buttonSwitch.isChecked = it
        }
    }

}
