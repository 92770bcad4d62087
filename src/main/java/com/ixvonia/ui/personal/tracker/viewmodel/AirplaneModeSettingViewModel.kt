/*
 * Supplies the picker options for an airplane-mode duration and writes the chosen duration to the
 * device as property 17, reporting success or failure through setResult.
 */
package com.ixvonia.ui.personal.tracker.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.RemoteRepository
import com.ixvonia.ui.common.token.TrackTokenManager

class AirplaneModeSettingViewModel : BaseViewModel() {

    private val remoteRepository: RemoteRepository = RemoteRepository()

    /** 设置结果 */
    var setResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取小时选项列表
     *
     * @return 小时选项列表
     */
    fun getHourList(): List<String> {
        // Yields 47 entries, "1" to "47", so zero hours is not offered.
        return (1..47).map { it.toString() }
    }

    /**
     * 获取分钟选项列表
     *
     * @return 分钟选项列表
     */
    fun getMinuteList(): List<String> {
        // Yields 60 entries, "0" to "59".
        return (0..59).map { it.toString() }
    }

    /**
     * 设置飞行模式时间
     *
     * @param airplaneTime 飞行模式时间（单位：分钟）
     */
    fun setAirplaneTime(imei: String, airplaneTime: Int) {
        showLoading()
        val hashMap = linkedMapOf<String, String>()
        // 格式为：是否开启飞行模式 0-不开启 1-开启, 飞行模式时长,设置时间
        hashMap["17"] = "1, $airplaneTime, ${System.currentTimeMillis() / 1000}"
        // A missing token is sent as an empty string rather than skipping the request.
        val token = TrackTokenManager.instance.getToken(imei) ?: ""
        remoteRepository.setDeviceProps(imei = imei, type = 0,
            data = hashMap,
            accessToken = token,
            success = {
                dismissLoading()
                setResult.postValue(true)
            },
            error = {
                dismissLoading()
                setResult.postValue(false)
            })
    }

    override fun start() {
    }
}
