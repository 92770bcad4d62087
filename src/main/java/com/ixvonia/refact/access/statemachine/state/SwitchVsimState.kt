/*
 * Runs the state-machine step that asks the server for a new virtual SIM and acts on the answer.
 * On entry it reloads earlier error reasons from a file into SwitchVsimPunishment. It then either
 * schedules an immediate SWITCH_VSIM_RETRY_CMD or lets the punishment rules pick a delay or a
 * logout. The retry message starts the RPC in dispatchOrSwitchVsimReq, whose result comes back as
 * SWITCH_VSIM_RSP_CMD. Success fills access.vsimCard and moves to getVsimInfoState; failures go
 * through processSwitchVsimRspFail, which may retry, relogin or log out. Exit cancels the RPC,
 * drops pending retry and response messages, and resets the counters.
 */
package com.ixvonia.refact.access.statemachine.state

import android.content.Context
import android.os.Message
import com.ixvonia.framework.util.ApnUtil
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.SwitchVsimReason
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.access.statemachine.punishment.SwitchVsimPunishment
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.btsim.SimCardState
import com.ixvonia.refact.business.flow.UploadFlowComponent
import com.ixvonia.refact.channel.enabler.datas.CardType
import com.ixvonia.refact.channel.enabler.datas.VsimType
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.utils.DeviceUtil
import com.ixvonia.refact.utils.JLog
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.Subscription

/**
 * The state id "45" passed to BaseState is the same number reported through access.setStateProcess
 * on entry.
 */
