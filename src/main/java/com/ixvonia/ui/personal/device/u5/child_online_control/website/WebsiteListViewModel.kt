/*
 * Fetches and changes a child's network-control list, over HTTP when WifiConnectMonitor reports U5
 * local mode and otherwise through repository calls whose replies arrive on the shared socket
 * flow. HTTP replies land in the ByHttp LiveData. Socket replies land in the other two, once
 * startCollect has routed them by op. startCollect has to be collecting for socket replies to
 * reach these LiveData at all.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.website

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.BlackOrWhiteListRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.child_online_control.ChildNetControlRepository

class WebsiteListViewModel : BaseViewModel() {

    /**
     * Set only by the HTTP path and only for list type "1"; a null value means the request failed.
     */
    val getKidBlackListsRspByHttp = MutableLiveData<GetKidNetworkingListsRsp>()
    val setKidBlackListsRspByHttp = MutableLiveData<GetKidNetworkingListsRsp>()

    val getKidBlackListRsp = MutableLiveData<BlackOrWhiteListRsp>()
    val setKidBlackListRsp = MutableLiveData<BlackOrWhiteListRsp>()

    override fun start() {

    }

    /**
     * Suspends until the flow completes or the coroutine is cancelled, and must run on the main
     * thread because it assigns LiveData.value; every reqCode other than the list query is
     * ignored.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket.collect { messageInfo ->
            messageInfo?.let { message ->
                ULog.d("collect message:$message")
                when (message.reqCode) {
                    SocketProtocolCode.CMD_CHILD_NET_LIST_QUERY_REQ -> {
                        if (message.resultCode != SocketResultCode.RESULT_SUCCESS) {
                            getKidBlackListRsp.value = null
                        } else {
                            val msg = message.parseData(BlackOrWhiteListRsp::class.java)
                            transformListInfo(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes by op: 2 goes to the query LiveData, and 0 or 1 (the values setKidNetworkingList
     * passes for add and other handles) go to the set LiveData. Anything else falls back to the
     * query LiveData. Example: a null msg gives a null code, so getKidBlackListRsp.value becomes
     * null.
     */
    private fun transformListInfo(msg: BlackOrWhiteListRsp?) {
        ULog.d("transformListInfo message:$msg")
        val code = msg?.op
        if (code != null && code == 2) {
            getKidBlackListRsp.value = msg
        } else if ((code != null && code == 0) || (code != null && code == 1)) {
            setKidBlackListRsp.value = msg
        } else {
            getKidBlackListRsp.value = msg
        }
    }

    /**
     * type:1-黑名单
     */
    fun getKidNetworkingList(type: String) {
        // Only the local-mode branch delivers a result here; in the other branch this view model
        // sees the reply only through startCollect.
        if (WifiConnectMonitor.isU5LocalMode()) {
            WebsiteListRepository.getKidNetworkingListByHttp(type, success = {
                if (type == "1") {
                    getKidBlackListsRspByHttp.value = it
                }
            }, error = {
                if (type == "1") {
                    getKidBlackListsRspByHttp.value = null
                }
            })
        } else {
            ChildNetControlRepository.getKidNetworkingList(type)
        }
    }

    /**
     * type:1-黑名单
     * handle:add-添加，其他值按删除处理
     */
    fun setKidNetworkingList(listType: String, handle: String, appEntries: String? = null, urlEntries: String? = null) {
        if (WifiConnectMonitor.isU5LocalMode()) {
            WebsiteListRepository.setKidNetworkingListByHttp(listType, handle, appEntries, urlEntries, success = {
                if (listType == "1") {
                    setKidBlackListsRspByHttp.value = it
                }
            }, error = {
                if (listType == "1") {
                    setKidBlackListsRspByHttp.value = null
                }
            })
        } else {
            // The socket path takes a number: "add" becomes 0 and any other handle becomes 1,
            // while the HTTP path forwards handle unchanged.
            WebsiteListRepository.setKidNetworkingList(listType, if (handle == "add") 0 else 1, appEntries, urlEntries)
        }
    }
}
