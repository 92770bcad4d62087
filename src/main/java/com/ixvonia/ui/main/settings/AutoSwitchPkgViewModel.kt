/*
 * Carries the auto switch package choice to the server and then stores it locally. saveAndUpdate
 * shows loading and, inside viewModelScope, reads the current user and calls editPackageFirstUse.
 * On success it writes the flag to KVUtils, hides loading, posts successFlag and invokes the
 * success callback. The error callback is passed straight to the repository, and the activity
 * sends it back into error.
 */
package com.ixvonia.ui.main.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.launch

internal class AutoSwitchPkgViewModel : BaseViewModel() {
    var successFlag = MutableLiveData<Boolean>()
    private var userRepository = UserRepository()

    override fun start() {}

    fun saveState(isChecked: Boolean) {
        KVUtils.getInstance().put("auto_switch_package", isChecked)
    }

    /**
     * The failure path of saveAndUpdate does not hide loading itself, so this method both
     * dismisses it and hands the error to commonProcessError.
     */
    fun error(it: ResponseThrowable?) {
        ULog.i("updateBasePayFlag fail.")
        dismissLoading()
        commonProcessError(it)
    }

    fun saveAndUpdate(
        isChecked: Boolean, success: (Boolean) -> Unit,
        error: (ResponseThrowable?) -> Unit
    ) {
        showLoading()
        viewModelScope.launch {
            // When no user is returned, the request is skipped and only the loading indicator is
            // dismissed; neither callback runs.
            userRepository.user()?.run {
                userRepository.editPackageFirstUse(
                    userId,
                    accessToken!!,
                    isChecked,
                    true,
                    {
                        ULog.i("update success.")
                        saveState(isChecked)
                        dismissLoading()
                        // postValue can be called from any thread; observers receive the value on
                        // the main thread.
                        successFlag.postValue(isChecked)
                        success.invoke(true)
                    },
                    error
                )
            } ?: dismissLoading()
        }
    }
}
