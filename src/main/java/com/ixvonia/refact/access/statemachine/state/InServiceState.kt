/*
 * Main in-service state of the access state machine at step 40. It runs the heartbeat while active
 * and turns incoming events into the next move. Most events end in one of three ways: a vsim
 * switch through startSwitchVsim or switchVsimWithTimeout, a card reset through waitResetCardState
 * after holder.nextStateAfterAllRest is set, or a move to logoutState. Server logout commands go
 * through processS2cLogoutCmd, which maps the reason id with terminalCmdMap and hands off to
 * doActionLogout.
 */
package com.ixvonia.refact.access.statemachine.state

import android.content.Context
import android.os.Message
import android.os.SystemClock

import com.ixvonia.framework.protocol.protobuf.S2cSwitchCardResult
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.utils.JLog

class InServiceState(private val ctx: Context, private val holder: StateHolder, private val access: AccessState) : BaseState("40") {

    // key-> reasonId, value-> terFlowReason code
    private val terminalCmdMap = mapOf(
        1 to 1010,   // 云平台去激活 填充的errorcode
        2 to 1010,   // 平台异常 填充的errorcode，即模组切卡
        3 to 1014,   // 再次登录
        4 to 1011,   // 用户激活
        5 to 1012,   // 取消用户激活
        6 to 1013,   // 套餐已经用完
        8 to 1028,   // 测试卡登录(超过阀值)
        0 to 1030    // native change cancell
    )

    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(40)
        // Elapsed heartbeat time is cleared before the heartbeat starts, so each stay in service
        // counts from zero.
        access.heartbeatUtil.hasPassTime = 0
        access.heartbeatUtil.start(ctx)
        // needEnableVsim is compared with true, so false or null skips vsimBeginState. It is then
        // set back to true, which means a false set by the USA switch branch skips only the next
        // entry.
        if (true == access.needEnableVsim) {
            access.transToNextState(holder.vsimBeginState)
        }
        access.needEnableVsim = true
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                // arg1 carries the flow end code and obj an optional reason string. Both are
                // stored before the logout state is entered.
                access.terFlowReason = message.arg1
                access.termFlowReasonInfo = message.obj as String?
                access.sendMessage(AccessEventId.USER_LOGOUT_COMM_PROC.ordinal)
                // USER_LOGOUT_COMM_PROC is posted before the move to logoutState.
                access.mLogoutReason = message.obj as String?
                access.transToNextState(holder.logoutState)
            }
            AccessEventId.SWITCH_VSIM_MANAUL_CMD.ordinal -> {
                access.startSwitchVsim(0, 21/*SWITCH_VSIM_USER_HELP*/)
            }
            AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal, AccessEventId.USER_ALARM_HEART_BEAT_SEND_CMD.ordinal -> {// user send Heartbeat
                access.heartbeatUtil.sendHeartBeat()
            }
            AccessEventId.USER_HEART_BEAT_RSP_CMD.ordinal -> {
                access.heartbeatUtil.heartBeatRspProc(message.arg1, message.arg2, message.obj)
            }
            AccessEventId.USER_RELOGIN_REQ_CMD.ordinal -> { //relogin process
                // obj must be a non-null String. The session id is cleared, and loginState is the
                // default state to follow the full reset.
                access.reloginReason = message.obj as String
                JLog.logk("AccessState", "relogin action!!${access.reloginReason}")
                access.sessionId = null
                access.mResetCoudsimReason = "user relogin, " + access.reloginReason
                holder.nextStateAfterAllRest = holder.loginState

                // The match ignores case, so a value such as "BLERESTART" also resumes from
                // seedChEstablishState instead of login.
                if (access.reloginReason.equals("S2c_redirect_route", true)) {
                    JLog.logk("AccessState", "tRoute relogin S2c_redirect_route  so NextState is mPreloginIpCheckState")
                    holder.nextStateAfterAllRest = holder.seedChEstablishState
                } else if (access.reloginReason.equals("blerestart", true)) {
                    JLog.logk("AccessState", "blerestart")
                    holder.nextStateAfterAllRest = holder.seedChEstablishState
                }
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.EVENT_C2SCMD_UPLOAD_SOCKET_OK_SUCC.ordinal, AccessEventId.USER_REFRESH_HEART_BEAT_CMD.ordinal -> { // refresh heartbeat
                access.heartbeatUtil.refreshHeartBeat()
            }
            AccessEventId.EVENT_S2CCMD_LOGOUT.ordinal -> {  //recv logout cmd from socket
                JLog.logd("AccessState", "recv AccessEventId.EVENT_S2CCMD_LOGOUT: 111" + message.arg1 + " " + message.obj)
                // arg1 is only logged as the quit type, and obj must be a non-null Int reason id.
                processS2cLogoutCmd(message.arg1, message.obj as Int)
            }
            AccessEventId.EVENT_S2CCMD_SWAPCLOUDSIM.ordinal -> {
                // The safe cast turns a missing or non-Int obj into sub reason -1.
                access.startSwitchVsim(message.obj as? Int ?: -1, 3/*SWITCH_VSIM_PLATFORM_SWITCH_CARD*/)
            }
            AccessEventId.EVENT_NET_MCC_CHANGE.ordinal -> {
                access.switchVsimWithTimeout(message.what, "EVENT_NET_MCC_CHANGE", 0, 7/*SW_REASON_NET_MCC_CHANGE*/, false)
            }
            AccessEventId.EVENT_CLOUDSIM_APDU_INVALID.ordinal -> {
                JLog.logd("AccessState", "recv msg EVENT_CLOUDSIM_APDU_INVALID, so switch vsim")
                access.startSwitchVsim(0, 19/*SW_REASON_VSIM_APDU_INVALID*/)
            }
            AccessEventId.EVENT_EXCEPTION_SMART_VSIM_SWITCH_CARD.ordinal -> {
                // With a null body, only the switch reason is recorded and no switch is started
                // here. Otherwise the body's subReason goes with reason 3.
                val cmdBody = message.obj as S2cSwitchCardResult?
                if (null == cmdBody) {
                    JLog.logd("AccessState", "event_exception_smart_vsim_switch_card S2cSwitchCardResult is null!")
                    access.mSwitchVsimReason = 3//SWITCH_VSIM_PLATFORM_SWITCH_CARD
                } else {
                    JLog.logd("AccessState", "EVENT_EXCEPTION_SMART_VSIM_SWITCH_CARD eventReason:${cmdBody.eventReason}")
                    access.startSwitchVsim(cmdBody.subReason, 3/*SWITCH_VSIM_PLATFORM_SWITCH_CARD*/)
                }
            }
            AccessEventId.EVENT_CLOUDSIM_CARD_READY.ordinal -> {
                // Either way the message counts as handled, since falling out of this when also
                // reaches the final return true.
                if (holder.currState == holder.waitResetCloudSimState) {
                    JLog.logd("AccessState", "recv AccessEventId.EVENT_CLOUDSIM_CARD_READY, wait reset vsim!")
                    return true
                }
            }

            AccessEventId.EVENT_CLOUDSIM_RECOVERY_DATA_FAIL.ordinal -> {
                access.mResetCoudsimReason = "recovery data fail"
                // Unlike relogin, a recovery failure always resumes from seedChEstablishState
                // after the full reset.
                holder.nextStateAfterAllRest = holder.seedChEstablishState
                access.transToNextState(holder.waitResetCardState)
            }

            AccessEventId.EVENT_CLOUDSIM_FREQUENT_AUTH_SR.ordinal -> {// SW_REASON_FREQUENT_AUTH_SR
                JLog.logd("AccessState", "recv msg EVENT_CLOUDSIM_FREQUENT_AUTH_SR, so switch vsim")
                access.startSwitchVsim(0, 28/*SW_REASON_FREQUENT_AUTH_SR*/)
            }

            AccessEventId.EVENT_CLOUDSIM_AUTHOPERATORCHECK.ordinal -> {// SW_REASON_NET_REGISTER_FAIL
                access.startSwitchVsim(0, 29/*SW_REASON_NET_REGISTER_FAIL*/)
            }

            AccessEventId.EVENT_EXCEPTION_VSIM_REJECT.ordinal -> {
                // A null obj becomes sub reason 0.
                val arg1 = message.obj as Int? ?: 0
                access.switchVsimWithTimeout(message.what, "EVENT_EXCEPTION_VSIM_REJECT", arg1, 24/*SW_REASON_VSIM_REJECT*/, false)
            }
            AccessEventId.SWITCH_CLOUD_CARD.ordinal -> {
                // arg2 goes first as the sub reason and arg1 second as the switch reason, the same
                // order the other branches use.
                access.startSwitchVsim(message.arg2, message.arg1)
            }
            AccessEventId.EVENT_EXCEPTION_VSIM_ERROR.ordinal -> {
                access.startSwitchVsim(26, 0/*SWITCH_VSIM_NORMAL*/)
            }
            AccessEventId.EVENT_CLOUDSIM_REGISTER_NETWORK.ordinal -> {
                JLog.logd("AccessState", "recv AccessEventId.EVENT_CLOUDSIM_REGISTER_NETWORK1")
                // The pool task only logs timing, and the move to vsimDataCallState does not wait
                // for it.
                ServiceManager.getAppThreadPool().execute {
                    val start = SystemClock.uptimeMillis()
                    JLog.loge("AccessState", "Start get cloud sim plmn")
                    JLog.loge("AccessState", "get cloud sim plmn success in: ${SystemClock.uptimeMillis() - start} ms.")
                }
                access.transToNextState(holder.vsimDataCallState)
            }
            AccessEventId.EVENT_CLOUDSIM_USA_SWITCH_CARD.ordinal -> {
                // With needEnableVsim false, the next entry into this state does not move to
                // vsimBeginState. switchVsimState follows the full reset, with reason 33 and sub
                // reason 0 already stored.
                access.needEnableVsim = false
                holder.nextStateAfterAllRest = holder.switchVsimState
                access.mResetCoudsimReason = "ENV_MCC_CHANGED"
                access.mSwitchVsimSubReason = 0/*NONE_SR*/
                access.mSwitchVsimReason = 33/*USA_NETWORK_SWITCH_VSIM*/
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.EVENT_CLOUDSIM_ADD_TIMEOUT.ordinal -> {
                access.switchVsimWithTimeout(message.what, "EVENT_CLOUDSIM_ADD_TIMEOUT", 0, 14/*SW_REASON_VSIM_ADD_TIMEOUT*/, false)
            }
            AccessEventId.EVENT_CLOUDSIM_SWITCH_CARD_MIFI.ordinal ->{
                access.startSwitchVsim(0, 39)
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        // Every matched branch ends here as handled. Only the else branch reports a message as
        // unhandled.
        return true
    }

    override fun exit() {
        super.exit()
        // Ends the heartbeat started in enterMethod.
        access.heartbeatUtil.end()
        holder.lastState = this
    }

    /**
     * Shared path for server logouts other than id 1. The code's message also becomes the reset
     * reason, and logoutWaitState is queued to follow waitResetCardState.
     */
    private fun doActionLogout(terFlowReason: Int) {
        access.terFlowReason = terFlowReason
        access.termFlowReasonInfo = ErrorCode.getErrMsgByCode(access.terFlowReason)
        access.mResetCoudsimReason = access.termFlowReasonInfo
        holder.nextStateAfterAllRest = holder.logoutWaitState
        access.transToNextState(holder.waitResetCardState)
    }

    // s2c logout cmd process: find the logout reason by reasonId, unknown ids use 1027
    private fun processS2cLogoutCmd(quitType: Int, reasonId: Int) {
        // Id 1 goes straight to logoutState with code 1010 and no card reset. Id 2 also maps to
        // 1010, but it goes through doActionLogout and waitResetCardState.
        if (reasonId == 1) {
            access.terFlowReason = 1010
            access.termFlowReasonInfo = ErrorCode.getErrMsgByCode(access.terFlowReason)
            access.transToNextState(holder.logoutState)
        } else {
            terminalCmdMap[reasonId]?.let {
                // Code 1011 comes only from id 4, and it clears personal info before the logout
                // flow starts.
                if (it == 1011) {
                    access.cleanPersonalInfo()
                }
                doActionLogout(it)
            }?: run {
                doActionLogout(1027)
            }
        }
    }
}
