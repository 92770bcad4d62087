/*
 * Keeps a per-user on/off setting for personalized service. saveAndUpdate shows loading and
 * reports the change through FeedbackRepository, and only on success does it store the value in
 * KVUtils and post it to successFlag. getState reads the same per-user key, so saveState and
 * getState must keep the same key format.
 */
package com.ixvonia.ui.main.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.repository.FeedbackRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalizedServiceViewModel : BaseViewModel() {

    private var userRepository = UserRepository()
    /**
     * Observers receive the switch state to display: the new value after a successful report, or
     * the negated value when no user is found or the report fails.
     */
    var successFlag = MutableLiveData<Boolean>()

    /**
     * Runs on Dispatchers.IO and writes nothing when there is no current user; the key ends with
     * the user's id, so each account keeps its own value.
     */
    fun saveState(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.user()?.let {
                KVUtils.getInstance().put("switch_personalized_service_" + it.userId, value)
            }
        }
    }

    /**
     * With a user but no stored value the result is the default true (on); with no user at all the
     * result is false.
     */
    suspend fun getState(): Boolean {
        userRepository.user()?.let {
            return KVUtils.getInstance().getBoolean("switch_personalized_service_" + it.userId, true)
        }
        return false
    }

    override fun start() {
    }

    fun error(responseThrowable: ResponseThrowable?) {
        ULog.i("updateBasePayFlag fail.")
        dismissLoading()
        commonProcessError(responseThrowable)
    }

    fun saveAndUpdate(
        value: Boolean,
        success: ((Boolean) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        showLoading()
        viewModelScope.launch {
            userRepository.user()?.let {
                submit(it, value, success, error)
            } ?: run {
                dismissLoading()
                successFlag.postValue(!value)
            }
        }
    }

    private fun submit(user: UserBean, value: Boolean, success: ((Boolean) -> Unit)?,  error: ((ResponseThrowable?) -> Unit)?) {
        FeedbackRepository().addFeedback(
            user,
            getApp().getString(R.string.ui_main_personalized_service), "Personalized Service",
            null, "",
            {
                dismissLoading()
                ULog.i("submit success")
                success?.invoke(true)
                saveState(value)
                successFlag.postValue(value)
            }, {

                dismissLoading()
                error?.invoke(it)
                // A failure posts the switch's previous state back.
                successFlag.postValue(!value)
            })
    }
}
