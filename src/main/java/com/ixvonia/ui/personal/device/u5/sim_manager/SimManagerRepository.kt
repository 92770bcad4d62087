/*
 * Wraps the device's SIM management for two transports: HTTP requests through the SDK's wifi
 * client and commands sent over the socket through SocketClientWrap. Each HTTP method adds its
 * request handle to the inherited netClients and passes optional success and error callbacks. On
 * success, the raw response is converted into a GetSimInfoRsp. The socket methods only send a
 * command and return nothing, so any reply has to come back through the socket.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager

import com.google.gson.JsonObject
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetSimInfoRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object SimManagerRepository :BaseRepository(){
    /**
     * CLOUD_CHANNEL is the value the view model compares against to decide which LiveData gets a
     * channel-switch result.
     */
    const val CLOUD_CHANNEL = 0
    const val SIM1_CHANNEL = 1
    const val CLOSE_ROAM_SWITCH = 0
    const val OPEN_ROAM_SWITCH = 1

    fun getSimInfoByHttp(success: ((GetSimInfoRsp) -> Unit)? = null,
                         error: ((ResponseThrowable) -> Unit)? = null) {
        // The request handle is kept in netClients, which is shared through BaseRepository.
        netClients.add(LansatraSDKManager.clientManager.wifiClient.getSimInfo({
            // The response is turned into a string and parsed again by Gson. Because both
            // callbacks are nullable, leaving one out silently drops that outcome.
            success?.invoke(GsonUtils.fromJson(it.toString(), GetSimInfoRsp::class.java))
        }, {
            error?.invoke(it)
        }))
    }

    fun getSimInfo() {
        // Sends only the query command code, with no payload.
        SocketClientWrap.sendMessage(SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_QUERY_SIM_INFO_REQ))
    }

    fun setRoamSwitchByHttp(status:Int, success: ((GetSimInfoRsp) -> Unit)? = null,
                            error: ((ResponseThrowable) -> Unit)? = null) {
        netClients.add(LansatraSDKManager.clientManager.wifiClient.setRoamSwitch(status,{
            // The roam switch response is parsed as a GetSimInfoRsp, so the caller can update the
            // SIM state from it directly.
            success?.invoke(GsonUtils.fromJson(it.toString(), GetSimInfoRsp::class.java))
        }, {
            error?.invoke(it)
        }))
    }

    fun switchDataChannel(channel: Int) {
        val reqData = JsonObject()
        // For example, channel 1 produces the payload {"channelActive":1}.
        reqData.addProperty("channelActive",channel)
        SocketClientWrap.sendMessage(SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_SET_SIM_CHANNEL_REQ,reqData))
    }

    fun switchDataChannelByHttp(channel: Int, success: ((GetSimInfoRsp) -> Unit)? = null,
                                error: ((ResponseThrowable) -> Unit)? = null) {
        netClients.add(LansatraSDKManager.clientManager.wifiClient.switchDataChannel(channel,{
            success?.invoke(GsonUtils.fromJson(it.toString(), GetSimInfoRsp::class.java))
        }, {
            error?.invoke(it)
        }))
    }

    fun setPinPukByHttp(
        setChannel : Int,
        setAction : Int,
        setPin : String,
        setPuk : String,
        success:((GetSimInfoRsp) -> Unit)? = null,
        error:((ResponseThrowable)->Unit)? = null
    ) {
        // The channel, action, PIN and PUK are passed to the SDK unchanged and in the same order.
        netClients.add(LansatraSDKManager.clientManager.wifiClient.setPinPuk(
            setChannel,
            setAction,
            setPin,
            setPuk,
            {
                success?.invoke(GsonUtils.fromJson(it.toString(), GetSimInfoRsp::class.java))
            },
            {
                error?.invoke(it)
            }))
    }
}
