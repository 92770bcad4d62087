/*
 * Acts as a pass-through step. On entry it sets progress to 90 and moves directly to
 * vsimEstablishedState, recording itself as the last state on exit.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState

class VsimDataCallState(
        private val holder: StateHolder, private val access: AccessState) : BaseState("90") {

    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(90)
        access.transToNextState(holder.vsimEstablishedState)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, this.javaClass.simpleName)
        // Returns true for every message, so anything delivered here counts as handled.
        return true
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
    }
}
