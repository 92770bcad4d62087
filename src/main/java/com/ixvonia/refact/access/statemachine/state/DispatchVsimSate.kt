/*
 * Obtains a virtual SIM from the session and stores its data before moving on to the next state.
 * On entry it claims a channel and posts a delayed retry message. That message calls
 * onDataConnectionChange for the default data slot and issues the dispatch request from its
 * callback. The Rx result, success or failure, is posted back as DISPATCH_VSIM_RSP_CMD, so the
 * outcome is decided on the message path rather than inside the Rx callback. Failures lead to
 * relogin, logout or a delayed retry, guided by a punishment object that counts attempts and
 * repeated errors; exit cancels the request and clears those counters.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message

import com.ixvonia.framework.util.ApnUtil
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.access.statemachine.punishment.DispatchVsimPunishment
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.btsim.SimCardState
import com.ixvonia.refact.business.flow.UploadFlowComponent
import com.ixvonia.refact.channel.enabler.datas.CardType
import com.ixvonia.refact.channel.enabler.datas.VsimType
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.utils.DeviceUtil
import com.ixvonia.refact.utils.JLog

import java.util.concurrent.TimeUnit

import rx.Subscription

class DispatchVsimSate(private val holder: StateHolder, private val access: AccessState) : BaseState("45") {
    /**
     * Holds the dispatch count, timeout count and recorded error reasons used to choose between
     * retrying, delaying and logging out; reset in exit.
     */
    private val dispatchPunish = DispatchVsimPunishment()
    /**
     * The request in flight; it is unsubscribed before each new request and on exit, so only the
     * latest request can post a response.
     */
    private var dispatchVsimSub: Subscription? = null

    /**
     * Starts the first attempt through a delayed retry message rather than calling the request
     * directly, so the first attempt takes the same data-connection path as every retry.
     */
    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(45)
        // Cleared here and in exit; while false, EVENT_NET_SOCKET_CONNECTED does not restart the
        // request.
        access.isSameOperatorActive = false
        access.requireChannel()
        access.sendMessageDelayed(AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal, 1000L)
        ServiceManager.getComponent<IBTSimComponent>()?.stopAuth()
        ServiceManager.getComponent<UploadFlowComponent>()?.setFlagFirstLoginUploadCloudFlow(true)
        (ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java))?.unListenServiceStateChange()
        access.resetConfigWithNetworkLock()
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)

        // A cloud data change restarts the attempt through onDataConnectionChange for the reported
        // slot; obj must be a SimCardState, or the cast throws.
        if(message.what == AccessEventId.BLE_CLOUD_DATA_CHANGE.ordinal){
            JLog.loge("AccessState", "receive BLE_CLOUD_DATA_CHANGE")
            if (message.obj != null) {
                val cardState = message.obj as SimCardState
                ServiceManager.getComponent<IBTSimComponent>()
                        ?.onDataConnectionChange(cardState.slot) {
                            access.requireChannel()
                            access.sendMessageDelayed(AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal, 1000L)
                        }
            }
        }
        else if (message.what == AccessEventId.DISPATCH_VSIM_RSP_CMD.ordinal) {

            // arg1: 0 on success, -1 on failure with the error in obj
            when (message.arg1) {
                // vsimCard was already filled in the Rx callback before this message was posted,
                // so the next state can read it.
                0 -> {
                    JLog.loge("AccessState", "dispatch vsim  ok")
                    AccessCallbackUpdater.updateCommMessage(46, "BLESIM_DISPATCH_VSIM_COMPLETE")
                    access.transToNextState(holder.getVsimInfoState)
                }
                -1 -> {
                    // Any arg1 other than 0 or -1 is ignored but still reported as handled.
                    dispatchOrSwitchVsimRsp(message.arg1, message.arg2, message.obj)
                }
            }
        } else if (message.what == AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal) {
            JLog.logd("AccessState", "retry dispatch vsim!")
            // The request runs only inside the callback passed to onDataConnectionChange, here for
            // the current default data slot.
            ServiceManager.getComponent<IBTSimComponent>()
                    ?.onDataConnectionChange(ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId()){
                        dispatchOrSwitchVsimReq()
                    }
        } else if (message.what == AccessEventId.EVENT_NET_SOCKET_CONNECTED.ordinal) {
            // Removes any pending retry before posting a new one, so at most one retry of this
            // kind is queued.
            if (access.isSameOperatorActive) {
                access.removeMessagesWrap(AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal)
                access.requireChannel()
                access.sendMessageDelayed(AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal, 1000L)
            }
        } else {
            logUnhandleMsg(message, javaClass.simpleName)
            // Unhandled messages return false so the state machine can pass them on.
            return false
        }
        return true
    }

    override fun exit() {
        super.exit()
        dispatchVsimSub?.unsubscribe()
        holder.lastState = this
        // Clearing the punishment counters means a later entry into this state starts its
        // escalation from zero.
        dispatchPunish.reset()
        access.isSameOperatorActive = false
    }

    private fun dispatchOrSwitchVsimReq() {
        dispatchVsimSub?.unsubscribe()
        // Counts every attempt, retries included; the count is logged alongside the same-error
        // count.
        dispatchPunish.dispatchVsimCount = dispatchPunish.dispatchVsimCount + 1
        JLog.logd("AccessState", "seed operator:")
        // The session call gets allocVsimTimeout, while the Rx timeout caps the whole stream at
        // allocVsimTimeoutTotal seconds; a timeout reaches the error handler.
        dispatchVsimSub =
                access.session.dispatchorSwitchBluesim(TimeoutValue.allocVsimTimeout)
                        .timeout(TimeoutValue.allocVsimTimeoutTotal, TimeUnit.SECONDS)
                        .subscribe({ bluesimRep ->
                            JLog.logk("AccessState", "dispatchVsim call ret: + $bluesimRep")
                            // Error code 100 is treated as success. vsimCard is reset first and
                            // then filled field by field from the response.
                            if(bluesimRep.errorCode == 100){
                                access.vsimCard.reset()
                                access.vsimCard.userCode = bluesimRep.userCode
                                access.vsimCard.btSimName = bluesimRep.btSimName
                                access.vsimCard.imsi = bluesimRep.imsi
                                Configuration.lastVsimImsi = bluesimRep.imsi;
                                access.vsimCard.iccId = bluesimRep.iccid
                                access.vsimCard.rat = bluesimRep.rat

                                if (bluesimRep.plmnList != null)
                                    access.vsimCard.eplmnlist = bluesimRep.plmnList
                                else
                                    access.vsimCard.eplmnlist = mutableListOf()

                                access.vsimCard.vsimType = VsimType.convert(bluesimRep.vsimType)
                                access.vsimCard.btsimControl = bluesimRep.btsimControl
                                access.vsimCard.dateTime = bluesimRep.dateTime
                                access.vsimCard.encryptionType = bluesimRep.encryptionType

                                // The optional fields are copied only when non-null, otherwise
                                // they keep what reset left; msisidn is written to both msisidn
                                // and numeric.
                                if (bluesimRep!!.msisidn != null)
                                    access.vsimCard.msisidn = bluesimRep.msisidn
                                if (bluesimRep!!.msisidn != null)
                                    access.vsimCard.numeric = bluesimRep.msisidn
                                if (bluesimRep!!.smsp != null)
                                    access.vsimCard.smsp = bluesimRep.smsp
                                if (bluesimRep!!.cr != null)
                                    access.vsimCard.cr = bluesimRep.cr
                                if (bluesimRep!!.expiredTime != null)
                                    access.vsimCard.expiredTime = bluesimRep.expiredTime
                                if (bluesimRep!!.ki != null)
                                    access.vsimCard.ki = bluesimRep.ki
                                if (bluesimRep!!.opc != null)
                                    access.vsimCard.opc = bluesimRep.opc

                                access.vsimCard.cardType = CardType.VSIM
                                access.vsimCard.slot = Configuration.blueSimSlot
                                if (bluesimRep!!.fplmnList != null)
                                    access.vsimCard.fplmn = bluesimRep.fplmnList
                                else
                                    access.vsimCard.fplmn = mutableListOf()

                                // APN is checked before IMSI. Either failure is posted as a
                                // Throwable whose message the response handler maps to a system
                                // error code, and vsimCard.apn is set only when both checks pass,
                                // although the other card fields are already written.
                                val list =  ApnUtil.genApn(bluesimRep!!.apn,access.vsimCard.imsi, CardType.VSIM)
                                if (list == null || list.isEmpty())
                                    access.sendMessage(AccessEventId.DISPATCH_VSIM_RSP_CMD.ordinal, -1, 0, Throwable("INVALID_APN"))
                                else {
                                    if(DeviceUtil.checkValidImsi(access.vsimCard.imsi)){
                                        access.vsimCard.apn = list
                                        access.sendMessage(AccessEventId.DISPATCH_VSIM_RSP_CMD.ordinal, 0, 0, bluesimRep)
                                    }else{
                                        access.sendMessage(AccessEventId.DISPATCH_VSIM_RSP_CMD.ordinal, -1, 0, Throwable("INVALID_IMSI"))
                                    }
                                }
                            }
                            else
                                access.sendMessage(AccessEventId.DISPATCH_VSIM_RSP_CMD.ordinal, -1, 0, Exception("RPC:" + bluesimRep!!.errorCode))
                        },
                                {throwable ->
                                    JLog.loge("AccessState", "dispatch vsim fail:$throwable")
                                    // Transport errors and the Rx timeout are posted as the
                                    // failure response with the throwable itself as obj.
                                    access.sendMessage(AccessEventId.DISPATCH_VSIM_RSP_CMD.ordinal, -1, 0, throwable)
                                })
    }

    private fun dispatchOrSwitchVsimRsp(arg1: Int, arg2: Int, obj: Any?) {
        // With no network it returns without scheduling anything, so no retry is queued from this
        // failure.
        if (!DeviceState.isNetWorkConnected()) {
            JLog.logd("AccessState", "login failed: no internet")
            return
        }

        val errMsg: String?
        errMsg = ErrorCode.getErrString(obj as Throwable)
        // The error string decides the action: relogin, exit, timeout, or the punishment path for
        // everything else.
        val errCodeInfo = ErrorCode.getErrInfoByStr(errMsg)
        // Local validation failures report 1071 or 1072, set switch reasons 20 or 23, go through
        // the punishment path, and also request a heartbeat refresh.
        if (errMsg == "INVALID_APN" || errMsg=="INVALID_IMSI") {
            if(errMsg == "INVALID_APN") {
                access.processSystemErrcode(1071)
                access.mSwitchVsimSubReason = 0
                access.mSwitchVsimReason = 20
            }else if(errMsg=="INVALID_IMSI"){
                access.processSystemErrcode(1072)
                access.mSwitchVsimSubReason = 0
                access.mSwitchVsimReason = 23
            }
            progressSwitchVsimReqByErr(errMsg, errCodeInfo)
            access.sendMessage(AccessEventId.USER_REFRESH_HEART_BEAT_CMD.ordinal)
            return
        } else {
            JLog.logk("AccessState", "dispatchVsimRsp $errCodeInfo err:$errMsg")
            if (errCodeInfo.action == ErrorCode.ErrActType.ACT_RELOGIN) {
                JLog.loge("AccessState", "relogin!!!!")
                access.sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, "dispatchVsimRsp rpc error:$errMsg")
                return
            } else if (errCodeInfo.action == ErrorCode.ErrActType.ACT_EXIT) {
                JLog.loge("AccessState", "inner logout req")
                access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                        errCodeInfo.code, 0,
                        ErrorCode.getErrRealMsg(errCodeInfo, errMsg))
                return
            } else if (errCodeInfo.action == ErrorCode.ErrActType.ACT_TIMEOUT) {
                // Timeouts are counted separately from the same-error counts; while allowed, it
                // retries after 5000 ms, otherwise it asks for logout with the mapped code.
                dispatchPunish.addTimeoutCount()
                if (dispatchPunish.allowRetryTimeout()) {
                    access.requireChannel()
                    access.sendMessageDelayed(AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal, 5000L)
                    return
                } else {
                    access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                            errCodeInfo.code, 0,
                            ErrorCode.getErrRealMsg(errCodeInfo, errMsg))
                    return
                }
            } else {
                // Both branches report the code and escalate; they differ only in that RPC code
                // 3040000 also sets switch reason 26.
                if (errCodeInfo.rpc) {
                    if(errCodeInfo.code == 3040000){
                        access.mSwitchVsimReason = 26
                    }
                    access.processSystemErrcode(errCodeInfo.code)
                    progressSwitchVsimReqByErr(errMsg, errCodeInfo)
                } else {
                    access.processSystemErrcode(errCodeInfo.code)
                    progressSwitchVsimReqByErr(errMsg, errCodeInfo)
                }
                return
            }
        }
    }

    /**
     * Escalates by how often the same error has repeated: a direct retry after 5000 ms, then a
     * retry delayed by the punishment time, then logout. For example, a punishment time of 30 s
     * gives 5000 + 30000 = 35000 ms.
     */
    private fun progressSwitchVsimReqByErr(errMsg: String?, errCodeInfo: ErrorCode.ErrCodeInfo) {
        // A null message is recorded and counted as the empty string, so all null messages share
        // one count.
        dispatchPunish.addReason(errMsg ?: "")
        val sameErrCount = dispatchPunish.getSameErrTimes(errMsg ?: "")
        JLog.logk("AccessState", "progressSwitchVsimReqByErr sameErrCount " + sameErrCount +
                ", dispatchVsimCount:" + dispatchPunish.dispatchVsimCount)
        if (dispatchPunish.allowRetryDirectly(sameErrCount)) {
            access.requireChannel()
            access.sendMessageDelayed(AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal, 5000L)
            return
        } else if (dispatchPunish.allowRetryDelay(sameErrCount)) {
            val punishTime = dispatchPunish.getPunishTime(sameErrCount).toLong()
            access.requireChannel()
            access.sendMessageDelayed(AccessEventId.DISPATCH_VSIM_RETRY_CMD.ordinal, 5000L + TimeUnit.SECONDS.toMillis(punishTime))
            return
        } else {
            access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                    errCodeInfo.code, 0,
                    ErrorCode.getErrRealMsg(errCodeInfo, errMsg))
        }
    }

}
