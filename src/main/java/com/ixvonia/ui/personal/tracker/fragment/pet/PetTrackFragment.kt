/*
 * Specializes the pet tracker's device detail screen by gating function-grid taps, the ring action
 * and several view clicks behind checkFunction keys before handing them to the base
 * DeviceDetailFragment, and by showing a SceneInfoFragment for the device once. Presenter state
 * changes flow from refreshState into the hosting PerTrackerActivity's state manager, so the
 * fragment must be hosted by that activity. refresh() re-runs the presenter queries on demand, and
 * onClick records every click with SensorsDataAutoTrackHelper whether or not a gate let it
 * through.
 */
package com.ixvonia.ui.personal.tracker.fragment.pet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.scene.SceneInfoFragment
import com.ixvonia.ui.personal.tracker.activity.PerTrackerActivity
import com.ixvonia.ui.personal.tracker.viewmodel.PerTrackerViewModel
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction
import com.ixvonia.ui.pet_track.ui.main.fragment.DeviceDetailFragment
import com.ixvonia.ui.pet_track.utils.ToastUtils

class PetTrackFragment : DeviceDetailFragment() {
    private var viewModel: PerTrackerViewModel? = null

    override fun init() {
        super.init()
        // The init flag adds the scene panel only on the first init() call for this fragment
        // instance, and mac must be non-null at that point or the !! throws.
        if (init) {
            init = false
            SceneInfoFragment.showFragment(
                R.id.fl_scene_info_container,
                mac!!,
                "PET",
                parentFragmentManager
            )
        }
    }

    var init = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is obtained before super.onViewCreated, so it is already assigned when
        // the base class's view setup runs.
        viewModel = ViewModelProvider(this)[PerTrackerViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)

    }

    override fun initData() {
        // Both casts throw if the host activity is not a PerTrackerActivity.
        presenter.refreshState.observe(this) {
            ULog.d("PerTrackerActivity refeshState  = $it")
            (activity as PerTrackerActivity).setStateManager(
                it,
                (activity as PerTrackerActivity).stateManager
            )
        }
        presenter.queryFunctionList()
    }

    fun refresh() {
        presenter.queryFunctionList()
        checkCurrentPoi()
        presenter.queryPreJoinAct()
    }

    /**
     * Unlisted types such as 4 to 6 match no branch and do nothing, and type 3 (setting) is the
     * only handled type with no checkFunction gate.
     */
    override fun deviceFunctionItemClick(): (DeviceFunction) -> Unit {
        return { item ->
            // Function types: 0 fence, 1 alert, 2 restart, 3 setting, 7 airplane mode
            when (item.type) {
                0 -> {
                    if(checkFunction("electronic_fence")){
                        clickLyFence()
                    }
                }
                1 -> {
                    if (presenter.mIsHigh) showStopSearchDialog(true, 88888) else clickOff()
                }
                2 -> {
                    if(checkFunction("remote_restart")){
                        clickRestart()
                    }
                }
                3 -> {
                    clickSetting()
                }
                7 -> {
                    if(checkFunction("airplane_mode")) {
                        gotoSettingAirplaneMode()
                    }
                }
            }
        }
    }

    override fun clickRing() {
        if(checkFunction("ring_tone")) {
            ringtone(true)
        }
    }

    override fun onClick(view:View){
        when(view.id){
            R.id.tv_frq_10 ->{
                if(checkFunction("report_location_10min")){
                    super.onClick(view)
                }
            }
            R.id.tv_frq_15 ->{
                if(checkFunction("report_location_15min")){
                    super.onClick(view)
                }
            }
            R.id.tv_frq_30 ->{
                if(checkFunction("report_location_30min")){
                    super.onClick(view)
                }
            }
            R.id.ly_find ->{
                if(checkFunction("bluetooth_search")) {
                    super.onClick(view)
                }
            }
            R.id.ly_poi ->{
                // The position item is gated on device status rather than a checkFunction key, so
                // an offline device gets a toast and the base handler is skipped.
                if(!presenter.isDeviceNormalStatus){
                    ToastUtils.showShort(getString(R.string.gy_device_offline_tips))
                }else {
                    super.onClick(view)
                }
            }
            R.id.ly_follow ->{
                if(checkFunction("tracking_mode")){
                    super.onClick(view)
                }
            }
            else ->{
                super.onClick(view)
            }
        }
        // This runs after the when, so clicks that a gate blocked are tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
