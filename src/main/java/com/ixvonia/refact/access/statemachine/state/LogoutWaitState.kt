/*
 * Sends the logout request and then returns the machine to its default state. Entry requires the
 * channel and calls startLogout. With no network it posts a failed USER_LOGOUT_RSP_CMD at once;
 * otherwise the request's success or error, including its timeout, posts that same message with
 * arg1 0 or -1. The handler ignores arg1: every response clears the session id, resets all
 * channels and moves to defaultState. exit unsubscribes so a late result is not posted after
 * leaving.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.functions.Action1

class LogoutWaitState(private val holder: StateHolder, private val access: AccessState) : BaseState() {
    private var logoutSub: Subscription? = null

    override fun enterMethod() {
        holder.currState = this
        access.requireChannel()
        startLogout()
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.USER_LOGOUT_RSP_CMD.ordinal -> {
                JLog.loge("AccessState", "logout over!!! return:" + message.arg1)
                // Cleanup is the same for success and failure, so a failed or skipped logout still
                // ends the local session.
                access.sessionId = null
                access.session.resetAllChannel()
                access.transToNextState(holder.defaultState)
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
        logoutSub?.unsubscribe()
    }

    private fun startLogout() {
        // Drops any earlier request so only one logout result is delivered.
        logoutSub?.unsubscribe()
        if (!DeviceState.isNetWorkConnected()) {
            JLog.loge("AccessState", "logout ignore!!!")
            // Posted synchronously, so no subscription is created on this path.
            access.sendMessage(AccessEventId.USER_LOGOUT_RSP_CMD.ordinal, -1, 0)
            return
        }
        // logoutTimeoutTotal is used both as the request's own argument and as the Rx timeout in
        // seconds; when the timeout fires, the error callback reports -1.
        logoutSub = access.session.logoutReq(TimeoutValue.logoutTimeoutTotal)
                .timeout(TimeoutValue.logoutTimeoutTotal, TimeUnit.SECONDS)
                .subscribe(object : Action1<Any?> {
                    override fun call(o: Any?) {
                        JLog.loge("AccessState", "logout succ!!!")
                        access.sendMessage(AccessEventId.USER_LOGOUT_RSP_CMD.ordinal, 0)
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        JLog.loge("AccessState", "logout fail!!!")
                        throwable.printStackTrace()
                        access.sendMessage(AccessEventId.USER_LOGOUT_RSP_CMD.ordinal, -1, 0, throwable)
                    }
                })
    }
}
