/*
 * Drives the access business as a state machine. init builds a StateHolder that registers the
 * states and supplies the parent state, then starts the machine and creates the heartbeat helper.
 * States and outside callers post events through notifyEvent or sendMessage, and move between
 * states through transToNextState, which broadcasts each transition to the component repository
 * and can defer a move out of the start-vsim state. Progress, session id and lock changes are
 * broadcast the same way. The public counters and reason fields are shared state that persists
 * across transitions, and init must run before anything that reads holder.
 */
package com.ixvonia.refact.access.statemachine

import android.content.Context

import com.ixvonia.framework.State
import com.ixvonia.framework.StateMachine
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.listener.AccessStateMessageListener
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.access.statemachine.state.SwitchVsimState
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.business.heartbeat.HeartbeatUtil
import com.ixvonia.refact.business.login.Session
import com.ixvonia.refact.business.repo.HoldLockMsg
import com.ixvonia.refact.business.repo.LoginMsg
import com.ixvonia.refact.business.repo.StatePercentMsg
import com.ixvonia.refact.business.repo.StateTransitionMsg
import com.ixvonia.refact.channel.enabler.datas.Card
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.utils.BootOptimize
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.PerformanceStatistics
import com.ixvonia.refact.utils.ProcessState
import com.ixvonia.refact.utils.SharedPreferencesUtils

import java.util.ArrayList

class AccessState(private val ctx: Context) : StateMachine("AccessState") {
    companion object {
        const val SAMEOPERATOR_ERROR = "SAMEOPERATOR_ERROR"
        const val HAVE_NO_SEED_CARD = "1087"
        const val INVALID_IMSI_STR = "INVALID_IMSI"
        const val INVALID_APN_STR = "INVALID_APN"
        const val INVALID_VIRT_IMEI = "INVALID_VIRT_IMEI"
    }

    /**
     * Assigned only in init; any read before that, such as currState, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var holder: StateHolder
    /**
     * Reads vsimCard on each access, so assigning a new Card changes the value returned here.
     */
    val vsimImsi get() = vsimCard.imsi

    var needReLoginAfterAirPlaneClose = false // 飞行模式开启时收到登录,关闭飞行模式后需重新登录

    var vsimCard = Card()
    var needEnableVsim = true
    val session = Session()
    /**
     * Only setStateProcess changes this; 0 means the business is idle, which isServiceRunning and
     * processSystemErrcode both rely on.
     */
    var systemPercent = 0 // 整个业务的进度百分比
        private set

    var mAuthCount = 0
    var isSameOperatorActive = false
    var isNeedUpdatePhyUplmn = false

    var dataEnableFromSelf = false
    var isModemReset = false
    var isSecureError = false

    var isWaitResetCardByRestartBussiness = false // 正在重置卡
    var isBUSINESS_RESTART = false
    var modemResetTime = 0 // modem reset 次数
    var restartBussinessTime = 0 //重启业务次数

    var cloundCardRetryCount = 0
    @JvmField
    var isWifiOn = false
    var mSessionId: String? = null
    var exceptionCmdList = ArrayList<Int>()

    var mSwitchVsimSubReason = 0
    var mSwitchVsimReason = 0
    var mResetCoudsimReason: String? = null
    var mLogoutReason: String? = null

    var reloginReason: String? = null
    var termFlowReasonInfo: String? = null
    var terFlowReason = 0

    /**
     * Logs on every read, so frequent polling adds log noise.
     */
    val currState: State? get() {
        JLog.logd("AccessState", "currState = ${holder.currState}" )
        return holder.currState
    }

    /** IMSI of the cloud SIM in use, and the session of the current login (ServiceManager.accessEntry). */
    val curImis get() = vsimCard.imsi
    /**
     * The setter goes through setSessionId so that an assignment also updates Requestor and
     * broadcasts LoginMsg; JvmName avoids a JVM signature clash with the explicit setSessionId
     * function.
     */
    var sessionId: String?
        get() = mSessionId
        @JvmName("assignSessionId") set(value) = setSessionId(value)

    /** The business is running (logging in or in service) as soon as its progress is above 0. */
    fun isServiceRunning() = systemPercent != 0

