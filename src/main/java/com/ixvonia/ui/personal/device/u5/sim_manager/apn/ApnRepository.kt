/*
 * A singleton that wraps the wifi client's APN requests: fetch, add, delete, edit and reset. Each
 * request's return value from LansatraSDKManager.clientManager.wifiClient is added to the
 * inherited netClients list. On success, the payload is turned into a string and parsed by
 * GsonUtils into GetApnInfoRsp. On failure, the ResponseThrowable is passed on unchanged. Both
 * callbacks are optional, and a null callback means that outcome is dropped.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository

object ApnRepository : BaseRepository() {

    fun getApnInfoByHttp(
        success: ((GetApnInfoRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.getApnInfo({
                // "$it" turns whatever the client returns into its string form, so that text must
                // be JSON that matches GetApnInfoRsp.
                success?.invoke(GsonUtils.fromJson("$it", GetApnInfoRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )
    }

    /**
     * The whole ApnInfo is sent. The reply is parsed as GetApnInfoRsp, the same as for the fetch
     * call.
     */
    fun addApnByHttp(
            appInfo:GetApnInfoRsp.ApnData.ApnInfo,
            success: ((GetApnInfoRsp) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.addApn(appInfo,{
                success?.invoke(GsonUtils.fromJson("$it", GetApnInfoRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )
    }

    /**
     * The delete reply is also parsed into GetApnInfoRsp, not a separate type.
     */
    fun deleteApnByHttp(
            appInfo:GetApnInfoRsp.ApnData.ApnInfo,
            success: ((GetApnInfoRsp) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.deleteApn(appInfo,{
                success?.invoke(GsonUtils.fromJson("$it", GetApnInfoRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )
    }

    /**
     * The edited ApnInfo is passed through to editApn as it stands. This method does not check it.
     */
    fun editApnByHttp(
            appInfo:GetApnInfoRsp.ApnData.ApnInfo,
            success: ((GetApnInfoRsp) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.editApn(appInfo,{
                success?.invoke(GsonUtils.fromJson("$it", GetApnInfoRsp::class.java))
            }, {
                error?.invoke(it)
            })
        )
    }


    //重置apn
    fun resetApnByHttp(
            success: ((GetApnInfoRsp) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
    ) {
        // Reset takes no APN argument, and its reply is parsed the same way as the others.
        netClients.add(
                LansatraSDKManager.clientManager.wifiClient.resetApn({
                   success?.invoke(GsonUtils.fromJson("$it", GetApnInfoRsp::class.java))
                }, {
                    error?.invoke(it)
                })
        )
    }
}
