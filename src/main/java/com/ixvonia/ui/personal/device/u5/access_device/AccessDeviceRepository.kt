/*
 * Sends access device requests to the device in two ways. The socket methods build a command, with
 * a {"mac": ...} JSON payload where needed, and send it without waiting for a reply, so results
 * must come from the socket stream. The HTTP methods call wifiClient and pass the results to
 * optional callbacks. Each handle they return is added to netClients from BaseRepository.
 */
package com.ixvonia.ui.personal.device.u5.access_device

import com.google.gson.JsonObject
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetBlacklistDeviceRsp
import com.ixvonia.sdk.client.wif.entity.GetConnectedDeviceRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object AccessDeviceRepository : BaseRepository() {
    /**
     * Query-only command with no payload, the same shape as the blacklist query below.
     */
    fun getConnectedDevice() {
        SocketClientWrap.sendMessage(
            SocketClientWrap
                .assembleSendData(
                    SocketProtocolCode.CMD_QUERY_CONNECTED_DEVICES_REQ)
        )
    }

    fun getBlacklistDevice() {
        SocketClientWrap.sendMessage(
            SocketClientWrap
                .assembleSendData(
                    SocketProtocolCode.CMD_QUERY_BLACKLIST_DEVICES_REQ)
        )
    }

    /**
     * The payload is {"mac": mac} with the string passed as given; nothing checks its format or
     * whether it is empty.
     */
    fun addBlacklist(mac : String){
        val json = JsonObject().also {
            it.addProperty("mac",mac)
        }
        SocketClientWrap.sendMessage(
            SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_QUERY_ADD_BLACKLIST_REQ, json))
    }

    /**
     * Same payload as addBlacklist; only the command code differs.
     */
    fun removeBlacklist(mac : String){
        val json = JsonObject().also {
            it.addProperty("mac", mac)
        }
        SocketClientWrap.sendMessage(SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_QUERY_REMOVE_BLACKLIST_REQ, json))
    }

    /**
     * The untyped result is cast to GetConnectedDeviceRsp before success is called; if either
     * callback is null, that result or error is dropped.
     */
    fun getConnectedDeviceByHttp(
        success: ((GetConnectedDeviceRsp)-> Unit)? = null,error: ((ResponseThrowable)-> Unit)? = null){
        // The request handle goes into netClients, so BaseRepository holds it after this method
        // returns.
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.getConnectDevices(
                success = {
                    val rsp = it as GetConnectedDeviceRsp
                    success?.invoke(rsp)
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * Same pattern as the connected device call, with the result cast to GetBlacklistDeviceRsp.
     */
    fun getBlacklistDeviceByHttp(
        success: ((GetBlacklistDeviceRsp)-> Unit)? = null,error: ((ResponseThrowable)-> Unit)? = null){
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.getBlacklistDevices(
                success = {
                    val rsp = it as GetBlacklistDeviceRsp
                    success?.invoke(rsp)
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * One call covers both adding and removing: accessWay, actionType and mac go to
     * addOrRemoveBlacklist unchanged, and success gets the raw result with no cast.
     */
    fun addAndRemoveBlacklistByHttp(
        success: ((Any)-> Unit)? = null,error: ((ResponseThrowable)-> Unit)? = null, accessWay: String,
        actionType: String, mac : String){
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.addOrRemoveBlacklist(
                accessWay,actionType,mac,
                success = {
                    success?.invoke(it)
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }


}
