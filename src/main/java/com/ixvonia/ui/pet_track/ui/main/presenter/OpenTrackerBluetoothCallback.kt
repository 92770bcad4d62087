/*
 * Handles the result of asking the tracker to turn on Bluetooth. On success the presenter connects
 * to the device. On failure only a log entry is written.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter

import com.ixvonia.log.ULog
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter.ControlCallback

/**
 * 轮询开启设备蓝牙
 */
class OpenTrackerBluetoothCallback internal constructor(
    private val presenter: DeviceDetailFragmentPresenter
):ControlCallback{
    override fun onSuccess() {
        //开启成功，连接蓝牙
        presenter.connectBluetooth()
    }

    /**
     * The error text is not logged or shown.
     */
    override fun onFail(error: String?) {
        //开启失败，仅记录日志
        ULog.d("开启设备蓝牙失败")
    }
}
