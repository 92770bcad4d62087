/*
 * Sends Wi-Fi relay requests to the device over two transports. The ByHttp methods call the SDK
 * wifi client, keep the returned handle in the inherited netClients, and pass the response to
 * optional callbacks after converting it to text and parsing it with Gson into a response type.
 * The other methods build an optional JsonObject, wrap it with a socket protocol code through
 * SocketClientWrap, and send it. These socket methods return nothing and take no callbacks.
 */
package com.ixvonia.ui.personal.device.u5.repository

import com.google.gson.JsonObject
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayAdded
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayScan
import com.ixvonia.sdk.client.wif.entity.SetWiFiRelayActionRsp
import com.ixvonia.sdk.client.wif.entity.SetWifiRelayRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

class RelayWifiRepository :BaseRepository() {


    /**
     * 通过http方式设置中继wifi开关状态
     */
    fun setWifiRelayStatusByHttp(status:Int,szFun:((SetWifiRelayRsp)->Unit)?=null,szError:((ResponseThrowable)->Unit)?=null){
        // The success value is turned into text and parsed into SetWifiRelayRsp. If a callback is
        // null, that outcome is simply ignored.
        netClients.add( LansatraSDKManager.clientManager.wifiClient.setWifiRelayStatus(status,
            { success->
                szFun?.invoke(GsonUtils.fromJson(success.toString(),SetWifiRelayRsp::class.java))
            },
            { error ->
                szError?.invoke(error)
            }
        ))
    }

    /**
     * 设置中继wifi开关状态
     */
    fun setWifiRelayStatus(status:Int){
        // The socket variant sends the same status under the key "status", paired with the
        // switch-status command code.
        val json = JsonObject()
        json.addProperty("status",status)
        val data = SocketClientWrap.assembleSendData(
            SocketProtocolCode.CMD_SET_RELAY_WIFI_SWITCH_STATUS_REQ,
            json
        )
        SocketClientWrap.sendMessage(data)
    }

    /**
     * 通过http方式获取附近wifi
     * szFun:success-->附近wifi,error-->异常
     */
    fun getWifiRelayScanListByHttp(szFun:((GetWiFiRelayScan)->Unit)?=null,szError:((ResponseThrowable)->Unit)?=null){

        netClients.add(LansatraSDKManager.clientManager.wifiClient.getWifiRelayScan(
            { success->
                          run {
                              // Only this HTTP method catches exceptions, whether from Gson
                              // parsing or from szFun itself. It logs them instead of letting them
                              // escape the success lambda, and szError is not called in that case.
                              try {
                                  szFun?.invoke( GsonUtils.fromJson(success.toString(),
                                      GetWiFiRelayScan::class.java))
                              }catch (e:Exception){
                                  ULog.e("getWifiRelayScanError",e)
                              }
                          }
                },
            { error ->
                szError?.invoke(error)
            }
        ))
    }

    /**
     * 获取附近wifi
     */
    fun getWifiRelayScanList(){
        // No JsonObject is passed, so the request carries only the command code.
        val data = SocketClientWrap.assembleSendData(
            SocketProtocolCode.CMD_QUERY_SCAN_WIFI_LIST_REQ
        )
        SocketClientWrap.sendMessage(data)
    }

    /**
     * 通过http方式获取已添加wifi
     */
    fun getWifiRelayAddedListByHttp(szFun:((GetWiFiRelayAdded)->Unit)?=null,szError:((ResponseThrowable)->Unit)?=null){
        netClients.add(LansatraSDKManager.clientManager.wifiClient.getWifiRelayAdded(
            { success->
               run {
                   // This call has no try/catch, so a parsing failure or a throwing callback
                   // leaves the success lambda.
                   szFun?.invoke(GsonUtils.fromJson(success.toString(),GetWiFiRelayAdded::class.java))
               }
            },
            { error ->
                szError?.invoke(error)
            }
        ))
    }

    /**
     * 获取已添加wifi
     */
    fun getWifiRelayAddedList(){
        val data = SocketClientWrap.assembleSendData(
            SocketProtocolCode.CMD_QUERY_ADDED_WIFI_LIST_REQ
        )
        SocketClientWrap.sendMessage(data)
    }

    /**
     * 通过http方式操作Wifi Relay
     * szFun:success-->操作成功,error-->操作失败
     */
    fun operateRelayWifiByHttp(manual:Int,action:Int,encryption:Int?,mac:String?,
                           ssid_submit:String?,ssid_hex_submit:String?,password_submit:String?,
                           szFun:((SetWiFiRelayActionRsp)->Unit)?=null,szError:((ResponseThrowable)->Unit)?=null){

        // Arguments are passed by position, so their order must match setWifiRelayAction. Nullable
        // values are forwarded exactly as given.
        netClients.add(LansatraSDKManager.clientManager.wifiClient.setWifiRelayAction(manual,action,encryption,mac,
            ssid_submit,ssid_hex_submit,password_submit,
            { success->
                szFun?.invoke(GsonUtils.fromJson(success.toString(),SetWiFiRelayActionRsp::class.java))
            },
            { error ->
                szError?.invoke(error)
            }
        ))
    }

    /**
     * 操作Wifi Relay
     */
    fun operateRelayWifi(manual:Int,action:Int,encryption:Int?,mac:String?,
                         ssid:String?,ssidHex:String?,password:String?){
        // The socket payload uses the keys ssid, ssidHex and password, not the *_submit parameter
        // names of the HTTP variant.
        val json = JsonObject()
        json.addProperty("manual",manual)
        json.addProperty("action",action)
        // Gson's addProperty stores a null Number or String as JSON null, so a null argument still
        // appears in the payload as a null value.
        json.addProperty("encryption",encryption)
        json.addProperty("mac",mac)
        json.addProperty("ssid",ssid)
        json.addProperty("ssidHex",ssidHex)
        json.addProperty("password",password)
        val data = SocketClientWrap.assembleSendData(
            SocketProtocolCode.CMD_OPERATE_RELAY_WIFI_REQ,
            json
        )
        SocketClientWrap.sendMessage(data)
    }


}
