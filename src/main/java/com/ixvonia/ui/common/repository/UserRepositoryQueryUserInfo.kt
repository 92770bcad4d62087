package com.ixvonia.ui.common.repository

import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.personal.PersonalBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun queryUserInfo(bean: PersonalBean) {
    // Runs the DAO write on Dispatchers.Default and returns only after it completes.
    return withContext(Dispatchers.Default) {
        UiDataBase.instance.PersonalDao().updateWithDelete(bean)
    }
}
