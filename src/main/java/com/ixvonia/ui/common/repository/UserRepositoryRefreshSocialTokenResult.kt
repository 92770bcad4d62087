package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.RefreshTokenData
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.UserBean

private suspend fun refreshSocialTokenResult(
    data: Any?,
    isAutoLogin: Boolean,
    repository: UserRepository,
    success: ((UserBean?) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?
) {
    // The stored user comes from a new UserRepository, not from the repository argument.
    val user = UserRepository()
    return user.user().let {
        if (it != null) {
            // data is cast only when a user exists; a non-RefreshTokenData value throws.
            it.accessToken = (data as RefreshTokenData).accessToken
            it.refreshToken = data.refreshToken
            UiDataBase.instance.userDao().update(it)
            // Auto login skips updating the user map.
            if (!isAutoLogin){
                repository.updateUserMap(it.userId, it.custAttrValueList)
            }
            success?.invoke(it)

        } else {
            // With no stored user, the refreshed tokens are dropped and error gets null.
            error?.invoke(null)
        }
    }
}
