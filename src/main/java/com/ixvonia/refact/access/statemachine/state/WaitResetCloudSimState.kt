/*
 * Resets the Bluetooth SIM and the session's cloud channel on entry. It then waits for
 * BLE_SIM_RESET before moving to holder.nextStateAfterCloudRest. A logout request that arrives
 * meanwhile records the reason, posts the common logout step and redirects that target to the
 * logout-wait state. The transition still waits for the reset event. Exit clears any pending
 * VSIM_READY_TIMEOUT message.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.utils.JLog

class WaitResetCloudSimState(private val holder: StateHolder,
                             private val access: AccessState) : BaseState() {
    private var lastCardExist = false

    override fun enterMethod() {
        holder.currState = this
        JLog.logd("AccessState", "state machine:reset cloud sim," + access.mResetCoudsimReason + ", lastCardExist:" + lastCardExist + ".")
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.resetBleSim()
        // Both resets are started here; leaving the state depends on BLE_SIM_RESET arriving, as
        // entry arms no timeout.
        access.session.resetCloudChannel()
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
        access.removeMessagesWrap(AccessEventId.VSIM_READY_TIMEOUT.ordinal)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.BLE_SIM_RESET.ordinal -> {
                JLog.logd("AccessState", "recv BLE_SIM_RESET change to next state " + holder.nextStateAfterCloudRest)
                access.transToNextState(holder.nextStateAfterCloudRest)
            }
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                JLog.logd("AccessState", "recv logout req")
                access.terFlowReason = message.arg1
                // The nullable cast accepts a missing reason, which leaves termFlowReasonInfo
                // null.
                access.termFlowReasonInfo = message.obj as String?
                access.sendMessage(AccessEventId.USER_LOGOUT_COMM_PROC.ordinal)
                // Unlike WaitResetCardState, no transition is posted here; the logout-wait state
                // is reached only after BLE_SIM_RESET arrives.
                holder.nextStateAfterCloudRest = holder.logoutWaitState
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }
}
