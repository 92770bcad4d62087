/*
 * Fetches a picture verification code and checks a user's answer through the bss client. Each call
 * adds its request handle to netClients and forwards the results to the optional callbacks.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.GetPicCodeEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository

/**
 * 风控
 */
class RiskControlRepository : BaseRepository(){

    /**
     * The as? cast means success receives null when the result is not a GetPicCodeEntity, instead
     * of throwing.
     */
    fun getPicRandomCode(
        success: ((getPicCodeEntity: GetPicCodeEntity?) -> Unit)? = null,
        error: ((errorInfo: ResponseThrowable?) -> Unit)? = null
    ){
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.getPicRandomCode(success = {
                success?.invoke(it as? GetPicCodeEntity)
            }, error = {
                error?.invoke(it)
            })
        )
    }

    /**
     * randomId and randomCode are sent unchanged, and success receives the raw result object
     * without any cast.
     */
    fun verifyPicRandomCode(
        randomId: String,
        randomCode: String,
        success: ((obj: Any?) -> Unit)? = null,
        error: ((errorInfo: ResponseThrowable?) -> Unit)? = null
    ){
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.verifyPicRandomCode(randomId, randomCode, success = {
                success?.invoke(it)
            }, error = {
                error?.invoke(it)
            })
        )
    }
}
