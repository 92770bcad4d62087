/*
 * Persists a saved login and exposes it to callers. setLogin makes a main-thread call to the
 * background manager, then runs delete followed by insert in a background coroutine. login reads
 * the stored row once off the main thread. createLoginLiveData returns an observable query and
 * also keeps it in loginLiveData.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.login.LoginBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginRepository : BaseRepository() {

    /**
     * Null until createLoginLiveData runs; each call replaces it with a new query.
     */
    var loginLiveData: LiveData<LoginBean>? = null

    fun createLoginLiveData(): LiveData<LoginBean>{
        val loginLiveData = UiDataBase.getInstance().loginDao().queryLiveData()
        this.loginLiveData = loginLiveData
        return loginLiveData
    }

    /**
     * Runs the one-shot query on Dispatchers.Default so that a main-thread caller only suspends
     * and is not blocked.
     */
    suspend fun login(): LoginBean? = withContext(Dispatchers.Default){
        UiDataBase.getInstance().loginDao().query()
    }

    fun setLogin(countryCode: String?, account: String?, pwd: String?, loginType: Int) {
        ULog.d("Login with success", "loginType=$loginType")
        // GlobalScope ties the write to no lifecycle. The Main step finishes before delete and
        // insert, which run on GlobalScope's default dispatcher in that order.
        GlobalScope.launch {

            withContext(Dispatchers.Main) {
                MyApplication.getInstance().myBackgroundManager.observeUsingGoodsLiveData()
            }
            UiDataBase.getInstance().loginDao().delete()
            UiDataBase.getInstance()
                .loginDao()
                .insert(LoginBean(0, countryCode, account, pwd, loginType))
        }

    }

}
