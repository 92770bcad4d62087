/*
 * Backs the add-website screen by holding the app selection reported by AddWebSiteListAdapter and
 * sending list queries and additions. It uses HTTP in U5 local mode and WebsiteListRepository
 * otherwise. HTTP results go to the ByHttp LiveData. Socket replies reach getKidBlackListsRsp or
 * setKidBlackListsRsp only while startCollect is collecting. Unlike the website list screen, every
 * change sent from here is an addition.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.website.add

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.BlackOrWhiteListRsp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.child_online_control.application.NetworkControlApp
import com.ixvonia.ui.personal.device.u5.child_online_control.website.WebsiteListRepository

class AddWebsiteListViewModel : BaseViewModel() {
    companion object {
        /**
         * 提交成功
         */
        const val E_SUCC = 0

        /**
         * 提交失败
         */
        const val E_FAIL = 1

        /**
         * 数据重复
         */
        const val E_REPEAT = 3

        /**
         * 数据超过最大限制
         */
        const val E_OVERFLOW = 6
    }

    /**
     * Latest full selection from the adapter, one NetworkControlApp per appId carrying its
     * isUserSelect flag.
     */
    var dataList: MutableLiveData<List<NetworkControlApp>> = MutableLiveData()

    val setKidBlackListsRspByHttp = MutableLiveData<GetKidNetworkingListsRsp>()
    val getKidBlackListsRspByHttp = MutableLiveData<GetKidNetworkingListsRsp>()

    val getKidBlackListsRsp = MutableLiveData<BlackOrWhiteListRsp>()
    val setKidBlackListsRsp = MutableLiveData<BlackOrWhiteListRsp>()

    override fun start() {

    }

    /**
     * postValue may be called from any thread and delivers on the main thread; if several calls
     * arrive before delivery, observers see only the last list.
     */
    fun setCheckData(datas: List<NetworkControlApp>) {
        dataList.postValue(datas)
    }

    /**
     * Suspends until the flow completes or the coroutine is cancelled, and must run on the main
     * thread because it assigns LiveData.value; only list-query replies are handled.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket.collect { messageInfo ->
            messageInfo?.let { message ->
                ULog.d("collect message:$message")
                when (message.reqCode) {
                    SocketProtocolCode.CMD_CHILD_NET_LIST_QUERY_REQ -> {
                        // A failed query only calls dismissLoading, so both reply LiveData keep
                        // their previous values.
                        if (message.resultCode != SocketResultCode.RESULT_SUCCESS) {
                            dismissLoading()
                        } else {
                            val socketData = message.data
                            // Parsed with a new Gson rather than parseData; a null result is still
                            // published, to setKidBlackListsRsp.
                            val msg = Gson().fromJson(socketData, BlackOrWhiteListRsp::class.java)
                            if (msg != null) {
                                val code = msg.op
                                // Only op 2 counts as a query reply, and every other op, null
                                // included, is treated as the result of a change. A reply with no
                                // op therefore lands in setKidBlackListsRsp, where
                                // WebsiteListViewModel would send it to its query LiveData.
                                if (code != null && code == 2) {
                                    getKidBlackListsRsp.value = msg
                                } else {
                                    setKidBlackListsRsp.value = msg
                                }
                            } else {
                                setKidBlackListsRsp.value = msg
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * type:1-黑名单
     */
    fun getKidNetworkingList(type: String) {
        // The HTTP path uses AddWebsiteListRepository and the socket path uses
        // WebsiteListRepository. Only type "1" results are published, and an HTTP error publishes
        // null.
        if (WifiConnectMonitor.isU5LocalMode()) {
            AddWebsiteListRepository.getKidNetworkingListByHttp(type, success = {
                if (type == "1") {
                    getKidBlackListsRspByHttp.value = it
                }
            }, error = {
                if (type == "1") {
                    getKidBlackListsRspByHttp.value = null
                }
            })
        } else {
            WebsiteListRepository.getKidNetworkingList(type)
        }
    }

    /**
     * Always adds: the HTTP path sends handle "add" and the socket path sends 0, matching the add
     * mapping in WebsiteListViewModel.setKidNetworkingList.
     */
    fun setKidNetworkingList(listType: String, appEntries: String? = null, urlEntries: String? = null) {
        if (WifiConnectMonitor.isU5LocalMode()) {
            AddWebsiteListRepository.setKidNetworkingListByHttp(listType, "add", appEntries, urlEntries, success = {
                if (listType == "1") {
                    setKidBlackListsRspByHttp.value = it
                }
            }, error = {
                if (listType == "1") {
                    setKidBlackListsRspByHttp.value = null
                }
            })
        } else {
            // No result is delivered in this branch; any reply reaches this view model only
            // through startCollect.
            WebsiteListRepository.setKidNetworkingList(listType, 0, appEntries, urlEntries)
        }
    }
}
