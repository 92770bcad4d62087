/*
 * Reads and changes a child's website control lists, either over HTTP through the SDK's wifi
 * client or as socket messages. The HTTP calls add each request to netClients from BaseRepository.
 * They parse the SDK result with Gson into a GetKidNetworkingListsRsp for the success callback.
 * The socket calls build a message of an op code plus a netControl object and send it under the
 * list query protocol code. The socket calls take no callback and return nothing.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.website

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object WebsiteListRepository : BaseRepository() {

    /**
     * 通过http请求，查询控制网址列表
     * @param type 表述查询的网址类型列表（0:不控制，1:黑名单，2:白名单）
     */
    fun getKidNetworkingListByHttp(
        type: String,
        success: ((GetKidNetworkingListsRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.getKidNetworkingLists(type,  {
                // The result is turned into a string and parsed. Errors reach the caller as the
                // same ResponseThrowable.
                success?.invoke(GsonUtils.fromJson("$it", GetKidNetworkingListsRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )
    }

    /**
     * 通过http请求来进行网址列表处理
     * @param listType 表述查询的网址类型列表（0:不控制，1:黑名单，2:白名单）
     * @param handle 操作类型（add为添加；del为删除）
     * @param appEntries 需要添加或者删除的app_id
     * @param urlEntries 需要添加或者删除的网址
     */
    fun setKidNetworkingListByHttp(
        listType: String,
        handle: String,
        appEntries: String?,
        urlEntries: String?,
        success: ((GetKidNetworkingListsRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.setKidNetworkingLists(listType, handle, appEntries, urlEntries,  {
                // Entries are passed through unchanged, and the response is parsed the same way as
                // the query's.
                success?.invoke(GsonUtils.fromJson("$it", GetKidNetworkingListsRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )
    }


    // 构建Socket协议的请求
    // 网址列表查询
    fun getKidNetworkingList(controlType: String) {
        val netControl = JsonObject()
        // parseInt throws NumberFormatException for a non-numeric type. For example, FREE_MODE "0"
        // gives the message {op: 2, netControl: {controlType: 0}}.
        netControl.addProperty("controlType", Integer.parseInt(controlType))
        val message = JsonObject()
        message.addProperty("op", WebSiteConst.REMOTE_QUERY)
        message.add("netControl", netControl)
        SocketClientWrap.sendMessage(
            SocketClientWrap.assembleSendData(
                SocketProtocolCode.CMD_CHILD_NET_LIST_QUERY_REQ,
                sendData = message
            )
        )
    }

    // 网址列表处理
    fun setKidNetworkingList(controlType: String, op: Int, appStr: String? = null, urlStr: String? = null) {
        val appIdList = JsonArray()
        val userUrlList = JsonArray()
        // Null skips the list; an empty app string splits to one empty piece, which parses to
        // JsonNull, and asString then throws. Pieces are not trimmed.
        val appIdListStr = appStr?.split(",")
        appIdListStr?.forEach {
            // Each piece is parsed as a JSON value and its string value is stored, so a quoted
            // piece loses its quotes.
            appIdList.add(JsonParser().parse(it).asString)
        }
        val userUrlListStr = urlStr?.split(",")
        userUrlListStr?.forEach {
            // URL pieces are stored as given, so "a.com,b.com" gives ["a.com", "b.com"].
            userUrlList.add(it)
        }
        val netControl = JsonObject()
        netControl.addProperty("controlType", Integer.parseInt(controlType))
        // Each count is its number of split pieces, which equals the array size, and is 0 when the
        // string was null. For example, two URLs give n_userUrlList 2.
        netControl.addProperty("n_appidList", appIdListStr?.size ?: 0)
        netControl.add("appidList", appIdList)
        netControl.add("userUrlList", userUrlList)
        netControl.addProperty("n_userUrlList", userUrlListStr?.size ?: 0)
        val message = JsonObject()
        // op comes from the caller, such as REMOTE_ADD or REMOTE_DEL. The message goes out under
        // the same protocol code as the query, and only op marks it as a change.
        message.addProperty("op", op)
        message.add("netControl", netControl)
        SocketClientWrap.sendMessage(
            SocketClientWrap.assembleSendData(
                SocketProtocolCode.CMD_CHILD_NET_LIST_QUERY_REQ,
                sendData = message
            )
        )
    }
}
