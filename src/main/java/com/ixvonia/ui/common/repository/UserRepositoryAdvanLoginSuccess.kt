package com.ixvonia.ui.common.repository

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.UserBean

private fun advanLoginSuccess(userInfo: UserBean?, imei: String, success: ((UserBean?) -> Unit)?) {
    // The user is written before success runs, so the callback sees the stored row.
    UiDataBase.instance.userDao().updateWithDelete(userInfo)
    ULog.d("advanLogin success ,imei = $imei")
    success?.invoke(userInfo)
}
