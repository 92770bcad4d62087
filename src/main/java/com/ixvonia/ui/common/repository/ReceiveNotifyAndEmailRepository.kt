/*
 * Reads and updates the push-message and email-receiving switches for a user through the bss
 * client. The query takes the user id and token from the caller. The public update first looks up
 * the stored user on a GlobalScope coroutine, then hands that user's id and token to the private
 * overload. Each request the client returns is added to the collection from getNetClients().
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.user.UserBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReceiveNotifyAndEmailRepository : BaseRepository() {

    /**
     * 查询推送消息和接收邮件开关状态
     */
    fun queryReceiveNotifyAndEmailSwitchStatus(
        userId: String,
        accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?,
    ) {
      // The client is called with responseWithParams false, and success and error are passed
      // through unchanged, so the caller's callbacks get whatever the client delivers.
      getNetClients().apply {
        add(
          LansatraSDKManager.clientManager.bssClient.queryReceiveNotifyAndEmailSwitchStatus(
            responseWithParams = false,
            loginCustomerId = userId,
            accessToken = accessToken,
            success = success,
            error = error
          )
        )
      }
    }

    /**
     * 更新推送消息和接收邮件开关状态
     */
  fun updateReceiveNotifyAndEmail(
    receiveNotify: String,
    receiveEmail: String,
    success: ((Any?) -> Unit)?,
    error: ((ResponseThrowable) -> Unit)?,
  ) {
    GlobalScope.launch {
      // If no user is stored, no request is sent and neither callback is ever invoked, so a caller
      // waiting on them gets no answer.
      val userBean = UserRepository().user() as UserBean?
      userBean?.let {
        // A null access token is sent as an empty string rather than stopping the update.
        updateReceiveNotifyAndEmail(
          userId = it.userId,
          accessToken = it.accessToken ?: "",
          receiveNotify = receiveNotify,
          receiveEmail = receiveEmail,
          success = success,
          error = error
        )
      }
    }
  }

    /**
     * This overload does the actual call once the id and token are known; receiveNotify is sent as
     * the client's receivePushMessage value.
     */
    private fun updateReceiveNotifyAndEmail(
        userId: String,
        accessToken: String,
        receiveNotify: String,
        receiveEmail: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?,
    ) {
      getNetClients().apply {
        // The error callback is wrapped in a lambda, so a null caller callback is simply skipped.
        add(
          LansatraSDKManager.clientManager.bssClient.updateReceiveNotifyAndEmail(
            responseWithParams = false,
            loginCustomerId = userId,
            accessToken = accessToken,
            receivePushMessage = receiveNotify,
            receiveEmail = receiveEmail,
            success = success,
            error = {
              error?.invoke(it)
            }
          )
        )
      }
    }
}
