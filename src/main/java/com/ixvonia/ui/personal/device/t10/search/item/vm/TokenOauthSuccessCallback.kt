/*
 * Resumes the waiting token continuation with the OAuth response's token; a null response or an
 * empty token resumes with an empty string, and only a non-empty token is also stored on the view
 * model.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.OauthResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenOauthSuccessCallback(
    private val continuation: Continuation<String>,
    private val viewModel: ItemDeviceMapsViewModel
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val token = (response as OauthResponse?)?.granwin_token
        ULog.d("getToken $token")
        if (token.isNullOrEmpty()) {
            continuation.resume("")
        } else {
            viewModel.oAuthToken = token
            continuation.resume(token)
        }
    }
}
