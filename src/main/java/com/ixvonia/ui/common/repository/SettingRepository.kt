/*
 * Keeps the withdrawal authorization state as in-memory LiveData.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.MutableLiveData

import com.ixvonia.ui.common.base.BaseRepository

class SettingRepository : BaseRepository() {

    val withdrawalAuthorization: MutableLiveData<String> = MutableLiveData()
    fun setWithdrawalAuthorizationState(state: String) {
        // postValue lets any thread set the state; rapid posts may deliver only the last one.
        withdrawalAuthorization?.postValue(state)
    }

    fun getWithdrawalAuthorizationState(): MutableLiveData<String> {
        return withdrawalAuthorization
    }

}
