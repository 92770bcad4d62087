package com.ixvonia.ui.common.repository

import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.UserBean

private fun loginWithPhoneSuccess(userInfo: UserBean?, success: ((UserBean?) -> Unit)?) {
    // Storing the user comes before the success callback.
    UiDataBase.instance.userDao().updateWithDelete(userInfo)
    success?.invoke(userInfo)
}
