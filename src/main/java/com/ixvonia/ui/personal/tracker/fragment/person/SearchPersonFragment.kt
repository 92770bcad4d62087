/*
 * Shows the device-detail screen for a personal tracker that is set up to find a person, built on
 * DeviceDetailFragment. The parent calls back into the overrides here for the title, the function
 * list, icons, mode display and clicks. The fragment reads the device IMEI and name from its
 * arguments and mounts a scene-info panel for the "HUMAN" scene. Most actions go through
 * checkFunction with a feature key first, so each one runs only when that check passes. The
 * fragment reports its refresh state to the hosting PerTrackerActivity.
 */
package com.ixvonia.ui.personal.tracker.fragment.person

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.app_core.toast.UToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.databinding.CommFragmentSearchPersonBinding
import com.ixvonia.ui.personal.device.scene.SceneInfoFragment
import com.ixvonia.ui.personal.tracker.activity.PerTrackerActivity
import com.ixvonia.ui.personal.tracker.viewmodel.PerTrackerViewModel
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import com.ixvonia.ui.pet_track.ui.main.fragment.DeviceDetailFragment

/**
 * 搜人（针对C 端个人跟踪器） Fragment
 */
class SearchPersonFragment : DeviceDetailFragment() {
    /**
     * Integer codes for user events; none of them is read in this class.
     */
    companion object{
        const val QUERY_CONNECT_STATE = 0
        const val CLICK_DO_RING = 1 // 点击 搜索铃音
        const val CLICK_TO_MAPS = 2 // 点击 地图
    }

    private var loadingToast: UToast? = null
    private var mImei: String? = null

