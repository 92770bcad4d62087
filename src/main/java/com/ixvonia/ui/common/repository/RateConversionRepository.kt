/*
 * Converts an amount between two currencies for the signed-in user through the SDK's bss client.
 * The public method loads the stored user in a GlobalScope coroutine. If a user exists, it calls
 * the private overload with the user's id, mvnoCode and access token, with a null mvnoCode or
 * token sent as an empty string. The client's return value is added to netClients.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RateConversionRepository : BaseRepository() {

    fun exchangeRateConversion(
        sourceCurrency: String,
        targetCurrency: String,
        amount: Double,
        success: ((data: Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ){
        GlobalScope.launch {
            // No stored user means no request is sent and no callback fires.
            val user = UserRepository().user()
            user?.let {
                exchangeRateConversion(user.userId,user.mvnoCode.orEmpty(),user.accessToken?:"",sourceCurrency,targetCurrency,amount,success, error)
            }
        }
    }

    private fun exchangeRateConversion(
        userId: String,
        mvnoCode: String,
        accessToken: String,
        sourceCurrency: String,
        targetCurrency: String,
        amount: Double,
        success: ((data: Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ){
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.exchangeRateConversion(
                false,
                userId,
                mvnoCode,
                accessToken,
                sourceCurrency,
                targetCurrency,
                amount,
                success = {
                    if(it is Double)
                        success?.invoke(it)
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }
}
