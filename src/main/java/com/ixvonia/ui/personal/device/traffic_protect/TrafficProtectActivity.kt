/*
 * Shows a screen with one switch for the device's traffic protect state, kept in step with the
 * device over the old local socket. The view model sends a state query when it is created. Replies
 * come back through startCollectMsgFromOldLocalSocket and set the switch. Each click sends the
 * switch's current checked value as the new state.
 */
package com.ixvonia.ui.personal.device.traffic_protect

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.data.req.G2TrafficProtectStateRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalTrafficProtectBinding
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_TRAFFIC_PROTECT)
class TrafficProtectActivity : CommonActivity() {
    /**
     * The view model is built by DeviceViewModelFactory on first access, and building it sends the
     * state query.
     */
    private val viewModel: TrafficProtectViewModel by viewModels{
        DeviceViewModelFactory
    }

    private val binding by lazy { UiPersonalTrafficProtectBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): TrafficProtectViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_traffic_protect)
    }

    override fun initData() {
        startCollectMsgFromOldLocalSocket {
            when (it) {
                is G2TrafficProtectStateRsp -> {
                    // Only state 1 checks the switch, and any other value unchecks it; messages of
                    // other types fall through the when and are ignored.
                    binding.trafficSwitch.isChecked = (it.state == 1)
                }
            }
        }
    }

    override fun doBusiness() {
        binding.trafficSwitch.setOnClickListener {
            // Sends 1 when checked and 0 otherwise; the switch is not reset here, so only a later
            // state reply can change it back.
            viewModel.trafficProtectSet(if (binding.trafficSwitch.isChecked) 1 else 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
