/*
 * Shows a 5G on/off switch screen. On start it shows a loading indicator that cannot be dismissed
 * by touch and asks the view model for the current state. Tapping the switch row requests the
 * opposite state, but only once UiUtil's connect-mode check passes. Results come through
 * switchStatusFlow, collected while the activity is at least STARTED: each emission dismisses the
 * loading, then 0 or 1 sets the switch and -1 shows a busy toast.
 */
package com.ixvonia.ui.personal.device.u5.network_5g

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.ILoadingView
import com.ixvonia.ui.common.databinding.PersonalAc5gBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.launch

class Network5GActivity : CommonActivity() {
    private val viewModel: Network5GViewModel by viewModels()

    private val binding: PersonalAc5gBinding by lazy {
        PersonalAc5gBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val bgColor = SkinManager.getInstance().getColor(R.color.color_bg_main_1)
        setStatusBarColor(bgColor)
        setTopColor(bgColor)
        setHeadline(R.string.ui_personal_5g_network)
        // The tap does not set st5g here; its checked state is set only from switchStatusFlow
        // below.
        binding.fl5gSwitch.setOnClickListener {
            if(UiUtil.checkAndPromptOnConnectMode()) {
                // The next emission of switchStatusFlow dismisses this loading.
                this@Network5GActivity.showLoading(cancelByTouch = false)
                // Request the opposite of the switch's current state
                if (!binding.st5g.isChecked) {
                    viewModel.set5GSwitchStatus(1)
                } else {
                    viewModel.set5GSwitchStatus(0)
                }
            }
        }
    }

    override fun doBusiness() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the activity drops below STARTED and runs
            // startCollect again each time it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        registerExceptionListener()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any value other than 0, 1 or -1 only dismisses the loading and leaves the switch
                // unchanged.
                viewModel.switchStatusFlow.collect {
                    this@Network5GActivity.dismissLoading()
                    when(it) {
                        0 -> {
                            binding.st5g.isChecked = false
                        }
                        -1 -> {
                            toast(R.string.ui_common_the_network_is_busy_please_try_again_later)
                        }
                        1 -> {
                            binding.st5g.isChecked = true
                        }
                    }
                }
            }
        }

        // The first state query uses the same non-dismissable loading as a tap.
        this@Network5GActivity.showLoading(cancelByTouch = false)
        viewModel.query5GSwitchStatus()
    }
}
