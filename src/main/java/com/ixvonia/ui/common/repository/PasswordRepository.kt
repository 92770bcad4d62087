/*
 * Changes the signed-in user's password: the public method loads the stored user in a GlobalScope
 * coroutine, and the private overload sends the user's id and access token, with the old and new
 * passwords, to the SDK's bss client. What the client returns is added to netClients.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PasswordRepository : BaseRepository() {

    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        success: ((data: Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ){
        GlobalScope.launch {
            // If no user is stored, the block ends quietly and neither success nor error is ever
            // invoked; a null access token is sent as an empty string.
            val user = UserRepository().user()
            user?.let {
                updatePassword(user.userId,user.accessToken?:"",oldPassword,newPassword,success, error)
            }
        }
    }

    private fun updatePassword(
        userId: String,
        accessToken: String,
        oldPassword: String,
        newPassword: String,
        success: ((data: Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ){
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.updatePassword(
                false,
                userId,
                accessToken,
                oldPassword,
                newPassword,
                success,
                {error?.invoke(it)}
            )
        )
    }
}