class SwitchVsimState(private val ctx: Context,
                      private val holder: StateHolder,
                      private val access: AccessState)
    : BaseState("45") {

    /**
     * Copied from access on entry, used only in log lines, and reset to 0 on exit.
     */
    private var switchVsimSubReason: Int = 0
    /**
     * Holds the running switch RPC. It is replaced on each attempt and unsubscribed on exit, so a
     * reply that arrives after leaving the state is not delivered.
     */
    private var switchVsimSub: Subscription? = null
    /**
     * Starts as access.mSwitchVsimReason on entry. processSwitchVsimRspFail overwrites it with 23,
     * 20, 30 or 26, and later retry logs show the new value.
     */
    private var switchVsimReason = 0
    /**
     * Name of the file in ctx.filesDir that holds one error reason per line. Nothing here
     * truncates it, so every reason appended before is replayed on each later entry.
     */
    private val FILE = "switchVsimErrs"
    private val switchPunish = SwitchVsimPunishment(ctx)

    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(45)

        //init
        switchPunish.switchVsimErrs.clear()
        try {
            val file = File(ctx.filesDir, FILE)
            // A missing file is created empty, an existing regular file is replayed line by line,
            // and a directory with that name is left untouched.
            when {
                !file.exists() -> file.createNewFile()
                file.isFile -> file.readLines().forEach { switchPunish.addReason(it) }
            }
        } catch (e: IOException) {
            // An I/O failure is only logged; the state goes on with whatever reasons were loaded
            // up to that point.
            JLog.loge("AccessState", "enterMethod ${e.message}")
        }

        // Cleared on entry and on exit; EVENT_NET_SOCKET_CONNECTED re-triggers a retry only while
        // this flag is true.
        access.isSameOperatorActive = false
        JLog.logd("AccessState", "switchcard ${switchPunish.switchVsimErrs.size} ${switchPunish.switchVsimCount}")
        switchVsimReason = access.mSwitchVsimReason
        switchVsimSubReason = access.mSwitchVsimSubReason
        val reasonStr = SwitchVsimReason.getSwitchVsimReasonStr(switchVsimReason)
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.stopAuth()
        JLog.logd("AccessState", "Action:SwitchtCloudsim, reason:$reasonStr,subReason:$switchVsimSubReason")
        // these reasons retry at once, all others go through the punishment delay
        if (listOf(31, 3, 29, 33, 35).contains(switchVsimReason)) {
            // The channel is requested before the retry is queued 1000 ms later.
            access.requireChannel()
            access.sendMessageDelayed(AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal, 1000)
        } else {
            // Any other reason is recorded in memory and in the file, and its repeat count decides
            // whether a delayed retry or a logout follows.
            progressSwitchVsimReqByErr(reasonStr, ErrorCode.getErrInfoByStr(reasonStr))
        }

        ServiceManager.componentRepo.getComponent(UploadFlowComponent::class.java)?.run {
            setFlagFirstLoginUploadCloudFlow(true)
        }

        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.unListenServiceStateChange()
        access.resetConfigWithNetworkLock()
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.BLE_CLOUD_DATA_CHANGE.ordinal -> {
                JLog.loge("AccessState", "receive BLE_CLOUD_DATA_CHANGE")
                // A message without a SimCardState is consumed with no action.
                if (message.obj != null) {
                    (message.obj as SimCardState).run {
                        // The callback passed for the card's slot requests the channel and queues
                        // a retry after 1 s.
                        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.onDataConnectionChange(slot) {
                            access.requireChannel()
                            access.sendMessageDelayed(AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal, 1000)
                        }
                    }
                }
            }
            AccessEventId.SWITCH_VSIM_RSP_CMD.ordinal -> {
                // arg1 0 means success and -1 means failure; any other value is consumed without
                // action.
                when (message.arg1) {
                    0 -> {
                        JLog.logk("AccessState", "switch vsim succ")
                        // The heartbeat refresh is queued before the transition, so it is handled
                        // by the next state.
                        access.sendMessage(AccessEventId.USER_REFRESH_HEART_BEAT_CMD.ordinal)
                        access.transToNextState(holder.getVsimInfoState)
                    }
                    -1 ->
                        processSwitchVsimRspFail(message.arg1, message.arg2, message.obj)
                }
            }
            AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal -> {
                JLog.logd("AccessState",
                        "Action:SwitchtCloudsim,"
                                + SwitchVsimReason.getSwitchVsimReasonStr(switchVsimReason))
                ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.run {
                    // The request is not sent directly; it is handed as a callback to
                    // onDataConnectionChange for the default data slot.
                    onDataConnectionChange(ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId()) {
                        dispatchOrSwitchVsimReq()
                    }
                }
            }
            AccessEventId.EVENT_SEEDSIM_NEED_SWITCH_NET.ordinal -> {
                JLog.logd("AccessState", " AccessEventId.EVENT_SEEDSIM_NEED_SWITCH_NET")
                access.needEnableVsim = false
                // Pointing nextStateAfterAllRest at this state makes the machine come back here
                // once the card reset finishes.
                holder.nextStateAfterAllRest = holder.switchVsimState;
                access.mResetCoudsimReason = "ENV_MCC_CHANGED"
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.EVENT_NET_SOCKET_CONNECTED.ordinal -> {
                if(access.isSameOperatorActive){
                    // Any pending retry is removed first so that only one retry sits in the queue.
                    access.removeMessagesWrap(AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal)
                    access.requireChannel()
                    access.sendMessageDelayed(AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal, 1000)
                }
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                // Returning false reports the message as not handled by this state.
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        switchVsimSub?.unsubscribe()
        switchVsimReason = 0;
        switchVsimSubReason = 0
        access.isSameOperatorActive = false
        // Removing both message types stops a queued retry or a late response from reaching the
        // next state.
        access.removeMultiMessages(
                AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal,
                AccessEventId.SWITCH_VSIM_RSP_CMD.ordinal)
        holder.lastState = this
        //clear switch counter
        resetCounter()
    }


    private fun dispatchOrSwitchVsimReq() {
        // The attempt is counted before the RPC is sent, so failed and timed-out attempts count
        // too.
        switchPunish.switchVsimCount++
        JLog.logk("AccessState", "switch vsim start, reason:$switchVsimReason,subReason:$switchVsimSubReason" +
                " switchVsimCount:${switchPunish.switchVsimCount}")
        switchVsimSub?.unsubscribe()
        // The timeout operator ends the call with an error after switchVsimTimeout seconds, and
        // that error reaches the failure branch below.
        switchVsimSub = access.session.dispatchorSwitchBluesim(TimeoutValue.switchVsimTimeout, 1)
                .timeout(TimeoutValue.switchVsimTimeout.toLong(), TimeUnit.SECONDS)
                .subscribe({ resp ->
                    JLog.logd("AccessState", "switch vsim rsp: $resp")
                    // Any code other than 100, including null, is failure. The code goes in arg2
                    // and as the Throwable text, for example code 5 gives "RPC:5".
                    if (resp.errorCode == null || resp.errorCode != 100) {
                        access.sendMessage(AccessEventId.SWITCH_VSIM_RSP_CMD.ordinal, -1,
                                resp.errorCode,
                                Throwable("RPC:" + resp.errorCode))
                        return@subscribe
                    }

                    // The card is reset first; the optional fields below are only overwritten when
                    // non-null, so a null value keeps what reset left.
                    access.vsimCard.reset()
                    access.vsimCard.userCode = resp.userCode
                    access.vsimCard.btSimName = resp.btSimName
                    access.vsimCard.imsi = resp.imsi
                    Configuration.lastVsimImsi = resp.imsi
                    access.vsimCard.iccId = resp.iccid
                    access.vsimCard.rat = resp.rat
                    // A null PLMN list becomes an empty mutable list, as the FPLMN list does
                    // below.
                    if (resp.plmnList != null) {
                        access.vsimCard.eplmnlist = resp.plmnList
                    } else {
                        access.vsimCard.eplmnlist = mutableListOf()
                    }
                    access.vsimCard.vsimType = VsimType.convert(resp.vsimType)
                    access.vsimCard.btsimControl = resp.btsimControl
                    access.vsimCard.dateTime = resp.dateTime
                    access.vsimCard.encryptionType = resp.encryptionType
                    if (resp.msisidn != null) {
                        access.vsimCard.msisidn = resp.msisidn
                    }
                    // The same msisidn value is also stored as numeric.
                    if (resp.msisidn != null) {
                        access.vsimCard.numeric = resp.msisidn
                    }
                    if (resp.smsp != null) {
                        access.vsimCard.smsp = resp.smsp
                    }
                    if (resp.cr != null) {
                        access.vsimCard.cr = resp.cr
                    }
                    if (resp.expiredTime != null) {
                        access.vsimCard.expiredTime = resp.expiredTime
                    }
                    if (resp.ki != null) {
                        access.vsimCard.ki = resp.ki
                    }
                    if (resp.opc != null) {
                        access.vsimCard.opc = resp.opc
                    }
                    access.vsimCard.cardType = CardType.VSIM
                    // The slot always comes from Configuration.blueSimSlot, whatever the response
                    // holds.
                    access.vsimCard.slot = Configuration.blueSimSlot
                    if (resp.fplmnList != null) {
                        access.vsimCard.fplmn = resp.fplmnList
                    } else {
                        access.vsimCard.fplmn = mutableListOf()
                    }

                    // APN validity is checked before the IMSI. Each failure posts -1 with arg2 0
                    // and a Throwable whose text is one of the strings processSwitchVsimRspFail
                    // matches.
                    val apns = ApnUtil.genApn(resp.apn, access.vsimCard.imsi, CardType.VSIM)
                    if (apns == null || apns.isEmpty()) {
                        access.sendMessage(AccessEventId.SWITCH_VSIM_RSP_CMD.ordinal, -1, 0, Throwable("INVALID_APN"))
                    } else if (!DeviceUtil.checkValidImsi(access.vsimCard.imsi)) { // check if imsi is valid
                        access.sendMessage(AccessEventId.SWITCH_VSIM_RSP_CMD.ordinal, -1, 0, Throwable("INVALID_IMSI"))
                    } else {
                        access.vsimCard.apn = apns
                        // Only here is the response itself passed as obj, and only after the APN
                        // list is stored on the card.
                        access.sendMessage(AccessEventId.SWITCH_VSIM_RSP_CMD.ordinal, 0, 0, resp)
                    }
                }, { e: Throwable ->
                    JLog.loge("AccessState", "dispatch vsim fail:" + e)
                    e.printStackTrace()
                    // Transport errors and timeouts all arrive here as failure code 1019.
                    access.sendMessage(AccessEventId.SWITCH_VSIM_RSP_CMD.ordinal,
                            -1, 1019, e)
                })
    }

    /**
     * Records errMsg, counts how often that same message was seen, and maps the count to a delay
     * in seconds. When no more delayed retries are allowed, GLOBAL_SWITCH_CARD_AX_NO_LOGOUT still
     * retries with the same delay; otherwise the user is logged out.
     */
    private fun progressSwitchVsimReqByErr(errMsg: String, info: ErrorCode.ErrCodeInfo) {

        switchPunish.addReason(errMsg)
        // appendText creates the file if needed; an IOException here is not caught.
        File(ctx.filesDir, FILE).appendText(errMsg + System.lineSeparator())

        val punishIndex = switchPunish.getSameErrTimes(errMsg)
        val punishTime = switchPunish.getPunishTime(punishIndex)

        if (switchPunish.allowRetryDelay(punishIndex)) {
            JLog.logd("AccessState", String.format(Locale.getDefault(), "switch vsim send message[SWITCH_VSIM_RETRY_CMD] delay %d seconds", punishTime))
            // Seconds are turned into milliseconds, for example a punishTime of 30 gives a delay
            // of 30000 ms.
            access.sendMessageDelayed(AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal, TimeUnit.SECONDS.toMillis(punishTime.toLong()))
        } else {
            if (ServiceManager.system.systemConfig.getConfig("GLOBAL_SWITCH_CARD_AX_NO_LOGOUT", Boolean::class.java)) {
                JLog.logd("AccessState", String.format(Locale.getDefault(), "switch vsim send message[SWITCH_VSIM_RETRY_CMD] delay %d seconds", punishTime))
                access.sendMessageDelayed(AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal, TimeUnit.SECONDS.toMillis(punishTime.toLong()))
            } else {
                JLog.loge("AccessState", "switch vsim exceed count, logout!!, error:${switchPunish.switchVsimErrs}")
                val isNeedNotify = ServiceManager.system.systemConfig.getConfig("GLOBAL_TRY_MAX_TIMES_LOGOUT_IS_NOTIFY", Boolean::class.java)
                JLog.logd("AccessState", "switch vsim exceed count isNeedNotify: $isNeedNotify")
                // The notify path logs out with code 0 and fixed text, while the other path passes
                // info.code and the real error message.
                if (isNeedNotify) {
                    ServiceManager.system.productApi.logoutNotify()
                    access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, 0, 0, " switch vsim exceed count, logout!!")
                } else {
                    access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                            info.code, 0,
                            ErrorCode.getErrRealMsg(info, errMsg) + " switch vsim exceed count, logout!!")
                }
            }
        }
    }

    fun resetCounter() {
        JLog.logd("AccessState", "switch vsim clear switch counter")
        // Only the in-memory counters are reset; the error file keeps its lines.
        switchPunish.reset()
    }

    private fun processSwitchVsimRspFail(arg1: Int, arg2: Int, o: Any?) {
        // Without network the failure is dropped and no retry is scheduled from here.
        if (!DeviceState.isNetWorkConnected()) {
            JLog.logd("AccessState", "no internet")
            return
        }
        // arg1 and arg2 are not used; the error text comes only from the Throwable in obj.
        val errString = ErrorCode.getErrString(o as Throwable)
        if (errString.contains("TIMEOUT")) {
        } else if (errString.contains("1608")) {
        }

        val info = ErrorCode.getErrInfoByStr(errString)
        // A same-operator error ends handling with no retry.
        when (errString) {
            "SAMEOPERATOR_ERROR" -> {
                /* cloudsim operator is same as localsim*/
                //no need to retry
                return
            }
            "INVALID_IMSI", "1087", "INVALID_APN" -> {
                // Each validation or 1087 error reports its own system code, sets a new switch
                // reason, goes through the punishment path, and then refreshes the heartbeat.
                when (errString) {
                    "INVALID_IMSI" -> {
                        access.processSystemErrcode(1072)
                        switchVsimReason = 23
                    }
                    "INVALID_APN" -> {
                        access.processSystemErrcode(1071)
                        switchVsimReason = 20
                    }
                    "1087" -> {
                        access.processSystemErrcode(1087)
                        switchVsimReason = 30
                    }
                }
                progressSwitchVsimReqByErr(errString, info)
                access.sendMessage(AccessEventId.USER_REFRESH_HEART_BEAT_CMD.ordinal)
                return
            }
        }

        JLog.logd("AccessState", "switch vsim return $info err:$errString")
        // Every other error is handled according to the action that ErrorCode maps it to.
        if (info.action == ErrorCode.ErrActType.ACT_RELOGIN) {
            // relogin
            JLog.loge("AccessState", "relogin!!!!")
            access.sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, "switch vsim rpc error:$errString")
        } else if (info.action == ErrorCode.ErrActType.ACT_EXIT) {
            JLog.loge("AccessState", "inner logout req")
            access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                    info.code, 0,
                    ErrorCode.getErrRealMsg(info, errString))
        } else if (info.action == ErrorCode.ErrActType.ACT_TIMEOUT) {
            // Timeouts use their own counter and retry after 5 s until allowRetryTimeout refuses,
            // then log out.
            switchPunish.addTimeoutCount()
            if (switchPunish.allowRetryTimeout()) {
                access.requireChannel()
                access.sendMessageDelayed(AccessEventId.SWITCH_VSIM_RETRY_CMD.ordinal, 5000)
            } else {
                JLog.logd("AccessState", "switch vsim timeout times over ")
                access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                        info.code, 0,
                        ErrorCode.getErrRealMsg(info, errString))
            }
        } else {
            if (info.rpc) {
                // RPC code 3040000 additionally sets reason 26. Otherwise the rpc and non-rpc
                // branches do the same two calls.
                if (info.code == 3040000) {
                    switchVsimReason = 26
                }
                access.processSystemErrcode(info.code)
                progressSwitchVsimReqByErr(errString, info)
            } else {
                access.processSystemErrcode(info.code)
                progressSwitchVsimReqByErr(errString, info)
            }
        }
    }



}
