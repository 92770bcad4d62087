/*
 * Runs a tracker device's detail screen on top of DeviceDetailFragment: it supplies the layout,
 * title, scene panel, mode icons and safe-area state, and sends taps to base-class actions.
 * onViewCreated has to run before anything else, because it creates the view model, reads the
 * device arguments and binds the bottom sheet and safe-area label that later callbacks use. Most
 * actions first pass checkFunction with a Function_Type key, and deviceFunctionItemClick turns
 * numeric DeviceFunction types into those actions. Navigation leaves by Intent to the history and
 * service screens and by ARouter to the emergency-network route.
 */
package com.ixvonia.ui.personal.tracker.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.UToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.CommFragmentLostFoundBinding
import com.ixvonia.ui.personal.device.scene.SceneInfoFragment
import com.ixvonia.ui.personal.tracker.activity.PerTrackerActivity
import com.ixvonia.ui.personal.tracker.constants.Function_Type
import com.ixvonia.ui.personal.tracker.constants.WorkeMode
import com.ixvonia.ui.personal.tracker.viewmodel.PerTrackerViewModel
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder
import com.ixvonia.ui.pet_track.ui.main.activity.HistoryTrackActivity
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import com.ixvonia.ui.pet_track.ui.main.fragment.DeviceDetailFragment
import com.ixvonia.ui.pet_track.utils.ConvertUtils

class LostFoundFragment : DeviceDetailFragment() {

    private var clickEvent = -1
    /**
     * Assigned as the first step of onViewCreated; getDeviceFunctionList reads it, so calling that
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PerTrackerViewModel
    /**
     * Inflated once, on first access, with the fragment's layoutInflater; bindingLayout hands its
     * root to the base class as the fragment's view.
     */
    private val binding: CommFragmentLostFoundBinding by lazy {
        CommFragmentLostFoundBinding.inflate(layoutInflater)
    }
    override fun bindingLayout(): View {
        return binding.root
    }

    /**
     * Bound in initView; checkSafe writes to it, so checkSafe must not run before onViewCreated.
     */
    private lateinit var tvLeaveSafeArea: TextView
    /**
     * Filled only when limitedTimeShow first builds its dialog, so they stay null until then and
     * every write checks for null.
     */
    private var tvDays: TextView? = null
    private var tvDayUnit: TextView? = null
    private var mLimitedTimeDialog: CustomDialog? = null

    /**
     * The order matters: the view model and the fields set in initView (mImei, mName, mBehavior,
     * tvLeaveSafeArea) already hold values when super.onViewCreated runs, and the click listener
     * is attached only after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(PerTrackerViewModel::class.java)
        initView()
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initView() {
        // Both values come from fragment arguments; a missing argument leaves the field null.
        mImei = arguments?.getString("deviceImei")
        mName = arguments?.getString("deviceName")
        mBehavior = BottomSheetBehavior.from(binding.llBottom)
        tvLeaveSafeArea =
            requireView().findViewById<TextView>(R.id.tv_leave_safe_area)

        setTitle(mName)

        // Places the scene panel in fl_scene_info_container under the "ITEM" scene; the !! means a
        // missing deviceImei argument throws here.
        SceneInfoFragment.showFragment(
            R.id.fl_scene_info_container,
            mImei!!,
            "ITEM",
            parentFragmentManager
        )
    }

    override fun setTitle(name: String?) {
        // With a null name the title falls back to the string resource, so the title view is never
        // left empty.
        binding.tvTitle.text = name ?: getString(R.string.ui_personal_scene_type_item)
    }

    private fun initListener() {
        // Only the history-trace row gets its listener here; its taps reach onClick below.
        view?.findViewById<ViewGroup>(R.id.ly_historical_traces)?.setOnClickListener(this)
    }

    override fun clickRing() {
        if (checkFunction(Function_Type.TYPE_RING_TONE)) {
            ringtone(true)
        }
    }


    override fun initData() {
        // Observed with this fragment as lifecycle owner, and each state is passed on to the
        // host's state manager; the cast throws ClassCastException if the host is not a
        // PerTrackerActivity.
        presenter.refreshState.observe(this) { state ->
            ULog.d("PerTrackerActivity refeshState  = $state")
            (activity as PerTrackerActivity).setStateManager(state, (activity as PerTrackerActivity).stateManager)

        }
        presenter.queryFunctionList()

    }

    /**
     * Public reload for the host: it repeats the function-list query from initData, then runs the
     * POI check, oauth and pre-join query in that order.
     */
    fun refresh() {
        presenter.queryFunctionList()
        checkCurrentPoi()
        presenter.oauth()
        presenter.queryPreJoinAct()
    }

