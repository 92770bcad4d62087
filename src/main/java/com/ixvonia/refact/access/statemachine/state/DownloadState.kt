/*
 * Drives the cloud SIM download step. On entry it posts DOWNLOAD_VSIM_RSP_CMD with arg1 0, which
 * processMessage treats as a finished download: it moves to waitResetCloudSimState after storing
 * startVsimState as the state to follow. A response with arg1 -1 goes to requestCardErrProc, which
 * leads to a relogin, a logout or another request through requestCardAction. Each request result
 * comes back as another DOWNLOAD_VSIM_RSP_CMD, so success and failure both loop through
 * processMessage, with retryCount limiting the retries before a vsim switch.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message

import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.login.Session
import com.ixvonia.refact.channel.enabler.datas.CardType
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import rx.Subscription

class DownloadState(private val holder: StateHolder, private val access: AccessState) : BaseState("55") {

    /**
     * Holds the card request in flight. It is replaced on each retry and unsubscribed on exit, so
     * a late result does not reach this state's callbacks.
     */
    private var requestCardSub: Subscription? = null
    // 切换连续请求n次bin失败, 进行卡切换流程
    private val SWITCH_VSIM_COUNT = 10
    /**
     * Counts retries for failed card requests. It is reset on each entry.
     */
    private var retryCount: Int = 0

    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(55)
        // Zeroed here so every entry gets the full retry budget, even if an earlier visit used it
        // up.
        retryCount = 0
        access.sendMessage(AccessEventId.DOWNLOAD_VSIM_RSP_CMD.ordinal, 0, 0)
        JLog.logd("AccessState", "Action:DownloadCloudsim")
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.DOWNLOAD_VSIM_RSP_CMD.ordinal -> {
                // Any other arg1 value is consumed with no action, because this branch still
                // returns true.
                when (message.arg1) {
                    -1 -> {
                        requestCardErrProc(message.arg1, message.arg2, message.obj)
                    }
                    0 -> {
                        JLog.logd("AccessState", "download vsim ok")
                        access.setStateProcess(60)
                        access.mResetCoudsimReason = "SWITCH_VSIM"
                        holder.nextStateAfterCloudRest = holder.startVsimState
                        access.transToNextState(holder.waitResetCloudSimState)
                    }
                }
                return true
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
    }

    override fun exit() {
        requestCardSub?.unsubscribe()
        super.exit()
        holder.lastState = this
    }

    /**
     * Handles a failed card request by error action:
     * relogin, inner logout, or retry and finally switch vsim
     */
    private fun requestCardErrProc(arg1: Int, arg2: Int, obj: Any) {
        // obj must be the Throwable posted by requestCardAction's error callback. Its error string
        // is then looked up to choose the action.
        val err = ErrorCode.getErrString(obj as Throwable)
        val errInfo = ErrorCode.getErrInfoByStr(err)
        JLog.logd("AccessState", "requestCardErrProc :$errInfo err:$err")
        when {
            errInfo.action == ErrorCode.ErrActType.ACT_RELOGIN -> access.sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, "request card rpc error:$err")
            errInfo.action == ErrorCode.ErrActType.ACT_EXIT -> {
                JLog.loge("AccessState", "inner logout req")
                access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, errInfo.code, 0, ErrorCode.getErrRealMsg(errInfo, err))
            }
            else -> {
                access.processSystemErrcode(errInfo.code)
                // Worked count: retryCount starts at 0, so failures one to ten each retry and
                // raise it, reaching 10. The eleventh failure finds 10 and starts the switch
                // without sending another request.
                if (retryCount >= SWITCH_VSIM_COUNT) {// 快速失败
                    JLog.logd("AccessState", "retry count over times, switch vsim $retryCount")
                    access.startSwitchVsim(0, 12 /*SW_REASON_REQUEST_BIN_ERR*/)
                } else {
                    retryCount++
                    requestCardAction(access.session)
                }
            }
        }
    }

    private fun requestCardAction(session: Session) {
        requestCardSub?.unsubscribe()
        // Two limits apply: one is passed to requestCloudCard, and the other is a total in seconds
        // on the whole stream, which ends in a TimeoutException when it runs out.
        requestCardSub = session.requestCloudCard(access.vsimCard, TimeoutValue.getRequestVsimBinTimeout())
                .timeout(TimeoutValue.getRequestVsimBinTimeoutTotal(), TimeUnit.SECONDS)
                .subscribe({
                    // The card is marked as VSIM on the configured cloud SIM slot before success
                    // is posted, so the next step sees the updated card.
                    access.vsimCard.cardType = CardType.VSIM
                    access.vsimCard.slot = Configuration.getCloudSimSlot()
                    access.sendMessage(AccessEventId.DOWNLOAD_VSIM_RSP_CMD.ordinal, 0, 0)
                }, {
                    JLog.loge("AccessState", "requestCardAction failed!:" + it.message)
                    it.printStackTrace()
                    // A TimeoutException is replaced by a Throwable whose message starts with
                    // TIMEOUT, so ErrorCode maps it from its text like any other error.
                    val throwable = if (it is TimeoutException) Throwable("TIMEOUT: get card bin timeout!") else it
                    val (code, _) = ErrorCode.getErrInfoByStr(ErrorCode.getErrString(throwable))
                    access.sendMessage(AccessEventId.DOWNLOAD_VSIM_RSP_CMD.ordinal, -1/*CMD_FAIL*/, 0, throwable)
                })
    }
}
