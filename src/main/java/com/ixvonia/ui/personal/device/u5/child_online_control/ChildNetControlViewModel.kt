/*
 * Exposes child-networking mode and list results to the UI as LiveData, and picks the transport
 * for each request. Each request method checks WifiConnectMonitor.isU5LocalMode(). When that is
 * true, it calls the repository's HTTP variant and posts the result straight into a ByHttp
 * LiveData. Otherwise it sends a socket request and relies on startCollect to deliver the reply.
 * Socket replies are dispatched by request code and, for mode messages, by op, so the socket and
 * HTTP paths fill different LiveData. A null value in any of them means a failure or a null parse.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetAjaxKidControlModeRsp
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.BlackOrWhiteListRsp
import com.ixvonia.sdk.common.socket.bean.response.ChildNetModeRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor

class  ChildNetControlViewModel:BaseViewModel() {
    val TAG:String = javaClass.simpleName

    /**
     * These four are filled only by the HTTP branch, and each holds null after an error callback.
     */
    val getKidControlModeRspByHttp = MutableLiveData<GetAjaxKidControlModeRsp?>()
    val getKidControlListsRspByHttp = MutableLiveData<GetKidNetworkingListsRsp?>()
    val setKidNetworkingModeRspByHttp = MutableLiveData<GetAjaxKidControlModeRsp?>()
    val setKidNetworkingSwitchRspByHttp = MutableLiveData<GetAjaxKidControlModeRsp?>()
    /**
     * Filled only from socket mode replies whose op is 0. Any other op, or a null parse, goes to
     * setChildControlModeRsp instead.
     */
    val getChildControlModeRsp = MutableLiveData<ChildNetModeRsp?>()
    val setChildControlModeRsp = MutableLiveData<ChildNetModeRsp?>()
    val getKidBlackListRsp = MutableLiveData<BlackOrWhiteListRsp?>()
    override fun start() {
    }

    /**
     * Suspends for as long as the socket message flow keeps emitting, so it has to run in a
     * coroutine. The socket-path request methods update LiveData only while it is running. Null
     * messages and request codes other than the two child-network codes are ignored.
     */
    suspend fun startCollect(){
        SocketClientWrap.msgTransmitterFromSocket.collect{
            it?.let {
                ULog.d("collect message:$it")
                when(it.reqCode){
                    SocketProtocolCode.CMD_CHILD_NET_LIST_QUERY_REQ ->{
                        // Any non-success result posts null, replacing the previously held list.
                        if(it.resultCode != SocketResultCode.RESULT_SUCCESS){
                            getKidBlackListRsp.value = null
                        }else{
                            val blackListRsp = it.parseData(BlackOrWhiteListRsp::class.java)
                            getKidBlackListRsp.value = blackListRsp
                        }
                    }
                    SocketProtocolCode.CMD_CHILD_NET_QUERY_REQ ->{
                        // A failed socket mode reply is reported through
                        // setKidNetworkingModeRspByHttp, not through the socket LiveData, so
                        // observers of that field see socket failures as well.
                        if (it.resultCode != SocketResultCode.RESULT_SUCCESS){
                            //异常回调
                            setKidNetworkingModeRspByHttp.value = null
                        }else{
                            val childNetModeRsp = it.parseData(ChildNetModeRsp::class.java)
                            transformChildNetInfo(childNetModeRsp)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null msg falls to the else branch, so a null parse posts null to setChildControlModeRsp.
     * Example: op 0 goes to getChildControlModeRsp, and op 1 goes to setChildControlModeRsp.
     */
    private fun transformChildNetInfo(msg: ChildNetModeRsp?) {
        ULog.d("${TAG}----transformChildNetInfo:$msg")
        when(msg?.op){
           0 ->{
               getChildControlModeRsp.value = msg
           }
           else ->{
               setChildControlModeRsp.value = msg
           }
       }
    }


    fun setKidNetworkingMode(mode:String){
        // On the HTTP path, a null parsed response and an error callback both post null, so
        // observers cannot tell them apart.
        if (WifiConnectMonitor.isU5LocalMode()){
            ChildNetControlRepository.setKidNetworkingModeByHttp(mode,{
                if (it != null){
                    setKidNetworkingModeRspByHttp.value = it
                }else{
                    setKidNetworkingModeRspByHttp.value = null
                }
            },{
                setKidNetworkingModeRspByHttp.value = null
            })
        }else{
            ChildNetControlRepository.setKidNetworkingMode(mode)
        }
    }
    fun getKidNetworkingMode(){
        // In socket mode nothing is posted here. The answer appears later in
        // getChildControlModeRsp through startCollect.
        if (WifiConnectMonitor.isU5LocalMode()){
            ChildNetControlRepository.getKidNetworkingModeByHttp({
                getKidControlModeRspByHttp.value = it
            },{
                getKidControlModeRspByHttp.value = null
            })
        }else{
            ChildNetControlRepository.getKidNetworkingMode()
        }
    }
    /**
     * Unlike setKidNetworkingMode, this also carries urlControl. Socket replies land in
     * setChildControlModeRsp or getChildControlModeRsp depending on op, and HTTP results land in
     * setKidNetworkingSwitchRspByHttp.
     */
    fun setKidNetworkingSwitch(mode:String,urlControl:String){
        if (WifiConnectMonitor.isU5LocalMode()){
            ChildNetControlRepository.setKidNetworkingSwitchByHttp(mode,urlControl,{
                if (it != null){
                    setKidNetworkingSwitchRspByHttp.value = it
                }else{
                    setKidNetworkingSwitchRspByHttp.value = null
                }
            },{
                setKidNetworkingSwitchRspByHttp.value = null
            })
        }else{
            ChildNetControlRepository.setKidNetworkingSwitch(mode,urlControl)
        }
    }
    /**
     * On the socket path, type must be numeric because the repository calls toInt on it. Socket
     * replies appear in getKidBlackListRsp, and HTTP replies appear in
     * getKidControlListsRspByHttp.
     */
    fun getKidNetworkingList(type:String){
        if (WifiConnectMonitor.isU5LocalMode()){
            ChildNetControlRepository.getKidNetworkingListByHttp(type,{
                getKidControlListsRspByHttp.value = it
            },{
                getKidControlListsRspByHttp.value = null
            })
        }else{
            ChildNetControlRepository.getKidNetworkingList(type)
        }
    }
}
