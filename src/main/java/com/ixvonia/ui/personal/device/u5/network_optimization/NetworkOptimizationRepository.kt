/*
 * Sends the optimize request through the SDK Wi-Fi client. The reply's string form is parsed into
 * SetNetworkOptimizationRsp with Gson before being passed on, and failures are handed through
 * unchanged.
 */
package com.ixvonia.ui.personal.device.u5.network_optimization

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.SetNetworkOptimizationRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository

class NetworkOptimizationRepository : BaseRepository(){
    fun setNetworkOptimizeStatusByHttp(
        success: ((SetNetworkOptimizationRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null){

        // The value returned by setOptimizeNetwork is kept in netClients, inherited from
        // BaseRepository.
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.setOptimizeNetwork({
                success?.invoke(
                    GsonUtils.fromJson(
                        it.toString(),
                        SetNetworkOptimizationRsp::class.java
                    )
                )
            },{
                error?.invoke(it)
            })
        )

    }
}
