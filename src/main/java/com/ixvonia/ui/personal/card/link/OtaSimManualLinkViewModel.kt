/*
 * Holds the ICCID set by the activity and, in linkSim, asks the SIM repository to link it. It
 * reports the outcome as a (success, message) pair on finishLiveData for the activity to observe.
 * postValue lets the repository callbacks deliver results from any thread.
 */
package com.ixvonia.ui.personal.card.link

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository

class OtaSimManualLinkViewModel : BaseViewModel() {
    private val userRepository = UserRepository()
    private val simRepository = SimRepository()
    val state = MediatorLiveData<Int>()
    val finishLiveData = MutableLiveData<Pair<Boolean, String>>()
    val linkedLiveData = MutableLiveData<Boolean>()
    /**
     * When this is null, linkSim does nothing and shows no loading indicator.
     */
    var iccid: String? = null

    override fun start() {
    }

    fun linkSim() {
        iccid?.let {
            showLoading()
            // On success the OTA SIM list is queried but its result is only logged. Success is
            // posted right away, without waiting for that query.
            simRepository.linkOtaSim(iccid = it, success = {
                simRepository.queryOtaSimList(success = { otaSimListBean ->
                    ULog.i("queryOtaSimList otaSimListBean = $otaSimListBean")
                }, error = { error ->
                    ULog.i("queryOtaSimList usingGoodsRepository.queryUsingGoodsInfo error,message = ${error?.msg}")
                })
                finishLiveData.postValue(Pair(true, ""))
            }, error = {
                when (it?.code) {
                    // Only this code can carry a message, taken from the cause's resultDesc. Other
                    // codes post an empty message.
                    1006 -> {
                        var errorMsg = ""
                        // If the cause is not a ServiceException, errorMsg stays empty and the
                        // failure is reported without text.
                        val serviceException = it?.cause as? ServiceException
                        errorMsg = serviceException?.resultDesc ?:""
                        if (!errorMsg.isNullOrEmpty()){
                            finishLiveData.postValue(Pair(false,errorMsg))
                        }else{
                            finishLiveData.postValue(Pair(false,""))
                        }

                    }
                    else -> {
                        finishLiveData.postValue(Pair(false, ""))
                    }
                }
            })
        }
    }
}
