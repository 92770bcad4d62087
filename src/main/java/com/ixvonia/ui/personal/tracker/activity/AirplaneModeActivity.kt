/*
 * Shows how much airplane-mode time a device has left, in hours and minutes, and closes itself
 * when that time runs out or the device reports leaving the mode. The intent supplies the total
 * minutes, a start time in epoch seconds and the device imei. initView turns these into remaining
 * minutes, and doBusiness hands that figure to AirplaneViewModel, whose remainingTime and
 * isAirplaneModeFinish LiveData drive the display and the exit. A LiveEventBus channel delivers
 * pushed device messages filtered by imei, and every resume after the first asks the view model to
 * re-query the device's properties.
 */
package com.ixvonia.ui.personal.tracker.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.ActivityAirplaneModeBinding
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.tracker.viewmodel.AirplaneViewModel
import org.json.JSONObject
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

private const val MAIN_FONT_SIZE = 32
private const val MINOR_FONT_SIZE = 20

@Route(path = RouteManager.Track.ACTIVITY_AIRPLANE_MODE)
class AirplaneModeActivity: CommonActivity() {
    private val tag = "飞行模式#"
    private val binding by lazy {
        ActivityAirplaneModeBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: AirplaneViewModel
    private var airplaneTime: Int = 0
    /**
     * Start time in epoch seconds; the -1 default means none was passed, and initView then shows
     * the full airplaneTime unchanged.
     */
    private var startAirplaneTime: Long = -1L
    private var imei: String? = null
    /**
     * Stays true until the first onResume, so the property query runs only on later resumes.
     */
    private var isInit = true

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this)[AirplaneViewModel::class.java]
        return viewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        intent.apply {
            airplaneTime = getIntExtra("airplane_time", 0)
            startAirplaneTime = getLongExtra("airplane_start_time", -1)
            imei = getStringExtra("device_imei")
        }
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_device_airplane_mode)
        ULog.d("$tag startAirplaneTime = $startAirplaneTime")
        if (startAirplaneTime > 0) {
            //获取当前系统的时间
            val currentTime = (System.currentTimeMillis() / 1000)
            //已经消耗的飞行模式时间（秒）
            var costAirplaneTime = currentTime - startAirplaneTime
            if (costAirplaneTime < 0) {
                costAirplaneTime = 0
            }
            // Elapsed seconds are floored to whole minutes before subtracting: with airplaneTime
            // 90 and a start 610 seconds ago, 610 / 60 = 10 and 80 minutes remain. A clock behind
            // the start time clamps to 0 elapsed, and an overrun clamps to 0 remaining.
            var restTime = airplaneTime - (costAirplaneTime / 60)
            if (restTime < 0) {
                restTime = 0
            }
            ULog.d("$tag airplaneTime = $airplaneTime, currentTime = $currentTime, costAirplaneTime = $costAirplaneTime, restTime = $restTime")
            airplaneTime = restTime.toInt()
        }
        updateTime(airplaneTime)
    }

    override fun initData() {
        viewModel.apply {
            remainingTime.observe(this@AirplaneModeActivity) {
                updateTime(it.toInt())
            }
            isAirplaneModeFinish.observe(this@AirplaneModeActivity) {
                if (it) {
                    finish()
                }
            }
        }
        LiveEventBus.get("airplane_mode", JSONObject::class.java)
            .observe(this) { it ->
                ULog.d("$tag 当前设备: $imei, 收到飞行模式数据：$it")
                val data = it?.optJSONObject("data")
                // Messages whose mac differs from this screen's imei are ignored.
                if (it?.optString("mac") == imei) {
                    val value = data?.optString("17")
                    // A value containing a comma is skipped; a missing or non-numeric one becomes
                    // -1, which never equals 2 and so never closes the screen.
                    if (value?.contains(",") == true) {
                        return@observe
                    }
                    val status = (value ?: "-1").toIntOrNull() ?: -1
                    ULog.d("$tag 收到飞行模式状态：$status")
                    if (status == 2) { //退出飞行模式
                        finish()
                    }
                }
            }
    }

    /**
     * Takes minutes: 80 becomes 1 and 20, rendered as "1h 20m" with the digits at the larger font
     * size and the unit letters at the smaller one.
     */
    private fun updateTime(remainingTime: Int) {
        val hour = remainingTime / 60
        val minute = remainingTime % 60
        SpanUtils.with(binding.tvAirplaneModeRemainingTime)
            .append("$hour")
            .setFontSize(MAIN_FONT_SIZE, true)
            .append("h ")
            .setFontSize(MINOR_FONT_SIZE, true)
            .append("$minute")
            .setFontSize(MAIN_FONT_SIZE, true)
            .append("m")
            .setFontSize(MINOR_FONT_SIZE, true)
            .create()
    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            isInit = false
            return
        }
        imei?.let {
            viewModel.queryDevicePropsInfo(it)
        }
    }

    override fun doBusiness() {
        viewModel.checkRemainingTime(airplaneTime)
    }
}
