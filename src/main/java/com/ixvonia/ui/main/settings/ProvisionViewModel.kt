/*
 * Holds the logged-in account for a settings screen and routes three kinds of preference to
 * different places. The withdrawal-agree flag goes to KVUtils under an account-based key. The
 * authorization state goes through SettingRepository. The notify/email pair goes through
 * ReceiveNotifyAndEmailRepository, and local item state is written only after that call reports
 * success.
 */
package com.ixvonia.ui.main.settings

import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.common.repository.ReceiveNotifyAndEmailRepository
import com.ixvonia.ui.common.repository.SettingRepository

class ProvisionViewModel : BaseViewModel() , SettingCommonViewModel {
    val loginLiveData = LoginRepository().createLoginLiveData()
    private val settingRepository = SettingRepository()
    private val receiveNotifyAndEmailRepository = ReceiveNotifyAndEmailRepository()
    private var success = MutableLiveData<Boolean>()


    /**
     * Keys the flag per account by appending the current login account to a fixed prefix, so each
     * account keeps its own agreement value.
     */
    fun setUserAgreeAuth(agree: Boolean) {
        val loginBean = loginLiveData.value
        KVUtils.getInstance().put("KEY_WITHDRAW_AUTH" + loginBean?.account, agree)
    }

    fun getAccount(): String? {
        val loginBean = loginLiveData.value
        return loginBean?.account
    }

    fun setWithdrawalAuthorizationState(state: String) {
        ULog.d("setWithdrawalAuthorizationState: $state")
        settingRepository.setWithdrawalAuthorizationState(state)
    }

    fun getWithdrawalAuthorizationState(): MutableLiveData<String> {
        ULog.d("getWithdrawalAuthorizationState()")
        return settingRepository.getWithdrawalAuthorizationState()
    }

    /**
     * Shows loading before the request, and on success stores both values exactly as given, with
     * no conversion, before dismissing loading. The failure callback is passed on unchanged, so
     * the caller's callback has to call error for loading to be dismissed.
     */
    fun saveAndUpdate(
        receiveNotify: String,
        receiveEmail: String,
        error: ((responseThrowable: ResponseThrowable) -> Unit)?
    ) {
        showLoading()
        receiveNotifyAndEmailRepository.updateReceiveNotifyAndEmail(receiveNotify, receiveEmail, {
            ULog.i("receiveNotifyAndEmailRepository success.")
            saveItemState("receive_notify", receiveNotify)
            saveItemState("receive_email", receiveEmail)
            dismissLoading()
            success.postValue(true)
        }, error)
    }

    fun error(responseThrowable: ResponseThrowable?) {
        ULog.i("receiveNotifyAndEmailRepository fail.")
        dismissLoading()
        commonProcessError(responseThrowable)
    }

    override fun saveState(value: String) {
    }

    override fun updateUService(value: String) {
    }

    override fun start() {
    }
}
