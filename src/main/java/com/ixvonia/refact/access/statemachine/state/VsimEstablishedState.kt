/*
 * Runs the connected phase of the cloud SIM state machine, reached once the virtual SIM is up. On
 * entry it records itself as the current state, sets progress to 100, zeroes retry and reset
 * counters, reports success through AccessCallbackUpdater, and starts location-area and flow-data
 * listeners. When a Bluetooth SIM component is present, it also schedules a check of the default
 * data slot. processMessage handles events: loss of service returns to registration; card expiry,
 * server logout and user logout set termination reason fields on AccessState before moving to a
 * release or reset state; upload socket errors become relogin, logout or system-error handling.
 * exit reverses the entry subscriptions and the hold lock, and records itself as lastState.
 */
package com.ixvonia.refact.access.statemachine.state

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Message

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.AccessEventId.*
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.access.ui.UpdateCommMessageCode
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.btsim.SimCardState
import com.ixvonia.refact.business.flow.UploadFlowComponent
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.business.uploadlac.UploadLacTask
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.flow.UploadFlowTask
import com.ixvonia.refact.system.info.ChipType
import com.ixvonia.refact.utils.JLog.logd
import com.ixvonia.refact.utils.JLog.loge
import com.ixvonia.refact.utils.PerformanceStatistics
import com.ixvonia.refact.utils.ProcessState

/**
 * The "100" passed to BaseState is the same value given to setStateProcess on entry.
 */
class VsimEstablishedState(private val holder: StateHolder, private val access: AccessState):BaseState("100") {
    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(100)
        (holder.preLoginIpCheckState as PreLoginIpCheckState).clearRetryTime()
        // Incremented on every entry, including each return from registration after an
        // out-of-service event.
        access.mAuthCount++
        loge("AccessState","isNeedUpdatePhyUplmn ${access.isNeedUpdatePhyUplmn}" +
                "${ServiceManager.system.systemInfo.getChip() == ChipType.CHIP_SPRD}")

