/*
 * Turns each device command into a request object and sends it with SocketClientWrap. Callers
 * never deal with message construction or channel choice. Every method sends at once and returns
 * nothing, and no reply is read here. Most calls leave out the channel and get whatever routing
 * sendMessage uses by default. The IMEI query and the power-save queries and settings pass
 * ONLY_BLE, and a few calls pass SOCKET_FIRST. One setWifi overload uses sendMessageCallback
 * instead, so the caller gets its Callbacks.
 */
package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.data.req.DevBatteryLifeReq
import com.ixvonia.sdk.data.req.DevOpenRingtoneReq
import com.ixvonia.sdk.data.req.DevPowerSaveReq
import com.ixvonia.sdk.data.req.DevPowerSaveStateReq
import com.ixvonia.sdk.data.req.DevQueryIMEIReq
import com.ixvonia.sdk.data.req.DevQuickPowerSaveReq
import com.ixvonia.sdk.data.req.G2AddBlackListReq
import com.ixvonia.sdk.data.req.G2AuthReq
import com.ixvonia.sdk.data.req.G2BlackDeviceReq
import com.ixvonia.sdk.data.req.G2ConnectedDeviceInfoReq
import com.ixvonia.sdk.data.req.G2DeviceInfoReq
import com.ixvonia.sdk.data.req.G2DeviceWifiInfoReq
import com.ixvonia.sdk.data.req.G2RemoveBlackListReq
import com.ixvonia.sdk.data.req.G2ResetFactorReq
import com.ixvonia.sdk.data.req.G2RestartDeviceReq
import com.ixvonia.sdk.data.req.G2ShutdownDeviceReq
import com.ixvonia.sdk.data.req.G2SimCardSetReq
import com.ixvonia.sdk.data.req.G2SimCardStateReq
import com.ixvonia.sdk.data.req.G2SupportFerturesReq
import com.ixvonia.sdk.data.req.G2TrafficProtectSetReq
import com.ixvonia.sdk.data.req.G2TrafficProtectStateReq
import com.ixvonia.sdk.data.req.G2WifiSetReq
import com.ixvonia.sdk.data.req.SetNetworkOptimizeReq
import com.ixvonia.sdk.data.req.StaticDeviceInfoReq
import com.ixvonia.sdk.data.req.VPNCloseReq
import com.ixvonia.sdk.data.req.VPNCountryListReq
import com.ixvonia.sdk.data.req.VPNLogReq
import com.ixvonia.sdk.data.req.VPNOpenReq
import com.ixvonia.sdk.data.req.VPNStatusReq
import com.ixvonia.sdk.socket.Callbacks

object OldLocalSocketSender {

    /**
     * Defaults to SOCKET_FIRST. Callers can pass another ChannelPriority to force a particular
     * transport for this query.
     */
    fun getDeviceInfo(channel: SocketClientWrap.ChannelPriority = SocketClientWrap.ChannelPriority.SOCKET_FIRST){
        val req = G2DeviceInfoReq()
        SocketClientWrap.sendMessage(msg = req,
                                   channel = channel)
    }

    /**
     * Picks the channel by name through the channelName argument rather than by ChannelPriority.
     * The default is "SOCKET_CHANNEL_LOCAL".
     */
    fun getDeviceInfoChannelString(channel: String = "SOCKET_CHANNEL_LOCAL"){
        val req = G2DeviceInfoReq()
        SocketClientWrap.sendMessage(msg = req,
                channelName = channel)
    }

    /**
     * No channel argument is given, so routing follows sendMessage's default. The same holds for
     * every other method here that leaves out channel.
     */
    fun getSupportInfo() {
        SocketClientWrap.sendMessage(msg = G2SupportFerturesReq())
    }

    fun getStaticDeviceInfo() {
        val req = StaticDeviceInfoReq()
        SocketClientWrap.sendMessage(msg = req)
    }

    fun getWifiInfo() {
        val req = G2DeviceWifiInfoReq()
        SocketClientWrap.sendMessage(msg = req)
    }

    fun setWifi(ssid: String, password: String) {
        val req = G2WifiSetReq(ssid = ssid, password = password)
        SocketClientWrap.sendMessage(msg = req)
    }

    /**
     * Same request as the overload above, but it goes through sendMessageCallback with the
     * caller's Callbacks instead of plain sendMessage.
     */
    fun setWifi(ssid: String, password: String,callbacks: Callbacks) {
        val req = G2WifiSetReq(ssid = ssid, password = password)
        SocketClientWrap.sendMessageCallback(msg = req, sendMsgCallBack = callbacks)
    }

    fun getConnectedDeviceInfo() {
        val req = G2ConnectedDeviceInfoReq()
        SocketClientWrap.sendMessage(msg = req)
    }

    fun getBlackListInfo() {
        val req = G2BlackDeviceReq()
        SocketClientWrap.sendMessage(msg = req)
    }

    /**
     * The MAC string is passed on as given, with no format check. removeDeviceToBlackList below
     * does the same.
     */
    fun addDeviceToBlackList(mac: String) {
        SocketClientWrap.sendMessage(
            msg = G2AddBlackListReq(mac)
        )
    }

    fun removeDeviceToBlackList(mac: String) {
        SocketClientWrap.sendMessage(msg = G2RemoveBlackListReq(mac))
    }

