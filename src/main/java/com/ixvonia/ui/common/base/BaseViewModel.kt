/*
 * Gives screen view models one LiveData of ViewStatus for loading flags and snack messages, and
 * turns a ResponseThrowable into user-facing text by its code. Payment failures (1007) are looked
 * up by subCode, service errors (1006) use the ServiceException's description, and anything else
 * uses the raw message. handleRiskControl catches service errors whose result code calls for the
 * risk dialog of the top CommonActivity and wires that dialog's callbacks before showing it. All
 * other errors hide loading and go to the caller's error callback.
 */
package com.ixvonia.ui.common.base

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.config.code.ErrorCodeManager
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.view_status.LoadingStatus
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.base.view_status.ViewStatus
import com.ixvonia.ui.common.repository.RiskControlRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 基类
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Every write here uses setValue, which LiveData only allows on the main thread.
     */
    val status = MutableLiveData<ViewStatus>()
    protected val riskRepository by lazy { RiskControlRepository() }

    abstract fun start()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Runs on Dispatchers.Main, so it can be called from any thread.
     */
    fun showLoading(cancel:Boolean = true, content:String = ""){
        viewModelScope.launch(Dispatchers.Main) {
            status.value = LoadingStatus(true, false, cancel, content)
        }
    }

    fun dismissLoading(){
        viewModelScope.launch(Dispatchers.Main) {
            status.value = LoadingStatus(false)
        }
    }

    /**
     * A null throwable matches no code, and its null msg in the else branch emits nothing.
     */
    fun commonProcessError(throwable: ResponseThrowable?) {
        viewModelScope.launch(Dispatchers.Main) {
            when (throwable?.code) {
                1007 -> {
                    // An empty subCode and an empty lookup result both fall back to the generic
                    // pay-fail string resource.
                    if (!TextUtils.isEmpty(throwable.subCode)){
                        var msg = ErrorCodeManager.getErrorCodeDesc(throwable.subCode!!)
                        if (!TextUtils.isEmpty(msg)){
                            status.value = SnackStatus(msg!!)
                        } else {
                            status.value = SnackStatus(R.string.ui_common_pay_fail)
                        }
                    } else {
                        status.value = SnackStatus(R.string.ui_common_pay_fail)
                    }
                    ULog.d("PAY_ERROR subCode = ${throwable.subCode} msg = ${throwable.msg}")
                }
                1006 -> {
                    // The cause must be a ServiceException, or this cast throws inside the
                    // coroutine.
                    var errorThrowable = throwable.cause as ServiceException
                    var msg = errorThrowable.resultDesc

                    // fall back to the description registered for the result code
                    if (TextUtils.isEmpty(msg)) {
                        errorThrowable.resultCode?.let { ErrorCodeManager.getErrorCodeDesc(it) }?.let { msg = it }
                    }
                    // An empty but non-null description still gets posted when the lookup also
                    // finds nothing.
                    if (msg != null) {
                        status.value = SnackStatus(msg)
                    }
                }
                else -> {
                    throwable?.msg?.let {
                        status.value = SnackStatus(it)
                        // Active observers get the snack at once, and the reset to null keeps a
                        // later observer from receiving it again.
                        status.value = null
                    }
                }
            }
        }

    }

    /**
     * Uses the same code mapping but shows toasts, and runs on the caller's thread. For 1006 it
     * reads only resultDesc, with no registry fallback.
     */
    fun commonProcessErrorWithToast(throwable: ResponseThrowable?) {
        when (throwable?.code) {
            1007 -> {
                if (!TextUtils.isEmpty(throwable.subCode)){
                    var msg = ErrorCodeManager.getErrorCodeDesc(throwable.subCode!!)
                    if (!TextUtils.isEmpty(msg)){
                        showToast(msg)
                    } else {
                        showToast(R.string.ui_common_pay_fail)
                    }
                } else {
                    status.value = SnackStatus(R.string.ui_common_pay_fail)
                }
                ULog.d("PAY_ERROR subCode = ${throwable.subCode} msg = ${throwable.msg}")
            }
            1006 -> {
                var errorThrowable = throwable.cause as ServiceException
                var msg = errorThrowable.resultDesc

                if (msg != null) {
                    showToast(msg)
                }
            }
            else -> {
                if (throwable?.msg != null) {
                    showToast(throwable?.msg!!)
                }
            }
        }
    }

    fun handleRiskControl(
        throwable: ResponseThrowable? = null,
        shouldShowLoadingAfterOnConfirm: Boolean = false,
        success: ((String, String) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Every SERVICE_ERROR (1006) error returns inside this branch whatever its resultCode; those with no
        // risk-control result code go to error there, and only other codes reach the fallback at the end.
        if (throwable != null && throwable?.code == ResponseThrowable.SERVICE_ERROR) {
            var errorThrowable: ServiceException? = (throwable?.cause as? ServiceException)
            val resultCode = errorThrowable?.resultCode
            // For example, resultCode 00000046 takes this branch and 01131040 takes the next. Any
            // other code, or a cause that is not a ServiceException, goes to error.
            if (resultCode == "00000046") {
                // show the risk control dialog once its picture is loaded
                val activity = ActivityUtils.getTopActivity()
                val riskDialog = (activity as? CommonActivity)?.riskDialog
                // Loading covers the picture fetch, and either refreshPic callback dismisses it.
                showLoading()
                riskDialog?.setOnVerifyListener({ riskToken, encryptedData ->
                    success?.invoke(riskToken, encryptedData)
                    if (shouldShowLoadingAfterOnConfirm) {
                        showLoading()
                    }
                },
                {
                    dismissLoading()
                    // A verify failure that is itself a 01131040 service error is only logged, and
                    // every other failure reaches the caller.
                    if (it?.code == ResponseThrowable.SERVICE_ERROR && (it.cause as? ServiceException)?.resultCode == "01131040") {
                        ULog.d("OnVerifyListener fail")
                    } else {
                        error?.invoke(it)
                    }
                })
                // Confirming shows loading. The failure listener hides it again, while after
                // success hiding it is left to the caller.
                riskDialog?.setOnConfirmListener {
                    showLoading()
                }
                riskDialog?.refreshPic({
                    dismissLoading()
                    riskDialog.show()
                }, {
                    dismissLoading()
                    error?.invoke(it)
                })
            }else if(resultCode == "01131040"){
                dismissLoading()
                val activity = ActivityUtils.getTopActivity()
                val riskDialog = (activity as? CommonActivity)?.riskDialog
                // This code goes to the open dialog through showError, so error is not invoked for
                // it.
                riskDialog?.showError(errorThrowable?.resultDesc)
            } else {
                dismissLoading()
                error?.invoke(throwable)
            }
            return
        }
        // Errors that are not service errors, including a null throwable, hide loading and go to
        // error unchanged.
        dismissLoading()
        error?.invoke(throwable)
    }

}
