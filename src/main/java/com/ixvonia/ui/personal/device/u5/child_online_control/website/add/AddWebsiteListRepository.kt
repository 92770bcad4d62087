package com.ixvonia.ui.personal.device.u5.child_online_control.website.add

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository

/**
 * Each request handle is added to netClients. A successful reply is turned into a string and
 * parsed again with Gson into GetKidNetworkingListsRsp.
 */
object AddWebsiteListRepository : BaseRepository() {
    /**
     * 通过http查询儿童网络访问控制名单
     *
     * @param type: String 名单类型
     *  - 1=黑名单
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getKidNetworkingListByHttp(type: String, success: ((rsp: GetKidNetworkingListsRsp) -> Unit)? = null, error: ((throwable: ResponseThrowable) -> Unit)? = null) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.getKidNetworkingLists(type, {
                // it.toString() must yield JSON that Gson can map onto GetKidNetworkingListsRsp.
                success?.invoke(GsonUtils.fromJson(it.toString(), GetKidNetworkingListsRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )
    }

    /**
     * 通过http修改本设备下儿童网络访问控制的名单
     *
     * @param listType: String 名单类型
     * - 1=黑名单
     * @param handle: String 操作分类
     * - add=添加
     * @param appEntries 应用条目
     * @param urlEntries URL条目
     * @param success 成功回调
     * @param error 失败回调
     */
    fun setKidNetworkingListByHttp(
        listType: String,
        handle: String,
        appEntries: String?,
        urlEntries: String?,
        success: ((rsp: GetKidNetworkingListsRsp) -> Unit)? = null,
        error: ((throwable: ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.setKidNetworkingLists(listType, handle, appEntries, urlEntries, {
                success?.invoke(GsonUtils.fromJson(it.toString(), GetKidNetworkingListsRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )

    }
}