        AccessCallbackUpdater.updateCloudPlmn()
        AccessCallbackUpdater.updateCloudsimSucc()
        PerformanceStatistics.process = ProcessState.CLOUD_CONNECTED
        // send uploadLacReq once when cloudsim established
        UploadLacTask.uploadLacChange()
        // Paired with unSubscribeLacChange in exit, so the subscription lasts only while this
        // state is active.
        UploadLacTask.subscribeLacChange()
        logd("AccessState","Action:StartCloudsimSuccess")
        // Released here and set back to true in exit.
        access.setHoldLock(false)
        access.modemResetTime = 0
        access.restartBussinessTime = 0
        UploadFlowTask.registerDataStateChangeListenser()
        // This whole block, including onCloudSimConnect, runs only if an IBTSimComponent is
        // registered. Each BleSimEstablished callback cancels any pending
        // BLE_CLOUD_TIPS_DDS_CHANGE and reposts it 10 s later, so several callbacks close together
        // lead to one check 10 s after the last.
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.let {
            it.BleSimEstablished() {
                access.removeMessagesWrap(BLE_CLOUD_TIPS_DDS_CHANGE.ordinal)
                access.sendMessageDelayed(BLE_CLOUD_TIPS_DDS_CHANGE.ordinal,10* 1000L)
            }
            UploadFlowTask.onCloudSimConnect()
        }
    }

    /**
     * Returns true for every listed event, even ones with empty bodies; it returns false only for
     * unlisted events.
     */
    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when(message.what) {
            // Going back to vsimRegState re-arms that state's 3-minute in-service timeout.
            EVENT_CLOUDSIM_OUT_OF_SERVICE.ordinal -> {
                logd("AccessState", "recv EVENT_CLOUDSIM_OUT_OF_SERVICE")
                access.transToNextState(holder.vsimRegState)
            }
            EVENT_CLOUDSIM_CARD_READY.ordinal -> {
                // A card-ready event only triggers a logout if the card's expiry time has already
                // passed.
                deadTimeLogout()
            }
            CHECK_CLOUDSIM_STATE.ordinal -> {

            }
            EVENT_S2CCMD_LOGOUT.ordinal -> {
                val quitType = message.arg1
                logd("AccessState", "recv AccessEventId.EVENT_S2CCMD_LOGOUT:$quitType ${message.obj}")
                // obj must be a boxed Int; a null or other type throws here.
                val reason = message.obj as Int
                processS2cLogoutCmdVsim(quitType, reason)
            }
            EVENT_C2SCMD_UPLOAD_FLOW_SUCC.ordinal -> {
                access.heartbeatUtil.refreshHeartBeat()
            }
            EVENT_C2SCMD_UPLOAD_SOCKET_OK_FAIL.ordinal -> {
                val flag = message.arg1
                val type = message.arg2
                val obj = message.obj
                // obj is forwarded unchanged; processUploadSocketOkFail casts it to Throwable.
                processUploadSocketOkFail(flag, type, obj)
            }
            EVENT_C2SCMD_UPLOAD_FLOW_FAIL.ordinal -> {
                val arg1 = message.arg1
                val arg2 = message.arg2
                val obj = message.obj
                access.processUploadFlowFail(arg1, arg2, obj)
            }
            USER_LOGOUT_REQ_CMD.ordinal -> {
                // The reason code and text are stored before the follow-up message is posted and
                // the state changes.
                access.terFlowReason = message.arg1
                access.termFlowReasonInfo = (message.obj as String?)
                access.sendMessage(USER_LOGOUT_COMM_PROC.ordinal)
                access.transToNextState(holder.vsimReleaseState)
            }
            UPLOAD_FLOW_MANUAL_CMD.ordinal -> {
                logd("AccessState", "recv AccessEventId.UPLOAD_FLOW_MANUAL_CMD")
                ServiceManager.componentRepo.getComponent(UploadFlowComponent::class.java)?.forceUploadFlowWithHeartbeat()
            }
            BLE_CLOUD_TIPS_DDS_CHANGE.ordinal -> {
                // A slot of -1 or lower is ignored. Only slots 0 and 1 raise a tip, and only when
                // they differ from the Bluetooth SIM slot. For example, with blueSimSlot 1 and
                // default data slot 0, error 40 is reported.
                val slot = ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId()
                if (slot > -1 && slot != Configuration.blueSimSlot) {
                  when(slot) {
                      0 ->{
                          AccessCallbackUpdater.updateError(
                                  40,
                                  UpdateCommMessageCode.codeToString(40))
                      }
                      1->{
                          AccessCallbackUpdater.updateError(
                                  39,
                                  UpdateCommMessageCode.codeToString(39))
                      }
                  }

                }
            }
            BLE_CLOUD_DATA_CHANGE.ordinal -> {
                // A null obj is ignored; any other type than SimCardState throws at the cast.
                if(message.obj != null) {
                    val state = message.obj as SimCardState
                    when(state.netType) {
                        ConnectivityManager.TYPE_WIFI -> {
                            // Wi-Fi reports error 32 only when it is connected. Other Wi-Fi states
                            // and other network types do nothing.
                            if(state.netState == NetworkInfo.State.CONNECTED) {
                                AccessCallbackUpdater.updateError(32,
                                        UpdateCommMessageCode.codeToString(32))
                            }
                        }
                        ConnectivityManager.TYPE_MOBILE -> {
                            when(state.netState) {
                                NetworkInfo.State.CONNECTED -> {
                                    val bleManager = ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
                                    // Acts only when the Bluetooth SIM component exists and its
                                    // bleSimState is 0.
                                    if(bleManager != null && bleManager.bleSimState == 0) {
                                        if (Configuration.blueSimSlot != state.slot) {
                                            // 判断slotId是否改变
                                            access.removeMessagesWrap(BLE_CLOUD_TIPS_DDS_CHANGE.ordinal)
                                            access.sendMessageDelayed(BLE_CLOUD_TIPS_DDS_CHANGE.ordinal, 10 * 1000L)
                                        } else {
                                            val imsi = access.vsimCard.imsi
                                            val mcc = NetworkManager.mcc
                                            // Both values must be non-empty. An error is raised
                                            // only when the IMSI does not begin with the current
                                            // network's MCC. The code is 44 when the Bluetooth SIM
                                            // is in slot 0, otherwise 45.
                                            if (imsi.isNotEmpty() && mcc.isNotEmpty() && !imsi.startsWith(mcc)) {
                                                if (Configuration.blueSimSlot == 0) {
                                                    AccessCallbackUpdater.updateError(44,
                                                            UpdateCommMessageCode.codeToString(44))
                                                } else {
                                                    AccessCallbackUpdater.updateError(45,
                                                            UpdateCommMessageCode.codeToString(45))
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Unlisted events return false so the caller can handle them.
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
        UploadLacTask.unSubscribeLacChange()
        // Pending external soft-SIM requests are dropped so they are not handled after leaving the
        // connected state.
        access.removeMultiMessages(EVENT_S2CCMD_DOWMLOAD_EXT_SOFTSIM_REQ.ordinal,
                EVENT_S2CCMD_UPDATE_EXT_SOFTSIM_REQ.ordinal,
                EVENT_S2CCMD_RECYCLE_EXT_SOFTSIM_REQ.ordinal)
        access.setHoldLock(true)
        UploadFlowTask.unRegisterDataStateChangeListenser()

        UploadFlowTask.onCloudSimDisConnect()
    }

    /**
     * @obj Throwable,一定不为null
     */
    private fun processUploadSocketOkFail(flag : Int, type : Int, obj: Any) {
        // The Throwable becomes an error string, and that string looks up error info whose action
        // picks the branch.
        var errString = ErrorCode.getErrString(obj as Throwable)
        var resultErrInfo = ErrorCode.getErrInfoByStr(errString)

        logd("AccessState", "get errinfo $resultErrInfo err:$errString")
        when (resultErrInfo.action) {
            ErrorCode.ErrActType.ACT_RELOGIN -> {
                loge("AccessState", "relogin!!!!")
                access.sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, "upload socket ok rpc error:$errString")
            }
            ErrorCode.ErrActType.ACT_EXIT -> {
                loge("AccessState", "inner logout req")
                // The posted USER_LOGOUT_REQ_CMD carries the code as arg1 and the message as obj.
                // If this state is still current, the USER_LOGOUT_REQ_CMD branch above stores them
                // as terFlowReason and termFlowReasonInfo.
                access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,resultErrInfo.code, 0, ErrorCode.getErrRealMsg(resultErrInfo,errString))
            }
            else -> {
                access.processSystemErrcode(resultErrInfo.code)
            }
        }
    }

    /**
     * This path ends in a full card reset. nextStateAfterAllRest is set before the transition, so
     * logoutWaitState follows once waitResetCardState completes.
     */
    private fun doActionLogout(defaultCode: Int) {
        access.terFlowReason = defaultCode
        access.termFlowReasonInfo = ErrorCode.getErrMsgByCode(access.terFlowReason)
        access.mResetCoudsimReason = access.termFlowReasonInfo
        holder.nextStateAfterAllRest = holder.logoutWaitState
        access.transToNextState(holder.waitResetCardState)
    }

    fun deadTimeLogout() {

        val currentMills = System.currentTimeMillis()
        logd("AccessState", "deadTimeLogout currentMills=" + currentMills)
        // The comparison is strict: with expiredTime 1000, a time of 1001 logs out with 1014,
        // while 1000 does nothing. The logout routes through vsimReleaseState with logoutState
        // queued via nextStateAfterCloudRest.
        if (currentMills > access.vsimCard.expiredTime) {
            access.terFlowReason = 1014
            access.termFlowReasonInfo = ErrorCode.getErrMsgByCode(access.terFlowReason)
            access.mResetCoudsimReason = access.termFlowReasonInfo
            holder.nextStateAfterCloudRest = holder.logoutState
            access.transToNextState(holder.vsimReleaseState)
        }
    }

    private fun processS2cLogoutCmdVsim(quitType: Int, reason: Int) {
        // Reason 1 maps to 1010 and takes the release-state route. Mapped reasons take the
        // card-reset route through doActionLogout. For example, reason 4 maps to 1011, which first
        // clears personal info, and an unmapped reason such as 9 falls back to 1027.
        when (reason) {
            3 -> {
                access.terFlowReason = 1014
            }
            1 -> {
                access.terFlowReason = 1010
                access.termFlowReasonInfo = ErrorCode.getErrMsgByCode(access.terFlowReason)
                access.mResetCoudsimReason = access.termFlowReasonInfo
                holder.nextStateAfterCloudRest = holder.logoutState
                access.transToNextState(holder.vsimReleaseState)
            }
            else -> {
                val errcode = terminalCmdMap()[reason]
                if (errcode != null) {
                    if(errcode == 1011) {
                        access.cleanPersonalInfo()
                    }
                    doActionLogout(errcode)
                } else {
                    doActionLogout(1027)
                }
            }
        }
    }



    // server logout reason -> termination reason code
    private fun terminalCmdMap(): Map<Int, Int> {
        // Keys 1 and 3 are absent because processS2cLogoutCmdVsim handles them before any lookup.
        // The map is rebuilt on each call.
        return mapOf(
                2 to 1010,
                4 to 1011,
                5 to 1012,
                6 to 1013,
                8 to 1028,
                7 to 1029,
                0 to 1030)
    }
}
