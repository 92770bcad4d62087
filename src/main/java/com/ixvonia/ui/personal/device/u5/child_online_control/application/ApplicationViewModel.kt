/*
 * Holds the LiveData for the kid networking list and sends each request over HTTP when
 * WifiConnectMonitor reports local mode, or through the repositories' non-HTTP calls otherwise.
 * startCollect listens to the socket message flow. For list query replies, it publishes the parsed
 * BlackOrWhiteListRsp, or null on failure, into the add, delete or get LiveData chosen by op.
 * setCheckData receives the adapter's per-app selection entries.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.application

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.BlackOrWhiteListRsp
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.child_online_control.ChildNetControlRepository
import com.ixvonia.ui.personal.device.u5.child_online_control.website.WebsiteListRepository
import com.ixvonia.ui.personal.feedback.FeedbackViewModel
import org.json.JSONObject

class ApplicationViewModel : FeedbackViewModel() {
    val addSetKidListRspByHttp = MutableLiveData<GetKidNetworkingListsRsp>()
    val delSetKidListRspByHttp = MutableLiveData<GetKidNetworkingListsRsp>()
    /**
     * Set with postValue, so setCheckData can be called from any thread; observers receive the
     * list later on the main thread.
     */
    var checkedListRsp = MutableLiveData<List<NetworkControlApp>>()

    val getKidNetworkingListByHttp = MutableLiveData<GetKidNetworkingListsRsp>()
    val getKidBlackListRsp = MutableLiveData<BlackOrWhiteListRsp>()
    val addKidBlackListRsp = MutableLiveData<BlackOrWhiteListRsp>()
    val delKidBlackListRsp = MutableLiveData<BlackOrWhiteListRsp>()

    fun setCheckData(datas: List<NetworkControlApp>) {
        checkedListRsp.postValue(datas)
    }


    /**
     * Suspends for as long as the flow is collected, so it needs a coroutine the caller keeps
     * alive. The LiveData writes below use value, which LiveData allows only on the main thread,
     * so that coroutine has to run there.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket.collect {
            it?.let { value: SocketDataBaseRsp ->
                ULog.d("collect message:$value")
                // Only list query replies are handled; every other request code is ignored.
                if (value.reqCode == SocketProtocolCode.CMD_CHILD_NET_LIST_QUERY_REQ) {
                    if (value.resultCode != SocketResultCode.RESULT_SUCCESS) {
                       if(value.data.isNullOrEmpty()){
                           getKidBlackListRsp.value = null
                       }else{
                           // On failure, the op field in the raw JSON still selects which LiveData
                           // receives null, and a missing or unknown op falls back to the get
                           // LiveData. Data that is not a JSON object makes JSONObject throw.
                           value.data?.let {
                               val jo = JSONObject(it)
                               if(jo.has("op")){
                                   when(jo.getInt("op")){
                                       0 -> addKidBlackListRsp.value = null
                                       1 -> delKidBlackListRsp.value = null
                                       2 -> getKidBlackListRsp.value = null
                                       else -> getKidBlackListRsp.value = null
                                   }
                               }else{
                                   getKidBlackListRsp.value = null
                               }
                           }
                       }
                    } else {
                        transformListInfo(value.parseData(BlackOrWhiteListRsp::class.java))
                    }
                }
            }
        }
    }

    private fun transformListInfo(
        rsp: BlackOrWhiteListRsp?,
    ) {
        // Uses the same routing as the failure branch: 0 goes to add, 1 to delete, and 2, any
        // other value or a null rsp to get.
        when(rsp?.op){
            0 -> addKidBlackListRsp.value = rsp
            1 -> delKidBlackListRsp.value = rsp
            2 -> getKidBlackListRsp.value = rsp
            else -> getKidBlackListRsp.value = rsp
        }
    }

    /**
     * In local mode, op 0 becomes the HTTP action add and any other op becomes del, and the
     * result, or null on error, lands in the matching LiveData. Outside local mode, op is passed
     * on unchanged and no LiveData is set here.
     */
    fun setKidNetworkingData(type: String, appEntries: String, op: Int) {
        if (WifiConnectMonitor.isU5LocalMode()) {
            if (op == 0) {
                WebsiteListRepository.setKidNetworkingListByHttp(type, "add", appEntries, null,
                        success = {
                            addSetKidListRspByHttp.value = it
                        }, error = {
                            addSetKidListRspByHttp.value = null
                        })
            } else {
                WebsiteListRepository.setKidNetworkingListByHttp(type, "del", appEntries, null,
                        success = {
                            delSetKidListRspByHttp.value = it
                        }, error = {
                            delSetKidListRspByHttp.value = null
                        })
            }
        } else {
            WebsiteListRepository.setKidNetworkingList(type, op, appEntries)
        }
    }

    /**
     * In local mode the list, or null on error, arrives in getKidNetworkingListByHttp; the other
     * branch sets no LiveData in this class.
     */
    fun getKidNetworkingData(type: String) {
        if (WifiConnectMonitor.isU5LocalMode()) {
            ChildNetControlRepository.getKidNetworkingListByHttp(type,
                    success = {
                        getKidNetworkingListByHttp.value = it
                    }, error = {
                        getKidNetworkingListByHttp.value = null
                    })
        } else {
            ChildNetControlRepository.getKidNetworkingList(type)
        }
    }

}
