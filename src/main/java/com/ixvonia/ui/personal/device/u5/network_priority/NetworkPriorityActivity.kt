/*
 * Shows a screen with one toggle for network priority, bound to NetworkPriorityViewModel. Tapping
 * the row asks the view model to set the opposite of the toggle's current state. The toggle only
 * changes when switchStatusFlow emits. doBusiness starts the view model's collection, registers
 * the exception listener, subscribes to that flow and then queries the current state. A loading
 * dialog is shown before each request and is dismissed only inside the flow collector.
 */
package com.ixvonia.ui.personal.device.u5.network_priority

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcNetworkPriorityBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.launch

class NetworkPriorityActivity : CommonActivity() {

    private val viewModel by viewModels<NetworkPriorityViewModel>()
    private val binding by lazy { PersonalAcNetworkPriorityBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View? {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        SkinManager.getInstance()
            .getColor(R.color.color_bg_main_1)
            .let {
                setStatusBarColor(it)
                setTopColor(it)
            }
        setHeadline(R.string.ui_personal_network_priority)
        binding.flNetworkPriority.setOnClickListener {
            // When the UiUtil check returns false, the click ends here: no loading dialog is shown
            // and no request is sent.
            if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
            showLoading(cancelByTouch = false, cancelByBack = true)
            // Sends the inverse of what is shown, so an unchecked toggle sends 1 and a checked one
            // sends 0.
            if (!binding.stNetworkPriority.isChecked) {
                viewModel.setNetworkPrioritySwitch(1)
            } else {
                viewModel.setNetworkPrioritySwitch(0)
            }
        }
    }

    override fun doBusiness() {
        lifecycleScope.launch {
            // startCollect runs again each time the activity reaches STARTED and is cancelled when
            // it drops below it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        registerExceptionListener()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.switchStatusFlow.collect {
                    dismissLoading()
                    // Values 1 and 0 set the toggle and -1 only shows a toast. Any other value
                    // leaves the toggle unchanged but still dismisses loading.
                    when (it) {
                        1 -> binding.stNetworkPriority.setChecked(true)
                        0 -> binding.stNetworkPriority.setChecked(false)
                        -1 -> {
                            toast(R.string.ui_personal_network_error)
                        }
                    }
                }
            }
        }
        // This loading dialog is also cleared only by a flow emission.
        showLoading(cancelByTouch = false, cancelByBack = true)
        viewModel.queryNetworkPrioritySwitch()
    }
}