    /** Posts an event to the state machine, after [delayMillis] when given; an [exception] travels as the message object. */
    fun notifyEvent(what: Int, arg1: Int = 0, arg2: Int = 0, obj: Any? = null, delayMillis: Long = 0, exception: Throwable? = null) {
        // When exception is non-null it replaces obj as the message payload, so a caller cannot
        // send both.
        sendMessageDelayed(what, arg1, arg2, exception ?: obj, delayMillis)
    }

    fun removeEvent(what: Int) = removeMessagesWrap(what)

    fun getExceptionArray(): ArrayList<Int> {
        return ArrayList()
    }

    lateinit var heartbeatUtil : HeartbeatUtil

    /**
     * holder must exist before startAccessState reads holder.parentState, so this order cannot be
     * swapped.
     */
    fun init() {
        BootOptimize.init("AccessState init")
        holder = StateHolder(ctx, this@AccessState)
        startAccessState(holder.parentState)
        // 发送心跳的模块
        heartbeatUtil = HeartbeatUtil()

        BootOptimize.finishFun("Access State init")
    }

    fun addNode(state: State) {
        super.addState(state)
    }

    fun addNode(state: State, parent: State) {
        super.addState(state, parent)
    }

    /**
     * The initial state is set before start is called on the machine.
     */
    private fun startAccessState(initState: State) {
        super.setInitialState(initState)
        super.start()
    }

    /**
     * Queries the machine's handler directly rather than going through a StateMachine wrapper.
     */
    fun hasMessagesWrap(what: Int): Boolean {
        return handler.hasMessages(what)
    }

    fun removeMessagesWrap(what: Int) {
        super.removeMessages(what)
    }
    
    // 删除多个消息
    fun removeMultiMessages(vararg whatArgs: Int) {
        for(what in whatArgs) {
            removeMessagesWrap(what)
        }
    }

