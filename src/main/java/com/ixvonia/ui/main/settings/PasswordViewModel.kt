/*
 * Changes the account password: the old and new passwords are each MD5-hashed and lowercased, then
 * sent to PasswordRepository.updatePassword, with loading shown until either callback runs. On
 * success, a coroutine fetches the login record through LoginRepository, writes the plain new
 * password into it through the login DAO, and only then posts true to success. On failure the
 * error goes to commonProcessError.
 */
package com.ixvonia.ui.main.settings

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.EncryptUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.common.repository.PasswordRepository
import com.ixvonia.ui.common.util.RegexUtils
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PasswordViewModel : BaseViewModel() {
    private val passwordRepository = PasswordRepository()
    var success = MutableLiveData<Boolean>()
    override fun start() {
    }

    fun modifyPassword(oldPassword: String, newPassword: String) {
        showLoading()
        // The hash strings are lowercased with Locale.US so the result does not change with the
        // device language.
        val oldMD5 = EncryptUtils.encryptMD5ToString(oldPassword).lowercase(Locale.US)
        val newMD5 = EncryptUtils.encryptMD5ToString(newPassword).lowercase(Locale.US)
        passwordRepository.updatePassword(oldMD5, newMD5, {
            ULog.i("updatePassword success.")
            dismissLoading()
            GlobalScope.launch{
                // Keep the locally stored login record in sync with the new password
                val loginBean = LoginRepository().login()
                if (loginBean != null) {
                    loginBean.pwd = newPassword
                    UiDataBase.getInstance().loginDao().update(loginBean)
                }
                success.postValue(true)
            }
        }, {
            ULog.i("updatePassword fail.")
            dismissLoading()
            commonProcessError(it)
        })
    }

    /**
     * Returns true when RegexUtils.isPassword rejects the password, so true means the password
     * does not match the required format.
     */
    fun checkPassword(password: String): Boolean {
        return !RegexUtils.isPassword(password)
    }
}
