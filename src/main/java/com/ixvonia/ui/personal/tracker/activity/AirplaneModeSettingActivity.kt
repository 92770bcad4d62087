/*
 * Lets the user pick an airplane-mode duration in hours and minutes, confirm it in a dialog and
 * send it to a device through AirplaneModeSettingViewModel. The click handler stores the chosen
 * total in airplaneTime before the request, and the setResult observer reads that same field
 * afterwards. On success the observer opens the countdown screen with the minutes and imei and
 * closes this one; on failure it shows a toast. The imei comes from the device_imei intent extra.
 */
package com.ixvonia.ui.personal.tracker.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.ActivitySettingAirplaneModeBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.tracker.viewmodel.AirplaneModeSettingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * Preselected in the pickers and used as fallbacks when a picker returns no value.
 */
private const val DEFAULT_AIRPLANE_MODE_HOUR = 1
private const val DEFAULT_AIRPLANE_MODE_MINUTE = 0

@Route(path = RouteManager.Track.ACTIVITY_SETTING_AIRPLANE_MODE)
class AirplaneModeSettingActivity: CommonActivity() {
    private val binding by lazy {
        ActivitySettingAirplaneModeBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: AirplaneModeSettingViewModel
    private var imei: String? = null
    /**
     * Total minutes; 60 matches the 1 h 0 m defaults and is replaced on every submit.
     */
    private var airplaneTime: Int = 60

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this)[AirplaneModeSettingViewModel::class.java]
        return viewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        imei = intent.getStringExtra("device_imei")
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_device_airplane_mode)
        binding.numberPickerHour.apply {
            setDataList(viewModel.getHourList())
            setDefault(DEFAULT_AIRPLANE_MODE_HOUR.toString())
            setTip(getString(R.string.ui_personal_hour_unit))
        }
        binding.numberPickerMinute.apply {
            setDataList(viewModel.getMinuteList())
            setDefault(DEFAULT_AIRPLANE_MODE_MINUTE.toString())
            setTip(getString(R.string.ui_personal_minute_unit))
        }
        // Debounced so a rapid double tap does not open two confirmation dialogs.
        ClickUtils.applySingleDebouncing(binding.tvSubmitSetting) {
            val currentHour = binding.numberPickerHour.getCurrentData()?.toInt() ?: DEFAULT_AIRPLANE_MODE_HOUR
            val currentMinute = binding.numberPickerMinute.getCurrentData()?.toInt() ?: DEFAULT_AIRPLANE_MODE_MINUTE
            // Hours and minutes are folded into minutes, for example 2 h 30 m gives 150, the unit
            // the countdown screen expects.
            airplaneTime = currentHour * 60 + currentMinute
            TipDialog.builder(this@AirplaneModeSettingActivity)
                .content(getString(R.string.ui_personal_device_setting_airplane_dialog_content, currentHour, currentMinute))
                .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_ok))
                .click { d, id ->
                    if (id == R.string.ui_common_ok) {
                        // Only the OK button sends the request; either button dismisses the
                        // dialog.
                        viewModel.setAirplaneTime(imei!!, airplaneTime)
                    }
                    d.dismiss()
                }
                .build()
                .show()
        }
    }

    override fun doBusiness() {

    }

    override fun initData() {
        viewModel.apply {
            setResult.observe(this@AirplaneModeSettingActivity) {
                if (it) {
                    // No airplane_start_time is added, so the countdown screen keeps its -1
                    // default and shows the full chosen duration.
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.airplaneMode)
                        .withInt("airplane_time", airplaneTime)
                        .withString("device_imei", imei)
                        .navigation()
                    // Closing here leaves only the countdown screen, so Back does not return to
                    // the picker.
                    finish()
                } else {
                    showToast(R.string.ui_common_set_fail)
                }
            }
        }
    }
}
