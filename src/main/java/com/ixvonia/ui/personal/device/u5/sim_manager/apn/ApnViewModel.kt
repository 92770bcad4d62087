/*
 * Drives an APN settings screen by asking ApnRepository to run HTTP operations and routing each
 * result into the shared apnInfoRspByHttp LiveData or into caller callbacks. selectApn, deleteApn,
 * editApn and resetApn show a loading indicator and publish the returned response, or null on
 * failure. getApnInfoAndCallback and addApn leave both the indicator and the LiveData untouched.
 * start() runs the first fetch.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp.ApnData.ApnInfo
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseViewModel
import kotlinx.coroutines.launch

class ApnViewModel : BaseViewModel() {

    /**
     * A null value marks that the most recent request publishing here failed.
     */
    val apnInfoRspByHttp: MutableLiveData<GetApnInfoRsp?> = MutableLiveData()

    override fun start() {
        getApnInfo()
    }

    private fun getApnInfo() {
        ApnRepository.getApnInfoByHttp({
            apnInfoRspByHttp.value = it
        }, {
            apnInfoRspByHttp.value = null
        })
    }

    /**
     * Fetches without touching the shared LiveData, so a caller can read the current list without
     * triggering observers.
     */
    fun getApnInfoAndCallback(success: ((response: GetApnInfoRsp) -> Unit)? = null, error: ((e: ResponseThrowable) -> Unit)? = null) {
        viewModelScope.launch {
            ApnRepository.getApnInfoByHttp({
                success?.invoke(it)
            },{
                error?.invoke(it)
            })
        }
    }

    /**
     * Sends the chosen entry through the same edit request as editApn.
     */
    fun selectApn(appInfo: ApnInfo) {
        showLoading()
        viewModelScope.launch {
            ApnRepository.editApnByHttp(appInfo, {
                // Both branches dismiss the loading indicator, so it clears whether the request
                // succeeds or fails.
                dismissLoading()
                apnInfoRspByHttp.value = it
            }, {
                dismissLoading()
                apnInfoRspByHttp.value = null
            })
        }
    }

    /**
     * The result is reported only through the callbacks, with no loading indicator.
     */
    fun addApn(appInfo: ApnInfo , success: ((response: GetApnInfoRsp) -> Unit)? = null, error: ((e: ResponseThrowable) -> Unit)? = null) {
        viewModelScope.launch {
            ApnRepository.addApnByHttp(appInfo, {
                success?.invoke(it)
            }, {
                error?.invoke(it)
            })
        }
    }

    fun deleteApn(appInfo: ApnInfo) {
        showLoading()
        viewModelScope.launch {
            ApnRepository.deleteApnByHttp(appInfo, {
                dismissLoading()
                apnInfoRspByHttp.value = it
            }, {
                dismissLoading()
                apnInfoRspByHttp.value = null
            })
        }
    }

    fun editApn(appInfo: ApnInfo) {
        showLoading()
        viewModelScope.launch {
            ApnRepository.editApnByHttp(appInfo, {
                dismissLoading()
                apnInfoRspByHttp.value = it
            }, {
                dismissLoading()
                apnInfoRspByHttp.value = null
            })
        }
    }

    /**
     * Publishes the response returned by the reset request in place of the current value.
     */
    fun resetApn() {
        showLoading()
        viewModelScope.launch {
            ApnRepository.resetApnByHttp({
                dismissLoading()
                apnInfoRspByHttp.value = it
            }, {
                dismissLoading()
                apnInfoRspByHttp.value = null
            })
        }
    }


}
