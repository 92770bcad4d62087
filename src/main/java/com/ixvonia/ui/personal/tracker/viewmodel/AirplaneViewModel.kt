/*
 * Tracks an active airplane mode for a device. checkRemainingTime runs a minute-by-minute
 * countdown into remainingTime, while queryDevicePropsInfo reads the device's property 17 and
 * posts true to isAirplaneModeFinish when the device reports the mode is off. The countdown state
 * lives in _remainingTime and countdownJob, and each new checkRemainingTime call replaces both.
 */
package com.ixvonia.ui.personal.tracker.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.JsonUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.RemoteRepository
import com.ixvonia.ui.common.token.TrackTokenManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 飞行模式的时间单位 1分钟
private const val TIME_UNIT: Long = 60000

/**
 *  飞行模式
 */
class AirplaneViewModel : BaseViewModel() {

    /** 是否结束飞行模式，关闭时 time 传 0，或者剩余时间小比0 */
    val isAirplaneModeFinish: MutableLiveData<Boolean> = MutableLiveData(false)

    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }

    /** 剩余的飞行时间(单位：分钟) */
    var remainingTime: MutableLiveData<Int> = MutableLiveData()

    /** 剩余的飞行时间 */
    private var _remainingTime = 0

    /** 当前的倒计时任务 */
    private var countdownJob: Job? = null

    /**
     * 校验飞行模式剩余时间
     *
     * @param time 更改飞行模式时间
     */
    fun checkRemainingTime(time: Int) {
        // The first decrement happens one minute after the call. For time 3 it posts 2, 1 and 0 at
        // minutes 1, 2 and 3, then stops at minute 4. The loop ends with the viewModelScope or the next call.
        countdownJob?.cancel()
        _remainingTime = time
        // Cancelling the previous job first keeps only one loop decrementing _remainingTime, and a
        // time of 0 or less posts nothing and ends after the first minute.
        countdownJob = viewModelScope.launch {
            // 计算剩余的飞行时间
            delay(TIME_UNIT)
            while (true) {
                _remainingTime -= 1

                ULog.d("飞行模式# 剩余时间 <= $_remainingTime")
                // The check comes before postValue, so remainingTime never receives a negative
                // value, and the loop itself never sets isAirplaneModeFinish.
                if (_remainingTime < 0) {
                    break
                }
                remainingTime.postValue(_remainingTime)
                delay(TIME_UNIT)
            }
        }
    }

    private fun isAirplaneMode(result: String): Boolean {
        val pn17 = JsonUtils.getString(result, "17") ?: return false
        if (TextUtils.isEmpty(pn17) || !pn17.contains(",")) {
            return false
        }
        // For "1, 30, t" the split gives ["1", " 30", " t"], which has size 3 and first part "1",
        // so the result is true. Trailing empty parts are dropped, so "1,30," has size 2 and
        // returns false.
        val split = pn17.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.size < 3) {
            return false
        }
        return split[0] == "1"    //是否开启飞行模式 0-不开启 1-开启
    }


    /**
     * 查询设备属性信息
     */
    fun queryDevicePropsInfo(imei: String) {
        val token = TrackTokenManager.instance.getToken(imei) ?: ""
        if (token.isNotEmpty()) {
            remoteRepository.getDeviceProps(imei = imei, accessToken = token, success = {
                val result = GsonUtils.toJson(it)
                if (result != null) {
                    ULog.d("飞行模式# 查询设备属性：$result")
                    val isAirplaneMode = isAirplaneMode(result)
                    ULog.d("飞行模式# isAirplaneMode：$isAirplaneMode")
                    // Only the off state is posted, so isAirplaneModeFinish stays unchanged when
                    // the mode is on, when the request fails or when the token is empty.
                    if (!isAirplaneMode) {
                        isAirplaneModeFinish.postValue(true)
                    }
                }

            }, error = {
                ULog.d("飞行模式# 查询设备属性异常：$it")
            })
        } else {
            ULog.d("飞行模式# token 为空")
        }
    }

    override fun start() {
    }
}
