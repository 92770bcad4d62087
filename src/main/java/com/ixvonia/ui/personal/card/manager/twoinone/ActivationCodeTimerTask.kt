/*
 * Polls the repository for an activation code once per timer tick, counting ticks in the shared
 * IntRef, and hands the first non-null simInfo to the profile manager for download. It shares
 * state with TwoInOneSimClient. isStopGetCode makes later ticks return early. The timer is
 * cancelled and cleared on success, on the final failure, or once the count passes COUNTDOWN.
 * isActivating is cleared when polling gives up. Empty results and errors are reported through
 * mSimStateiveData only when the counter equals COUNTDOWN, so earlier misses just wait for the
 * next tick.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivationCodeTimerTask(private val value: Ref.IntRef,private val owner: TwoInOneSimClient): TimerTask(){
    override fun run() {
        // The counter advances before the stop check. With COUNTDOWN 3, ticks 1 to 3 query the
        // repository and tick 4 ends polling.
        value.element++
        ULog.i(owner.TAG, "TwoInOneSimClient getActivationCode value=${value.element}" )
        if(owner.isStopGetCode){
            return
        }
        if(value.element<=owner.COUNTDOWN){
            owner.mSimRepository.getActivationCode(
                owner.mIccid,
                owner.mRelationId,
                owner. mTransactionId,
                { code ->
                    ULog.i(owner.TAG, "TwoInOneSimClient getActivationCode success simInfo=${code?.simInfo}" )
                    (code?.simInfo)?.let {
                        owner.mActivationCode = it
                        // The flag is set before the download starts, so any tick that still fires
                        // returns early.
                        owner.isStopGetCode = true
                        owner.mJob = CoroutineScope(owner.twoInOneSimClientThread).launch {
                            owner.mProfileManager.download(it,owner.confirmCode, "")
                        }
                        owner.timer?.cancel()
                        owner.timer = null
                    }?: run {
                        // The callback reads the counter when it runs. With COUNTDOWN 5, a null
                        // result seen at count 2 is silent, while one seen at count 5 emits
                        // ERROR_GET_ACTIVATION_CODE.
                        if(value.element==owner.COUNTDOWN){
                            GlobalScope.launch {
                                owner.mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_GET_ACTIVATION_CODE, activateType = owner.mActivateType))
                            }
                            owner.isActivating = false
                        }
                    }
                },
                { error ->
                    ULog.d("TwoInOneSimClient getActivationCode error code=:" + error?.code + " msg=:" + error?.msg + " subCode=:" + error?.subCode)
                    if(value.element==owner.COUNTDOWN){
                        owner.isActivating = false
                        error?.also {
                            when {
                                // This subCode ends polling without emitting any state.
                                it.subCode.equals("20000007") -> {}
                                null != it.code && 1006 == it.code -> {
                                    // For code 1006, the emitted message comes from the cause's
                                    // resultDesc rather than msg.
                                    val serviceException = it.cause as ServiceException
                                    GlobalScope.launch {
                                        owner.mSimStateiveData.emit(SimState.error(errorCode = it.code, subCode = it.subCode, activateType = owner.mActivateType, errorMsg = serviceException.resultDesc))
                                    }
                                }
                                else -> GlobalScope.launch { owner.mSimStateiveData.emit(SimState.error(errorCode = it.code, subCode = it.subCode, activateType = owner.mActivateType, errorMsg = it.msg)) }
                            }
                        }?:run {GlobalScope.launch { owner.mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_GET_ACTIVATION_CODE, activateType = owner.mActivateType)) } }

                        owner.isStopGetCode = true
                        owner.timer?.cancel()
                        owner.timer = null
                    }
                })
        }else{
            // Beyond COUNTDOWN, polling stops here without emitting a state.
            owner.timer?.cancel()
            owner.timer = null
            owner.isActivating = false
        }
    }
}