    /**
     * 系统异常错误码处理
     */
    fun processSystemErrcode(errcode: Int, errMsg: String? = null) {
        // Unknown codes are only logged. ACT_EXIT posts USER_LOGOUT_REQ_CMD with the code as arg1
        // while progress is non-zero, and otherwise reports a reset response immediately. For
        // other actions, rpc false reports only ACT_REPORT codes, while rpc true always reports.
        val errinfo = ErrorCode.getErrInfoByCode(errcode)
        if (null != errinfo) {
            if (errinfo.action == ErrorCode.ErrActType.ACT_EXIT) {
                JLog.loge("AccessState","portal code ${ErrorCode.errorCodeToString(errcode)} is termial!!! ")
                if (systemPercent != 0) {
                    sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,errinfo.code,0,ErrorCode.getErrMsgByCode(errcode))
                } else {
                    AccessCallbackUpdater.updateResetRsp(errinfo.code,ErrorCode.getErrMsgByCode(errcode))
                }
            } else if (!errinfo.rpc) { //是否上报由错误码配置决定
                if (errinfo.action == ErrorCode.ErrActType.ACT_REPORT) {
                    AccessCallbackUpdater.updateError(errcode,ErrorCode.getErrRealMsg(errinfo,errMsg))
                } else {
                    JLog.logd("AccessState","do not report errcode $errinfo")
                }
            } else {
                AccessCallbackUpdater.updateError(errcode,ErrorCode.getErrRealMsg(errinfo,errMsg))
            }
        } else {
            JLog.logd("AccessState","do not report errinfo because cannot find code $errcode ," + errMsg)
        }
    }

    fun processUploadFlowFail(arg1: Int, arg2: Int, o: Any) {
        // o must be a Throwable; any other payload throws ClassCastException here.
        val e : Throwable = o as Throwable
        val errStr = ErrorCode.getErrString(e)
        val errInfo = ErrorCode.getErrInfoByStr(errStr)
        JLog.logd("AccessState","get errinfo $errInfo err:$errStr")
        // ACT_RELOGIN and ACT_EXIT post events to the machine; every other action falls back to
        // processSystemErrcode with the resolved code.
        if (errInfo.action == ErrorCode.ErrActType.ACT_RELOGIN) {// 重新登录判断
            JLog.loge("AccessState","relogin!!!!")
            sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal,"upload flow rpc error:$errStr")
        } else if (errInfo.action == ErrorCode.ErrActType.ACT_EXIT) {
            JLog.loge("AccessState","inner logout req")
            sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, errInfo.code, 0,ErrorCode.getErrRealMsg(errInfo,errStr))
        } else {
            processSystemErrcode(errInfo.code, null)
        }
    }

    fun setStateProcess(percent: Int) {
        JLog.logk("AccessState","percent change ${systemPercent} -> ${percent}")
        // Stored before broadcasting, so systemPercent already holds the new value when
        // StatePercentMsg goes out; setting 0 makes isServiceRunning false.
        systemPercent = percent
        ServiceManager.componentRepo.broadcast(StatePercentMsg(percent))
        // 业务进度百分比更新
        AccessCallbackUpdater.updatePersent(percent)
    }

    fun transToNextState(next: State?) {
        JLog.logk("AccessState","transState ${currState?.getName()}(${systemPercent}) -> ${next?.getName()}${getStatePercent(next)}.")
        // A null target is ignored with only the log line.
        if (next != null) {
            // Leaving startVsimState for a card or cloud-sim reset is postponed while
            // isStartVsimNext is false. The target is parked in startVsimNextState and
            // EVENT_START_VSIM_NEXT_STATE is posted after 1000 ms, and no transition is broadcast
            // yet.
            if ((holder.currState == holder.startVsimState) && !holder.isStartVsimNext &&
                    (next in arrayListOf(holder.waitResetCardState,holder.waitResetCloudSimState))) {
                JLog.logd("AccessState","transState suspend, do it later !!!")
                holder.startVsimNextState = next
                sendMessageDelayed(AccessEventId.EVENT_START_VSIM_NEXT_STATE.ordinal, 1000)
            } else {
                // Broadcast and nextState are recorded before transitionTo, so listeners learn the
                // target before the machine switches.
                ServiceManager.componentRepo.broadcast(StateTransitionMsg(next))
                holder.nextState = next
                transitionTo(next)
            }
        }
    }

    /**
     * Yields "(percent)" for a BaseState; for any other state or null, the failed cast is
     * swallowed and nothing is appended to the log.
     */
    private fun getStatePercent(currState: State?): String {
        var ret = ""
        try {
            ret = "(${(currState as BaseState).percent})"
        } catch(e: Exception) {}
        return ret
    }

    fun recvLoginStart() {
        JLog.logd("AccessState","restoreMobileSettingsCheck has USER_LOGIN_REQ_CMD start!")
        // 60 * 60 * 1000 = 3,600,000 ms, an alarm one hour ahead.
        DeviceState.startAlarm(60 * 60 * 1000L)
        PerformanceStatistics.process = ProcessState.AUTO_RUN_START
        // In airplane mode no transition happens; only the flag is set, so the login resumes
        // later.
        if(!DeviceState.isAirPlaneModeOn()) {
            transToNextState(holder.seedChEstablishState)
        } else {
            needReLoginAfterAirPlaneClose = true
        }
    }

    fun switchVsimWithTimeout(what: Int, msg: String, subErrCode : Int = 0, errCode : Int = 0, retry: Boolean = true) {
        JLog.logd("AccessState","recv $msg msg")
        AccessStateMessageListener.acessListenUpdateError(what, msg)
        // Reasons are stored before branching, so the retry path and the switch path both see
        // them.
        mSwitchVsimSubReason = subErrCode
        mSwitchVsimReason = errCode
        if (retry) {
            retryStartSwitchVsim()
        } else {
            startSwitchVsim()
        }
    }

    fun startSwitchVsim(subReason: Int = -1, reason : Int = -1) {
        // -1 means keep the previous reason; for example, the call from retryStartSwitchVsim keeps
        // what switchVsimWithTimeout stored.
        if (subReason != -1) {
            mSwitchVsimSubReason = subReason
        }

        if (reason != -1) {
            mSwitchVsimReason = reason
        }
        // 切换到噻吧卡前,先检测,是否支持直接下载,下载完在降噻吧
        val needDownloadBeforeColse = ServiceManager.system.systemConfig.getConfig("GLOBAL_DOWNLOAD_NEW_SIM_BEFORE_POWER_DOWN_SIM", false, Boolean::class.java)!!

        if (holder.currState == holder.startVsimState || holder.currState == holder.vsimRegState
            || holder.currState == holder.vsimDataCallState || holder.currState == holder.vsimEstablishedState) {
        }
        // Always ends in switchVsimState, whatever the current state is.
        transToNextState(holder.switchVsimState)
    }

    private fun retryStartSwitchVsim() {
        // Incremented before the check, so calls one and two reset the cloud sim, and call three
        // switches cards and sets the count back to 0.
        cloundCardRetryCount++
        if (cloundCardRetryCount < 3) {
            JLog.logd("AccessState","startSwitchVsim retry vsim card $cloundCardRetryCount times")
            mResetCoudsimReason = "retryStart vsim:" + holder.currState?.getName()
            // Tells the cloud-sim reset which state to enter once it completes.
            holder.nextStateAfterCloudRest = holder.startVsimState
            // 重置云卡,完成后进入startVsimState
            transToNextState(holder.waitResetCloudSimState)
        } else {
            startSwitchVsim()
            cloundCardRetryCount = 0
        }
    }

    fun setSessionId(sessionId: String?) {
        this.mSessionId = sessionId
        Requestor.setSessionId(mSessionId)
        try {
            // A null or blank id broadcasts LoginMsg(false). A broadcast failure is only logged,
            // and Requestor keeps the new id.
            ServiceManager.componentRepo.broadcast(LoginMsg(sessionId?.isNotBlank() ?: false))
        } catch (e: Exception) {
            JLog.loge("AccessState","setSessionId componentRepo broadcast Exception" + e.message)
        }
    }

    fun reset() {
        (holder.switchVsimState as SwitchVsimState?)?.resetCounter()
        JLog.logd("AccessState","remove bigCycle timeoutCounts")
        // Clears the persisted timeout count so the big-cycle timeout counting starts again from
        // zero.
        SharedPreferencesUtils.putInt(ServiceManager.appContext, "timeoutCount", 0)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun logoutReq(module: Int) {
        JLog.logd("AccessState","logout module=${module}")
        // module is used both as arg1 and, converted to text, as the message object.
        sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,module,0,ErrorCode.errorCodeToString(module))
    }

    /**
     * 获取信道锁
     */
    fun requireChannel() {
        Requestor.requireChannel("StateMachine")
    }

    fun releaseChannel() {
    }

    /**
     * 不记录个人信息
     */
    fun cleanPersonalInfo() {
        // Read without a default; only an explicit true clears the stored credentials, and false
        // or null leaves them.
        val isSupportPersonal = ServiceManager.system.systemConfig.getConfig("GLOBAL_SUPPORT_LOGIN_WITH_INFO", Boolean::class.java)
        JLog.logd("AccessState","isSupportPersonal:$isSupportPersonal if true,clear user info ")
        if (isSupportPersonal == true) {
            SharedPreferencesUtils.putString("g4username_info", "")
            SharedPreferencesUtils.putString("g4pwd_info", "")
        }
    }

    fun resetConfigWithNetworkLock() {
        JLog.logd(this, "process == 45,resetConfigWithNetworkLock...")
        // Zeroes the forced counter and empties the LTE time list in the shared Configuration.
        Configuration.forceCounts = 0
        Configuration.lteTimeList.clear()
    }

    /**
     * 广播是否持锁
     * @param isHold 是否持锁
     */
    fun setHoldLock(isHold: Boolean) {
        // Logs the current state with the flag, then broadcasts HoldLockMsg to components.
        JLog.logd("AccessState","isHoldLock: [${holder.currState}] $isHold")
        ServiceManager.componentRepo.broadcast(HoldLockMsg(isHold))
    }

}

/**
 * Top-level constant holding the same tag text used in this class's log calls.
 */
const val TAG_STATE: String = "AccessState"
