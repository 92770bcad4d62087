/*
 * Acts as a pass-through entry point. On entry it records itself as the current state and moves
 * straight on to dispatchVsimState. While current, it absorbs VSIM_BEGIN_REQ_CMD without acting on
 * it.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState

class VsimBeginState(private val holder: StateHolder, private val access: AccessState) :
        BaseState("40") {

    override fun enterMethod() {
        holder.currState = this
        access.transToNextState(holder.dispatchVsimState)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, this.javaClass.simpleName)
        when (message.what) {
            AccessEventId.VSIM_BEGIN_REQ_CMD.ordinal-> {
                // consumed, nothing else to do
            }
            else-> {
                logUnhandleMsg(message, this.javaClass.simpleName)
                // Any other message is logged and reported as not handled here.
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
    }
}