    /**
     * Inflated on first access; bindingLayout hands its root to the parent, so every binding view
     * belongs to that one inflation.
     */
    private val binding by lazy { CommFragmentSearchPersonBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View = binding.root

    private lateinit var viewModel: PerTrackerViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewModel and initView both run before the super call, so anything the parent does in
        // its own onViewCreated already sees viewModel, mImei, mName and mBehavior set.
        viewModel = ViewModelProvider(this).get(PerTrackerViewModel::class.java)
        initView()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Starts at -1, which matches none of the companion's event codes.
     */
    private var clickEvent = -1
    private fun initView() {
        mImei = arguments?.getString("deviceImei")
        mName = arguments?.getString("deviceName")
        mBehavior = BottomSheetBehavior.from(binding.llBottom)
        setTitle(mName)
        // The !! throws if the arguments carry no "deviceImei", so the fragment must be created
        // with that key.
        SceneInfoFragment.showFragment(R.id.fl_scene_info_container, mImei!!,
            "HUMAN", parentFragmentManager)
    }

    override fun setTitle(name: String?) {
        // A null name falls back to the generic person-scene label; an empty string is still shown
        // as given.
        binding.tvTitle.setText(name?:getString(R.string.ui_personal_scene_type_person))
    }

    override fun clickRing(){
        if(checkFunction("ring_tone")) {
            // Runs only when the device passes the "ring_tone" function check.
            ringtone(true)
        }
    }


    override fun initData() {
        // Observes with the fragment as lifecycle owner, then starts the query whose progress
        // feeds refreshState.
        presenter.refreshState.observe(this, ::refeshState)
        presenter.queryFunctionList()
    }

    // Passes the refresh state on to the hosting activity's state manager
    private fun refeshState(state: NetworkState) {
        // The host must be a PerTrackerActivity, because the cast below throws for any other
        // activity.
        ULog.d("PerTrackerActivity refeshState  = $state")
        (activity as PerTrackerActivity).setStateManager(state, (activity as PerTrackerActivity).stateManager)
    }

    /**
     * Re-queries the function list, the current position and the pre-join state, in that order.
     */
    fun refresh() {
        presenter.queryFunctionList()
        checkCurrentPoi()
        presenter.queryPreJoinAct()
    }

    override fun getDeviceFunctionList(): List<DeviceFunction> {
        return viewModel.getSearchPersonDeviceFunction()
    }

    override fun deviceFunctionItemClick(): (DeviceFunction) -> Unit {
        // Dispatches on the item's type code. Types 0, 2, 6 and 7 are gated by a feature check, 3
        // opens settings, and 4 and 5 only show a "developing" hint. Type 1 and any other code do
        // nothing.
        return {
            when (it.type) {
                0 -> {
                    if(checkFunction("electronic_fence")) {
                        clickLyFence()
                    }
                }
                2 -> {
                    if(checkFunction("remote_restart")) {
                        clickRestart()
                    }
                }
                3 -> {
                    clickSetting()
                }
                4 -> {
                    showToast(R.string.ui_personal_device_function_developing_hint)
                }
                5 -> {
                    showToast(R.string.ui_personal_device_function_developing_hint)
                }
                6 -> {
                    // While presenter.mIsHigh is set, tapping this item opens the stop-search
                    // dialog instead of the emergency network page.
                    if (presenter.mIsHigh) {
                        showStopSearchDialog(true,99999)
                    } else {
                        if(checkFunction("emergency_online")) {
                            jump2EmergencyNet()
                        }
                    }
                }
                7 -> {
                    if(checkFunction("airplane_mode")) {
                        gotoSettingAirplaneMode()
                    }
                }
            }
        }
    }


    override fun autoJump2EmergencyNet(open: Boolean) {
        // Fires once: mAutoJump is cleared before navigating, so later calls with open=true do
        // nothing until mAutoJump is set again.
        if (mAutoJump && open) {
            mAutoJump = false
            jump2EmergencyNet()
        }
    }


    private fun jump2EmergencyNet() {
        // Opens the emergency-network route for this IMEI with request code 16, so the result
        // comes back to the host activity.
        ARouter.getInstance()
            .build(MyApplication.instance.routeManager.emergencyNet)
            .withString("deviceImei", mImei)
            .navigation(activity, 16)
    }


    private var mLimitedTimeDialog: CustomDialog? = null
    private var tvDays: TextView? = null
    private var tvDayUnit: TextView? = null

    private fun limitedTimeShow() {
        activity?.let {
            val remainDays = presenter?.mDay ?: 0

            // The dialog and its views are built only on the first call and then reused. Later
            // calls just refresh the day text and colours and show the dialog again.
            if (mLimitedTimeDialog == null) {
                val limitedTimeDialogView = View.inflate(context, R.layout.personal_dialog_custom_limitedtime, null)
                val ivClose: ImageView = limitedTimeDialogView.findViewById(R.id.iv_close)
                val btnGoBuy: Button = limitedTimeDialogView.findViewById(R.id.btn_go_buy)
                tvDays = limitedTimeDialogView.findViewById(R.id.tv_days)
                tvDayUnit = limitedTimeDialogView.findViewById(R.id.tv_unit)
                ivClose.setOnClickListener { view ->
                    if(mLimitedTimeDialog?.isShowing == true) {
                        mLimitedTimeDialog?.dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                btnGoBuy.setOnClickListener { view ->
                    val intent = Intent(it, ServiceActivity::class.java)
                    intent.putExtra("DEVICE_IMEI_KEY", mac)
                    intent.putExtra("DEVICE_SCENE_KEY", presenter.mSceneType)
                    intent.putExtra("SERVICE_REMAIN_DAYS_KEY", remainDays)
                    intent.putExtra("servicesJson", presenter.serviceJson)
                    startActivity(intent)
                    if(mLimitedTimeDialog?.isShowing == true) {
                        mLimitedTimeDialog?.dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                mLimitedTimeDialog = CustomDialogBuilder(it)
                    .customView(limitedTimeDialogView)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build()
            }
            // Shows one less than mDay and never less than zero. For example, mDay 5 shows "4",
            // while mDay 1 and mDay 0 both show "0".
            if (remainDays <= 0) {
                tvDays?.text = "0"
            } else {
                tvDays?.text = (remainDays - 1).toString()
            }
            // Colours follow the raw mDay, not the shown number. mDay 31 shows "30" in the accent
            // colour, and mDay 30 shows "29" in red.
            if (remainDays > 30) {
                tvDays?.setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
                tvDayUnit?.setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
            } else {
                tvDays?.setTextColor(ContextCompat.getColor(it, R.color.color_red_card))
                tvDayUnit?.setTextColor(ContextCompat.getColor(it, R.color.color_red_card))
            }

            if (mLimitedTimeDialog?.isShowing == false) {
                mLimitedTimeDialog?.show()
            }
        }
    }

    override fun getAnimationFile(): String = "search_person_loading.json"


    override fun showByMode(mode: Int) {
        super.showByMode(mode)
        // When the device is not in normal status, the icons stay as the parent set them.
        if(!presenter.isDeviceNormalStatus) {
            return
        }
        // Modes 1, 2 and 3 highlight the normal, find and follow icons respectively. Only mode 3
        // changes the tips text, and any other mode changes nothing here.
        when(mode){
            1 ->{
                binding.ivFound.background = null
                binding.ivFound.setImageResource(R.drawable.icon_human_mode_unselected)
                binding.ivNormal.background = null
                binding.ivNormal.setImageResource(R.drawable.icon_normal_selected)
                binding.ivFollow.background = null
                binding.ivFollow.setImageResource(R.drawable.icon_track_unselected)
            }
            2 ->{
                binding.ivFound.background = null
                binding.ivFound.setImageResource(R.drawable.icon_human_mode_selected)
                binding.ivNormal.background = null
                binding.ivNormal.setImageResource(R.drawable.icon_normal_unselected)
                binding.ivFollow.background = null
                binding.ivFollow.setImageResource(R.drawable.icon_track_unselected)
            }
            3 ->{
                binding.ivFound.background = null
                binding.ivFound.setImageResource(R.drawable.icon_human_mode_unselected)
                binding.ivNormal.background = null
                binding.ivNormal.setImageResource(R.drawable.icon_normal_unselected)
                binding.ivFollow.background = null
                binding.ivFollow.setImageResource(R.drawable.icon_track_selected)
                binding.tvModeTips.text = getString(R.string.ui_pettracker_track_tips)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The find button switches to person-search mode only if the "bluetooth_search" check
            // passes. All other views go to the parent's handler.
            R.id.ly_find -> {
                if(checkFunction("bluetooth_search")) {
                    switchToFindMode(R.string.ui_personal_search_person_mode,
                        R.string.ui_personal_search_person_tips)
                }
            }
            else -> {
                super.onClick(view)
            }
        }
        // Reached for every click, including those passed to the parent.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    override fun getDefaultOnlineHeadIcon() = R.drawable.ui_track_human_online
    override fun getDefaultOfflineHeadIcon() = R.drawable.ui_track_human_offline

    override fun getModifyType() = 1

    override fun setIvFindUnable() {
        // The background is cleared first so that only the disabled icon is visible.
        binding.ivFound.background = null
        binding.ivFound.setImageResource(R.drawable.icon_human_mode_unable)
    }
}
