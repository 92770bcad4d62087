/*
 * Winds down the virtual SIM session. On entry it releases the upload-flow component and arms a
 * two-second timeout. The timeout, an upload failure or an upload success each lead to the logout
 * state. On timeout or failure the cached flow is saved before unsubscribing; on success it is
 * only unsubscribed. Exit clears the timeout and, if the chosen next state is not the logout
 * state, redirects to it.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.flow.UploadFlowComponent
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit

class VsimReleaseState(private val holder: StateHolder,
                       private val access: AccessState) : BaseState() {
    override fun enterMethod() {
        holder.currState = this
        ServiceManager.componentRepo.getComponent(UploadFlowComponent::class.java)?.release()
        // TimeUnit.SECONDS.toMillis(2) gives 2000 ms; if no upload result arrives by then, the
        // handler below treats the timeout like a failure.
        access.sendMessageDelayed(AccessEventId.VSIM_RELEASE_TIMEOUT_CMD.ordinal, TimeUnit.SECONDS.toMillis(2))
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
        // Removing the pending timeout stops it from firing after this state has been left.
        access.removeMessagesWrap(AccessEventId.VSIM_RELEASE_TIMEOUT_CMD.ordinal)
        // Leaving this state ends in logout whatever was requested: a transition to any other
        // state is followed by one to logoutState.
        if (holder.nextState != holder.logoutState) {
            JLog.logk("AccessState", "Force logout.")
            access.transToNextState(holder.logoutState)
        }
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.VSIM_RELEASE_TIMEOUT_CMD.ordinal,
            AccessEventId.EVENT_C2SCMD_UPLOAD_FLOW_FAIL.ordinal -> {
                ServiceManager.componentRepo.getComponent(UploadFlowComponent::class.java)?.let {
                    it.saveCacheFlow("MSG_RELEASE")
                    it.unSubUploadFlowStats()
                }
                access.transToNextState(holder.logoutState)
            }
            AccessEventId.EVENT_C2SCMD_UPLOAD_FLOW_SUCC.ordinal -> {
                ServiceManager.componentRepo.getComponent(UploadFlowComponent::class.java)?.unSubUploadFlowStats()
                access.transToNextState(holder.logoutState)
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }
}
