/*
 * Backs the device power-save screen by passing Bluetooth connection checks and battery and
 * power-save queries to the socket layer on the local BLE channel. The switch value is updated in
 * memory first and then written through the repository on the IO dispatcher. Click events are
 * sorted into two slots by event code. Battery life in minutes becomes a display value with an
 * hour or day label.
 */
package com.ixvonia.ui.personal.device.t10.sleep

import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.personal.device.t10.BleClickEvent
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DevicePowerSaveViewModel  : BaseViewModel() {

    override fun start() {}

    val deviceRepository = DeviceRepository()
    val quickPowerSaveCode = 1
    /**
     * Changed at once by updateCurDevicePowerSaveSwitch, before the repository write finishes.
     */
    var powerSaveSwitch = true
    /**
     * Event code that setClickEvent matches for the switch (0); quickPowerSaveCode (1) marks the
     * quick action.
     */
    var powerSaveSwitchCode = 0
        private set
    var switchEvent : BleClickEvent? = null
    var quickEvent : BleClickEvent? = null
    /**
     * Starts at -1, so the first queryPowerSaveState call raises it to 0; queries are sent for
     * counts 0 to 99, which is only the first 100 calls.
     */
    var queryStateCount = -1
    var lastBleState : BleConnectState? = null
    var isPowerSave = false


    /**
     * 是否有连接蓝牙
     */
    fun isBleConnected() : Boolean{
        return SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")
    }


    /**
     * 断开蓝牙连接
     */
    fun disconnectBleConnect(){
        SocketClientWrap.disconnectSocket("BLE_CHANNEL_LOCAL")
    }

    fun stopCurScanner(){
        SocketClientWrap.stopCurScanner()
    }

    /**
     * 主动查询电量
     */
    fun queryBatteryLife(){
        OldLocalSocketSender.queryBatteryLife()
    }


    /**
     * 更新省电开关
     */
    fun updateCurDevicePowerSaveSwitch(open:Boolean){
        powerSaveSwitch = open
        viewModelScope.launch(Dispatchers.IO) {
            deviceRepository.updateCurDevicePowerSaveSwitch(open)
        }
    }

    fun queryPowerSaveState(){
        queryStateCount ++
        if(queryStateCount < 100){
            OldLocalSocketSender.queryPowerSaveState()
        }
    }

    /**
     * 查询蓝牙状态
     */
    fun getBleConnectState() : BleConnectState?{
        return SocketClientWrap.getBleConnectState()
    }

    fun setClickEvent(clickEvent: BleClickEvent){
        // A later event with the same code replaces the stored one, and codes other than 0 or 1
        // are ignored.
        if(clickEvent.event == powerSaveSwitchCode){
            switchEvent = clickEvent
        }else if(clickEvent.event == quickPowerSaveCode){
            quickEvent = clickEvent
        }
    }

    /**
     * Returns the value and its unit label, or null when time is zero or negative.
     */
    fun revertBatteryLifeTime(time : Int):Pair<String, String>?{
        var pair: Pair<String, String>? = null
        if(time <= 0){
            return null
        }
        //一小时以内
        if(time <= 60){
            val hTime: Double = time.toDouble() / 60
            val mTime = BigDecimal(hTime.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            val s = BigDecimal(hTime.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            NumberFormatUtil.batteryLifeTimeFormatToFloat(s.toDouble())
            pair = Pair(mTime.toString(), getApp().getString(R.string.ui_personal_hour))
            ULog.d("DevBatteryLifeRsp hTime = $hTime time = $time s = $s mTime = $mTime")
        }else if(time <= 1440){ //24小时以内
            // The division keeps the dividend's scale of 0, so the result is whole hours rounded
            // half-even: 90 gives 1.5 and shows 2, and 150 gives 2.5 and also shows 2.
            val dTime = BigDecimal.valueOf(time.toLong()).divide(BigDecimal.valueOf(60).setScale(0, BigDecimal.ROUND_HALF_UP), RoundingMode.HALF_EVEN).toInt()
            val showTime = dTime.toString()
            pair = Pair(showTime, getApp().getString(R.string.ui_personal_hour))
            ULog.d("DevBatteryLifeRsp hour dTime = $dTime showTime = null ")
        }else{
            // The same whole-number half-even division by 1440 gives days: 2160 and 3600 both show
            // 2.
            val dTime = BigDecimal.valueOf(time.toLong()).divide(BigDecimal.valueOf(1440).setScale(0, BigDecimal.ROUND_HALF_UP), RoundingMode.HALF_EVEN).toInt()
            val showTime = dTime.toString()
            pair = Pair(showTime, getApp().getString(R.string.ui_personal_day))
        }
        return pair
    }

}
