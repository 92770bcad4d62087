/*
 * Exposes Wi-Fi settings results to the UI as LiveData, fed by two paths. Socket requests are
 * fire-and-forget, and startCollect must be running to match their replies by request code and
 * store them. HTTP requests report through callbacks that post results, with null standing for
 * both failure and an empty response.
 */
package com.ixvonia.ui.personal.device.u5.wifi.settings

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.sdk.client.wif.entity.SetWifiRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.WifiInfoRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.personal.device.u5.wifi.info.WifiInfoRepository

class SettingWifiViewModel : BaseViewModel() {
    val setWifiRspByHttp = MutableLiveData<SetWifiRsp>()
    /**
     * Holds the raw result code string of the last socket set request, not a parsed response.
     */
    val setWifiRsp = MutableLiveData<String>()
    val getWifiInfoRspByHttp = MutableLiveData<GetConnectedWiFiInfoRsp>()
    val getWiFiInfoRsp = MutableLiveData<WifiInfoRsp>()
    override fun start() {
    }


    suspend fun startCollect(){
        // Writes through value, which LiveData allows only on the main thread, so this must be
        // collected on the main dispatcher.
        SocketClientWrap.msgTransmitterFromSocket.collect{
            // Null messages are skipped, as are request codes other than the two handled below.
            if (it == null) return@collect
            ULog.d("collect message:${it}")

            when (it.reqCode) {
                SocketProtocolCode.CMD_SET_WIFI_AP_INFO_REQ -> {
                    setWifiRsp.value = it.resultCode
                }

                SocketProtocolCode.CMD_QUERY_WIFI_AP_INFO_REQ -> {
                    if(it.resultCode != SocketResultCode.RESULT_SUCCESS){
                        // Any non-success result code clears the field to null instead of keeping
                        // the previous info.
                        getWiFiInfoRsp.value = null
                    } else {
                        getWiFiInfoRsp.value = it.parseData(WifiInfoRsp::class.java)
                    }
                }
            }
        }
    }

    fun setWifiInfo(ssid:String,password:String,band:String){
        // No result returns here, and the reply reaches setWifiRsp only while startCollect is
        // collecting.
        SettingWifiRepository.setWifiInfo(ssid,password,band)

    }

    fun getWifiInfo(){
        WifiInfoRepository.getWifiInfo()
    }




    //-------------通过http修改wifi信息------------//
    fun setWifiInfoByHttp(ssid: String, password: String, channel:String) {
        // A null success value and an error both post null, so observers cannot tell them apart.
        SettingWifiRepository.setWifiInfoByHttp(ssid, password, channel,
            success = {
                if(it!=null){
                    // The untyped success value is turned back into text with toString and
                    // reparsed by Gson into SetWifiRsp. postValue lets this run off the main
                    // thread.
                    setWifiRspByHttp.postValue(GsonUtils.fromJson(it?.toString(), SetWifiRsp::class.java))
                }else{
                    setWifiRspByHttp.postValue(null)
                }


            },
            error = {
                setWifiRspByHttp.postValue(null)
            }
        )
    }
    //-------------通过http修改wifi信息------------//



    //---------http获取wifi信息---------//
    fun getWiFiInfoByHttp() {
        // Errors post null, so a null value means the HTTP query failed.
        SettingWifiRepository.getWifiInfoByHttp(
            success = {
                getWifiInfoRspByHttp.postValue(it)
            },
            error = {
                getWifiInfoRspByHttp.postValue(null)
            }
        )
    }
    //---------http获取wifi信息---------//
}