    fun getTrafficProtectState() {
        val req = G2TrafficProtectStateReq()
        SocketClientWrap.sendMessage(msg = req)
    }

    /**
     * The state value is forwarded unchanged. Its allowed range is set by G2TrafficProtectSetReq
     * and the device, not here.
     */
    fun setTrafficProtectState(state: Int) {
        val req = G2TrafficProtectSetReq(state = state)
        SocketClientWrap.sendMessage(msg = req)
    }

    fun getSimCardState() {
        val req = G2SimCardStateReq()
        SocketClientWrap.sendMessage(msg = req)
    }

    /**
     * The parameter named channel is sent as dataChannel; it is not a ChannelPriority.
     */
    fun setSimCardState(channel: Int, sim1Cfg: Int, sim2Cfg: Int) {
        val req = G2SimCardSetReq(dataChannel = channel, sim1Cfg = sim1Cfg, sim2Cfg = sim2Cfg)
        SocketClientWrap.sendMessage(msg = req)
    }

    fun networkOptimization(action: Int) {
        SocketClientWrap.sendMessage(
            msg = SetNetworkOptimizeReq(action))
    }

    /**
     * Like shutdownDevice and recoveryFactory, this sends a parameterless command immediately. Any
     * confirmation from the user has to happen before it is called.
     */
    fun rebootDevice() {
        SocketClientWrap.sendMessage(
            msg = G2RestartDeviceReq())
    }

    fun shutdownDevice() {
        SocketClientWrap.sendMessage(
            msg = G2ShutdownDeviceReq())
    }

    fun recoveryFactory() {
        SocketClientWrap.sendMessage(msg = G2ResetFactorReq())
    }

    fun openVPN(zoneCode: String) {
        SocketClientWrap.sendMessage(
            msg = VPNOpenReq(zoneCode)
        )
    }

    fun closeVPN() {
        SocketClientWrap.sendMessage(msg = VPNCloseReq())
    }

    fun getVPNStatus() {
        SocketClientWrap.sendMessage(msg = VPNStatusReq())
    }

    fun getVPNCountryList() {
        SocketClientWrap.sendMessage(msg = VPNCountryListReq())
    }

    fun extractVpnLog(describe: String) {
        SocketClientWrap.sendMessage(msg = VPNLogReq(describe))
    }

    /**
     * Always sent over BLE only. No socket fallback is requested for the IMEI query.
     */
    fun queryBleImei() {
        SocketClientWrap.sendMessage(
            msg = DevQueryIMEIReq(),
            channel = SocketClientWrap.ChannelPriority.ONLY_BLE
        )
    }

    /**
     * With onlyBle false, the request uses SOCKET_FIRST. With onlyBle true it is restricted to
     * ONLY_BLE. Both numbers are passed to DevOpenRingtoneReq in their given order.
     */
    fun startRingtone(openRingtone: Int, ringtoneTime: Int, onlyBle:Boolean = false) {
        var channel = SocketClientWrap.ChannelPriority.SOCKET_FIRST
        if (onlyBle) {
            channel = SocketClientWrap.ChannelPriority.ONLY_BLE
        }
        SocketClientWrap.sendMessage(msg = DevOpenRingtoneReq(openRingtone, ringtoneTime), channel = channel)
    }

    fun getAuthInfo(deviceImei: String) {
        SocketClientWrap.sendMessage(msg = G2AuthReq(deviceImei))
    }

    /**
     * Queries and changes to power saving are pinned to ONLY_BLE in this method and the two that
     * follow.
     */
    fun queryPowerSaveState(){
        SocketClientWrap.sendMessage(msg = DevPowerSaveStateReq(), channel = SocketClientWrap.ChannelPriority.ONLY_BLE)
    }

    /**
     * If left out, mode defaults to 1 and noDeviceDelayTime to 5 * 60, which is 300.
     */
    fun setPowerSaveState(open: Int, mode: Int = 1, noDeviceDelayTime: Int = 5 * 60){
        SocketClientWrap.sendMessage(msg = DevPowerSaveReq(open, mode, noDeviceDelayTime), channel = SocketClientWrap.ChannelPriority.ONLY_BLE)
    }

    fun setQuickPowerSaveState(open: Int, autoMode: Int, ssid: String = "", delayTime: Int = 0, errorCode: ((Int) -> Unit)? = null){
        // The optional errorCode lambda is handed to sendMessage. Passing null, the default, means
        // no error callback is given.
        SocketClientWrap.sendMessage(msg = DevQuickPowerSaveReq(open, autoMode, ssid, delayTime), channel = SocketClientWrap.ChannelPriority.ONLY_BLE, errorCode = errorCode)
    }

    fun setQuickPowerSaveStateSocketFirst(open: Int, autoMode: Int, ssid: String = "", delayTime: Int = 0){
        // Builds the same request as setQuickPowerSaveState, but routes it SOCKET_FIRST and takes
        // no errorCode callback.
        SocketClientWrap.sendMessage(msg = DevQuickPowerSaveReq(open, autoMode, ssid, delayTime), channel = SocketClientWrap.ChannelPriority.SOCKET_FIRST)
    }

    fun queryBatteryLife(){
        // Unlike the power-save calls, the battery query asks for SOCKET_FIRST explicitly.
        SocketClientWrap.sendMessage(msg = DevBatteryLifeReq(), channel = SocketClientWrap.ChannelPriority.SOCKET_FIRST)
    }



}