    override fun getAnimationFile(): String {
        return "search_person_loading.json"
    }

    @SuppressLint("SetTextI18n")
    private fun limitedTimeShow() {
        // Bails out while detached; after this check the !! on activity cannot fail.
        if (activity == null) return
        val mActivityContext: Context = activity!!
        val day: Int = presenter.mDay
        // The dialog and its views are built only on the first call and then reused, so later
        // calls just refresh the day text and colours and show it again.
        if (mLimitedTimeDialog == null) {
            val limitedTimeView =
                View.inflate(context, R.layout.personal_dialog_custom_limitedtime, null)
            val ivClose = limitedTimeView.findViewById<ImageView>(R.id.iv_close)
            val btnGoBuy = limitedTimeView.findViewById<Button>(R.id.btn_go_buy)
            tvDays = limitedTimeView.findViewById<TextView>(R.id.tv_days)
            tvDayUnit = limitedTimeView.findViewById<TextView>(R.id.tv_unit)
            ivClose.setOnClickListener {
                if (mLimitedTimeDialog != null && mLimitedTimeDialog!!.isShowing) {
                    mLimitedTimeDialog!!.dismiss()
                }
            }
            btnGoBuy.setOnClickListener {
                val intent = Intent(mActivityContext, ServiceActivity::class.java)
                intent.putExtra("DEVICE_IMEI_KEY", mac)
                intent.putExtra("DEVICE_SCENE_KEY", presenter.mSceneType)
                intent.putExtra("SERVICE_REMAIN_DAYS_KEY", day)
                intent.putExtra("servicesJson", presenter.serviceJson)
                startActivity(intent)
                if (mLimitedTimeDialog != null && mLimitedTimeDialog!!.isShowing) {
                    mLimitedTimeDialog!!.dismiss()
                }
            }

            // Not cancelable, and touching outside does nothing, so only the close or buy button
            // dismisses it.
            val limitedTimeDialogBuilder = CustomDialogBuilder(mActivityContext)
            mLimitedTimeDialog = limitedTimeDialogBuilder
                .customView(limitedTimeView)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
        }
        when {
            // The text shows one day fewer than mDay, with a floor of zero: mDay 5 shows "4", mDay
            // 1 shows "0", and mDay 0 or below shows "0".
            day <= 0 -> {
                if (tvDays != null) tvDays!!.text = "0"
            }
            else -> {
                if (tvDays != null) tvDays!!.text = "" + (day - 1)
            }
        }
        // Colour depends on the raw mDay, not on the shown number: mDay 31 shows "30" in
        // colorAccent, while mDay 30 shows "29" in color_red_card.
        if (day > 30) {
            if (tvDays != null) tvDays!!.setTextColor(
                ContextCompat.getColor(
                    mActivityContext,
                    R.color.colorAccent
                )
            )
            if (tvDayUnit != null) tvDayUnit!!.setTextColor(
                ContextCompat.getColor(
                    mActivityContext,
                    R.color.colorAccent
                )
            )
        } else {
            if (tvDays != null) tvDays!!.setTextColor(
                ContextCompat.getColor(
                    mActivityContext,
                    R.color.color_red_card
                )
            )
            if (tvDayUnit != null) tvDayUnit!!.setTextColor(
                ContextCompat.getColor(
                    mActivityContext,
                    R.color.color_red_card
                )
            )
        }
        // Calls show only when the dialog is not already up, so repeated calls never stack a
        // second show.
        if (mLimitedTimeDialog != null && !mLimitedTimeDialog!!.isShowing) {
            mLimitedTimeDialog!!.show()
        }
    }

