/*
 * Briefly starts logout from the access state machine. Entry posts BLE_SIM_LOGOUT after 100 ms,
 * and handling it routes the machine through waitResetCardState with logoutWaitState set as the
 * follow-up, with a reset reason built from mLogoutReason.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.utils.JLog

class LogoutState(private val holder: StateHolder, private val access: AccessState) : BaseState() {
    override fun enterMethod() {
        holder.currState = this
        access.sendMessageDelayed(AccessEventId.BLE_SIM_LOGOUT.ordinal, 0, 100L)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.BLE_SIM_LOGOUT.ordinal -> {
                JLog.loge("AccessState", "logout over!!! return:" + message.arg1)
                // Built before the transition so waitResetCardState has the logout reason when it
                // resets the card.
                access.mResetCoudsimReason = "logout:" + access.mLogoutReason
                holder.nextStateAfterAllRest = holder.logoutWaitState
                access.transToNextState(holder.waitResetCardState)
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
        //删除未处理的消息
        access.removeMessagesWrap(AccessEventId.BLE_SIM_LOGOUT.ordinal)
    }
}
