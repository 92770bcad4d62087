/*
 * Builds child-networking control requests for the device and sends them over one of two routes:
 * socket messages assembled with SocketClientWrap, or HTTP calls through the SDK's wifiClient. The
 * socket methods return nothing. Their replies come back on SocketClientWrap's message stream
 * under the same protocol code. The HTTP methods take optional success and error callbacks and
 * parse the raw response into an SDK entity with Gson before passing it on. Each HTTP call handle
 * is added to the inherited netClients, and the single object instance is shared by every caller.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control

import com.google.gson.JsonObject
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetAjaxKidControlModeRsp
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object ChildNetControlRepository:BaseRepository() {
    /**
     * hasStatus is 0 here and 1 in setKidNetworkingSwitch, which is the only other difference
     * besides userControlStatus. mode must parse as an integer, or toInt throws
     * NumberFormatException before anything is sent.
     */
    fun setKidNetworkingMode(mode:String){
        val dataJson = JsonObject()
        dataJson.addProperty("op",1)//1 set,2 get
        dataJson.addProperty("mode",mode.toInt())
        dataJson.addProperty("hasStatus",0)
        dataJson.addProperty("userControlStatus",0)
        val sendData = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_CHILD_NET_QUERY_REQ, dataJson)
        SocketClientWrap.sendMessage(sendData)
    }
    fun setKidNetworkingModeByHttp(mode:String,
                                   success: ((GetAjaxKidControlModeRsp?) -> Unit)? = null,
                                   error: ((ResponseThrowable) -> Unit)? = null ) {
        // The raw response is turned into a string and parsed into GetAjaxKidControlModeRsp, and
        // the callback type admits a null result. Either callback is skipped when the caller did
        // not supply it.
        netClients.add(LansatraSDKManager.clientManager.wifiClient.setKidNetworkingMode(mode,
            { data ->
                success?.invoke(GsonUtils.fromJson(
                    data.toString(),
                    GetAjaxKidControlModeRsp::class.java
                ))
            },
            {
                error?.invoke(it)
            }))
    }


    fun getKidNetworkingModeByHttp(
        success: ((GetAjaxKidControlModeRsp?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null) {
        netClients.add(LansatraSDKManager.clientManager.wifiClient.getAjaxKidNetworkingMode(
            { data ->
                success?.invoke(GsonUtils.fromJson(
                    data.toString(),
                    GetAjaxKidControlModeRsp::class.java
                ))
            },
            {
                error?.invoke(it)
            }))
    }
    /**
     * The query uses op 0 with zeroed mode and status fields. The ViewModel sends a reply whose op
     * is 0 to getChildControlModeRsp, so this op value decides where the answer lands.
     */
    fun getKidNetworkingMode(){
        val dataJson = JsonObject()
        dataJson.addProperty("op",0)
        dataJson.addProperty("mode",0)
        dataJson.addProperty("hasStatus",0)
        dataJson.addProperty("userControlStatus",0)
        val sendData = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_CHILD_NET_QUERY_REQ, dataJson)
        SocketClientWrap.sendMessage(sendData)
    }


    /**
     * controlType is wrapped in a nested netControl object, unlike the flat mode payload, and it
     * must be numeric. The reply arrives under CMD_CHILD_NET_LIST_QUERY_REQ.
     */
    fun getKidNetworkingList(controlType:String){
        val requestData = JsonObject()
        requestData.addProperty("controlType", controlType.toInt())
        val dataJson = JsonObject()
        dataJson.addProperty("op",2)//1 set,2 get
        dataJson.add("netControl",requestData)
        val sendData = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_CHILD_NET_LIST_QUERY_REQ, dataJson)
        SocketClientWrap.sendMessage(sendData)
    }
    fun getKidNetworkingListByHttp(type: String,
                                   success: ((GetKidNetworkingListsRsp?) -> Unit)? = null,
                                   error: ((ResponseThrowable) -> Unit)? = null) {
        // Here type is passed through as a string, while the socket variant converts it to an
        // integer.
        netClients.add(LansatraSDKManager.clientManager.wifiClient.getKidNetworkingLists(type,
            { data ->
                success?.invoke(GsonUtils.fromJson(
                    data.toString(),
                    GetKidNetworkingListsRsp::class.java
                ))
            },
            {
                error?.invoke(it)
            }))
    }
    /**
     * Example: mode "2" and urlControl "1" send
     * {"op":1,"mode":2,"hasStatus":1,"userControlStatus":1} under CMD_CHILD_NET_QUERY_REQ.
     */
    fun setKidNetworkingSwitch(mode:String,urlControl:String){
        val userControlStatus = urlControl.toInt()
        val dataJson = JsonObject()
        dataJson.addProperty("op",1)//1 set,2 get
        dataJson.addProperty("mode",mode.toInt())
        dataJson.addProperty("hasStatus",1)
        dataJson.addProperty("userControlStatus",userControlStatus)
        val sendData = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_CHILD_NET_QUERY_REQ, dataJson)
        SocketClientWrap.sendMessage(sendData)
    }
    fun setKidNetworkingSwitchByHttp(mode:String,urlControl:String,
                                   success: ((GetAjaxKidControlModeRsp?) -> Unit)? = null,
                                   error: ((ResponseThrowable) -> Unit)? = null ) {
        // This overload of setKidNetworkingMode also sends urlControl. Its reply is parsed into
        // the same entity that the mode-only set uses.
        netClients.add(LansatraSDKManager.clientManager.wifiClient.setKidNetworkingMode(mode,urlControl,
            { data ->
                success?.invoke(GsonUtils.fromJson(
                    data.toString(),
                    GetAjaxKidControlModeRsp::class.java
                ))
            },
            {
                error?.invoke(it)
            }))
    }
}
