/*
 * Idles until a logout request or a quit command arrives. A logout request records the reason and
 * posts the common logout step. It then routes through the card-reset state, which later moves on
 * to the logout-wait state. A quit command returns to the login state. Exit clears any queued quit
 * command.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState

class WaitReLoginState(private val holder: StateHolder,
                       private val access: AccessState) : BaseState() {

    override fun enterMethod() {
        holder.currState = this
    }

    override fun exit() {
        super.exit()
        // Dropping a queued quit command keeps it from reaching whatever state comes next.
        access.removeMessagesWrap(AccessEventId.USER_QUIT_RELOGIN_STATE_CMD.ordinal)
        holder.lastState = this
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                access.terFlowReason = message.arg1
                access.termFlowReasonInfo = message.obj as String?

                access.sendMessage(AccessEventId.USER_LOGOUT_COMM_PROC.ordinal)

                // A missing reason is stored as an empty string, as the cast above accepts null.
                access.mResetCoudsimReason = (message.obj as String?) ?: ""
                // Set before the transition so that WaitResetCardState, when it handles
                // WAIT_RESET_OVER_TO_NEXT_STATE, moves to logoutWaitState.
                holder.nextStateAfterAllRest = holder.logoutWaitState
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.USER_QUIT_RELOGIN_STATE_CMD.ordinal -> {
                access.transToNextState(holder.loginState)
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }
}
