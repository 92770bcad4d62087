/*
 * A debug screen whose buttons each pass a tap to DebugViewModel and report the tap to Sensors
 * analytics. The view binding is inflated lazily, and the base class gets both that root view and
 * the same view model through its overrides. The unread message count is observed and only logged.
 */
package com.ixvonia.ui.personal.debug

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityDebugBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_DEBUG)
class DebugActivity : CommonActivity() {
    /**
     * Created through PersonalViewModelFactory and scoped to this activity, so it outlives
     * configuration changes.
     */
    private val viewModel: DebugViewModel by viewModels { PersonalViewModelFactory }

    /**
     * Inflated on first access, so bindingLayout and initView work on one shared instance.
     */
    private val binding: UiPersonalActivityDebugBinding by lazy {
        UiPersonalActivityDebugBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // These two buttons use plain listeners, so every tap reaches the view model, including
        // rapid repeats.
        binding.btnAnalogMessageData.setOnClickListener {
            ULog.i("btnAnalogMessageData clicked")
            viewModel.analogMessageData()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.btnSimulateMessage.setOnClickListener {
            viewModel.sendNewMessage()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        // The rest go through ClickUtils.applySingleDebouncing instead of a plain listener.
        ClickUtils.applySingleDebouncing(binding.btnInsideCommonLogin) {
            viewModel.insideLogin()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.btnTestEuropeLogin) {
            viewModel.testLogin()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.btnNoNetworkInfo) {
            viewModel.getNoNetworkInfo()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.btnTestVerCode) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.btnDecrypt) {
            viewModel.testDecrypt()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun doBusiness() {
        // Observation follows this activity's lifecycle; each emitted count is only written to the
        // log.
        viewModel.queryUnReadMessageCount.observe(this){ count ->
            ULog.i("$TAG , queryUnReadMessageCount = $count")
        }
    }

}
