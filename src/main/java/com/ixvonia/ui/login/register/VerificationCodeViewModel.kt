/*
 * Requests and checks verification codes through userRepository and reports outcomes as LiveData
 * or snackbar status. Each call shows loading first and dismisses it on every exit: failed input
 * checks, success or error. A resend that hits risk control runs handleRiskControl and, on
 * success, repeats itself with the returned id and code.
 */
package com.ixvonia.ui.login.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.login.BaseLoginAndRegisterViewModel
import com.ixvonia.ui.login.data.CheckVerCodeState
import com.ixvonia.ui.login.data.ResendVerCodeState

class VerificationCodeViewModel : BaseLoginAndRegisterViewModel() {

    /**
     * Posted, with true, only after a successful resend; failures go to status or
     * commonProcessError instead.
     */
    private val _resendVerCodeState = MutableLiveData<ResendVerCodeState>()
    val resendVerCodeState: LiveData<ResendVerCodeState> = _resendVerCodeState

    private val _checkVerCodeState = MutableLiveData<CheckVerCodeState>()
    val checkdVerCodeState: LiveData<CheckVerCodeState> = _checkVerCodeState

    override fun start() {}

    /**
     * description: 重发验证码
     */
    fun resendVerCode(countryCode: String?, phone: String?, businessType: Int, randomId:String?=null, randomCode:String?=null) {
        showLoading()
        // Loading is already showing, so each early return dismisses it; a null or empty country
        // code or phone ends the call with no request and nothing posted.
        if (countryCode.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("resendVerCode error countryCode is null or empty")
            return
        }
        if (phone.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("resendVerCode error phone is null or empty")
            return
        }
        userRepository.getVerCode(countryCode, phone, businessType, randomId, randomCode, {
            dismissLoading()
            _resendVerCodeState.postValue(ResendVerCodeState(true))
            // Stores the success time in milliseconds under verCode_time_stamp in the key-value
            // store.
            KVUtils.getInstance().put("verCode_time_stamp", System.currentTimeMillis())
        }, {
            // 1006: service error carrying a ServiceException cause
            if (it?.code == 1006) {
                val mCode = (it?.cause as ServiceException).resultCode
                // Only these two result codes start the risk check, and loading stays up while it
                // runs. On success the retry goes back through resendVerCode with the new id and
                // code; on error loading is dismissed and the error goes to commonProcessError.
                if (mCode == "00000046" || mCode == "01131040") {
                    ULog.i("resend VerCode 触发风控，需要进行验证。")
                    handleRiskControl(it, success = { id, code ->
                        resendVerCode(countryCode, phone, businessType, id, code)
                    }, error = { error ->
                        dismissLoading()
                        commonProcessError(error)
                    })
                } else {
                    dismissLoading()
                    commonProcessError(it)
                }
            } else {
                dismissLoading()
                // Other errors only surface as a snackbar, and nothing is shown when msg is null.
                it?.msg?.let { msg -> status.postValue(SnackStatus(msg, null)) }
            }
        })
    }

    /**
     * description: 校验验证码
     */
    fun checkVerCode(countryCode: String?, phone: String?, businessType: Int, verCode: String) {
        showLoading()
        if (countryCode.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("resendVerCode error countryCode is null or empty")
            return
        }
        if (phone.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("resendVerCode error phone is null or empty")
            return
        }
        userRepository.verifyVerificationCode(countryCode, phone, businessType, verCode, {
            dismissLoading()
            _checkVerCodeState.postValue(CheckVerCodeState(verCode, true))
        }, {
            dismissLoading()
            if (it?.code == 1006) {
                val mException = it?.cause as ServiceException
                val mCode = mException.resultCode
                // Only this code is posted to checkdVerCodeState, as a failure carrying the
                // service's description and code; other service codes go to commonProcessError.
                if (mCode == "01020108") {
                    _checkVerCodeState.postValue(CheckVerCodeState(verCode, false, mException.resultDesc,mCode))
                } else {
                    commonProcessError(it)
                }
            }else{
                it?.msg?.let { msg -> status.postValue(SnackStatus(msg, null)) }
            }
        })
    }
}