    override fun stopCloseRangeSearch() {
        super.stopCloseRangeSearch()
        // After the base stops the search, the lyNotHadPet panel is also hidden.
        binding.lyNotHadPet.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun showByMode(mode: Int) {
        super.showByMode(mode)
        // In a non-normal device status the base handling still runs, but the mode icons below are
        // left as they are.
        if (!presenter.isDeviceNormalStatus) {
            return
        }
        // Each branch clears all three backgrounds and sets exactly one icon to its selected
        // drawable; a mode outside the three constants changes nothing.
        if (mode == WorkeMode.MODE_NORMAL) {
            binding.ivFound.background = null
            binding.ivFound.setImageResource(R.drawable.icon_hunting_mode_unselected)
            binding.ivNormal.background = null
            binding.ivNormal.setImageResource(R.drawable.icon_normal_selected)
            binding.ivFollow.background = null
            binding.ivFollow.setImageResource(R.drawable.icon_track_unselected)
            binding.tvModeTips.visibility = View.VISIBLE
        } else if (mode == WorkeMode.MODE_HUNTING) {
            binding.ivFound.background = null
            binding.ivFound.setImageResource(R.drawable.icon_hunting_mode_selected)
            binding.ivNormal.background = null
            binding.ivNormal.setImageResource(R.drawable.icon_normal_unselected)
            binding.ivFollow.background = null
            binding.ivFollow.setImageResource(R.drawable.icon_track_unselected)

        } else if (mode == WorkeMode.MODE_TRACK) {
            binding.ivFound.background = null
            binding.ivFound.setImageResource(R.drawable.icon_hunting_mode_unselected)
            binding.ivNormal.background = null
            binding.ivNormal.setImageResource(R.drawable.icon_normal_unselected)
            binding.ivFollow.background = null
            binding.ivFollow.setImageResource(R.drawable.icon_track_selected)
            binding.tvModeTips.text = getString(R.string.ui_pettracker_track_tips)
            binding.tvModeTips.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ly_find -> {
                // Switching to find mode needs the bluetooth-search function to be available.
                if (checkFunction(Function_Type.TYPE_BLUETOOTH_SEARCH)) {
                    switchToFindMode(
                        R.string.ui_pettracker_hunting_mode,
                        R.string.ui_pettracker_find_content
                    )
                }
            }
            R.id.ly_historical_traces -> {
                // The history screen gets mImei under the "mac" key together with the device's
                // ISO2 code.
                val intent = Intent(activity, HistoryTrackActivity::class.java)
                intent.putExtra("mac", mImei)
                intent.putExtra("deviceIso2", presenter.deviceIso2)
                startActivity(intent)
            }
            else -> {
                super.onClick(view)
            }
        }
        // Runs after every branch, including the delegated ones, so every tap is recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    override fun checkSafe() {
        super.checkSafe()
        // When the device is not in normal status, the warning is always hidden and the sheet uses
        // the short peek, whatever mIsSafe says.
        if (!presenter.isDeviceNormalStatus) {
            tvLeaveSafeArea.visibility = View.GONE
            if (mBehavior != null) {
                mBehavior!!.peekHeight = ConvertUtils.dp2px(130f)
            }
            return
        }
        // Only an explicit false shows the warning; the peek then grows from 130dp to 165dp to
        // make room for the label.
        if (mIsSafe == false) {
            tvLeaveSafeArea.visibility = View.VISIBLE
            if (mBehavior != null) {
                mBehavior!!.peekHeight = ConvertUtils.dp2px(165f)
            }
        } else {
            tvLeaveSafeArea.visibility = View.GONE
            if (mBehavior != null) {
                mBehavior!!.peekHeight = ConvertUtils.dp2px(130f)
            }
        }
    }


    override fun getDeviceFunctionList(): List<DeviceFunction> {
        return viewModel.getLostFoundDeviceFunction()
    }

    /**
     * Returns a handler keyed on DeviceFunction.type: 0 fence, 2 restart, 3 settings, 4 ring, 6
     * emergency network, 7 airplane mode; any other type does nothing. Settings is the only one
     * not gated by checkFunction.
     */
    override fun deviceFunctionItemClick(): (DeviceFunction) -> Unit {
        return {
            when (it.type) {
                //设置
                3 -> {
                    clickSetting()
                }

                //电子围栏
                0 -> {
                    if (checkFunction(Function_Type.TYPE_FUNCTION_ELECTRONIC_FENCE)) {
                        clickLyFence()
                    }
                }

                //紧急联网
                6 -> {
                    // While presenter.mIsHigh is set, the stop-search dialog appears in place of
                    // the emergency-network jump, and the function check is skipped.
                    if (presenter.mIsHigh) {
                        showStopSearchDialog(true, 99999)
                    } else if (checkFunction(Function_Type.TYPE_EMERGENCY_ONLINE)) {
                        jump2EmergencyNet()
                    }
                }
                //飞行模式
                7 -> {
                    if (checkFunction(Function_Type.TYPE_AIRPLANE_MODE)) {
                        gotoSettingAirplaneMode()
                    }
                }
                //远程重启
                2 -> {
                    if (checkFunction(Function_Type.TYPE_FUNCTION_REMOTE_RESTART)) {
                        clickRestart()
                    }
                }
                //响铃
                4 -> {
                    if (checkFunction(Function_Type.TYPE_FUNCTION_CALL_RING)) {
                        // Passes false, while clickRing passes true and checks the ring-tone key
                        // instead of the call-ring key.
                        ringtone(false)
                    }
                }
            }
        }
    }

    override fun autoJump2EmergencyNet(open: Boolean) {
        // Single use: mAutoJump is cleared before navigating, so repeated open callbacks lead to
        // one jump at most.
        if (mAutoJump && open) {
            mAutoJump = false
            jump2EmergencyNet()
        }
    }

    private fun jump2EmergencyNet() {
        // The route path comes from the application's routeManager; request code 16 makes ARouter
        // start it for a result delivered to the host activity.
        ARouter.getInstance().build(MyApplication.instance.routeManager.emergencyNet)
            .withString("deviceImei", mImei).navigation(activity, 16)
    }

    override fun setLowBatteryGone() {
        // INVISIBLE keeps the label's space in the layout, so neighbouring views stay in place.
        binding.tvLowBattery.visibility = View.INVISIBLE
    }

    override fun setIvFindUnable() {
        binding.ivFound.background = null
        // Swaps in the "unselected2" drawable so the find icon looks distinct from the ordinary
        // unselected state.
        binding.ivFound.setImageResource(R.drawable.icon_hunting_mode_unselected2)
    }

    override fun getDefaultOnlineHeadIcon(): Int = R.drawable.ui_track_item_online

    override fun getDefaultOfflineHeadIcon(): Int = R.drawable.ui_track_item_offline

    /**
     * Always true for this screen.
     */
    override fun isFindDevice(): Boolean {
        return true
    }

    /**
     * Left empty, so pet info is never shown on this screen.
     */
    override fun showPetInfo(pet: TrackerDeviceInfo?) {
    }

    companion object {
        const val QUERY_CONNECT_STATE = 0
        const val CLICK_DO_RING = 1
        const val CLICK_TO_MAPS = 2
    }

    /**
     * Set from the deviceImei argument in initView, then used as the scene-panel key, the history
     * screen's "mac" extra and the emergency route's deviceImei.
     */
    private var mImei: String? = null
    private var loadingToast: UToast? = null
}
