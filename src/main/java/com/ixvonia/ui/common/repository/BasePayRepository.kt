/*
 * Sends an updated base-pay flag for the stored user through the SDK's BSS client. The public
 * method starts a coroutine, looks up the user, then passes the user id and token to the private
 * overload, which makes the call. If no user is stored, error is called with null.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BasePayRepository: BaseRepository() {

    /**
     * 更新 basePayFlag 标记
     */
    fun updateBasePayFlag(basePayFlag: Boolean, success: ((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?){
        // GlobalScope.launch uses Dispatchers.Default here, so both callbacks may run off the main
        // thread.
        GlobalScope.launch {
            val userRepository = UserRepository()
            //先获取用户信息
            val userBean = userRepository.user()
            if (userBean != null) {
                // A null access token is sent as an empty string rather than stopping the request.
                updateBasePayFlag(userBean.userId,userBean.accessToken ?: "" ,basePayFlag,success,error)
            }else{
                error?.invoke(null)
            }
        }
    }

    /**
     * 更新 basePayFlag 标记
     */
    private fun updateBasePayFlag(loginCustomerId:String,accessToken:String, basePayFlag: Boolean,
                                  success: ((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?){
        // The returned call handle joins the inherited netClients list with the repository's other
        // requests.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.updateBasePayFlag(
                loginCustomerId = loginCustomerId,
                accessToken = accessToken,
                basePayFlag = basePayFlag,
                success = success,
                error = {
                    error?.invoke(it)
                }
            )
        )
    }
}
