/*
 * Sends the receive-notify and receive-email preferences to the backend and stores them locally
 * once the request succeeds.
 */
package com.ixvonia.ui.main.settings

import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.ReceiveNotifyAndEmailRepository

class ReceiveNotifyAndEmailViewModel : BaseViewModel() , SettingCommonViewModel {
    private val receiveNotifyAndEmailRepository = ReceiveNotifyAndEmailRepository()
    private var success = MutableLiveData<Boolean>()

    /**
     * Each value is passed through valueToOneOrZero for the request, but saveItemState stores the
     * original strings, such as "true" or "false" from the screens. Loading is dismissed here only
     * on success; the error callback goes to the repository unchanged.
     */
    fun saveAndUpdate(
        receiveNotify: String,
        receiveEmail: String,
        error: ((responseThrowable: ResponseThrowable) -> Unit)?
    ) {
        showLoading()
        receiveNotifyAndEmailRepository.updateReceiveNotifyAndEmail(
            valueToOneOrZero(receiveNotify),
            valueToOneOrZero(receiveEmail),
            {
                ULog.i("receiveNotifyAndEmailRepository success.")
                saveItemState("receive_notify", receiveNotify)
                saveItemState("receive_email", receiveEmail)
                dismissLoading()
                success.postValue(true)
            },
            error
        )
    }

    /**
     * Called from the screens' failure callbacks to end loading and hand the failure to
     * commonProcessError.
     */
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
