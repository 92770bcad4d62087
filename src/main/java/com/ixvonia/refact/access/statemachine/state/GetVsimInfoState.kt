/*
 * Access state at step 50. Entering it posts a heartbeat refresh and then moves straight on to
 * downloadState. Its processMessage moves to vsimEstablishedState when cloud SIM data is enabled,
 * and it starts a vsim switch when registration times out.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message

import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.utils.JLog

class GetVsimInfoState(private val holder: StateHolder, private val access: AccessState) : BaseState("50") {

    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(50)
        access.sendMessage(AccessEventId.USER_REFRESH_HEART_BEAT_CMD.ordinal)
        // The transition happens inside enterMethod, so download begins without this state waiting
        // for any message.
        access.transToNextState(holder.downloadState)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.EVENT_CLOUDSIM_DATA_ENABLED.ordinal -> {
                access.transToNextState(holder.vsimEstablishedState)
                return true
            }
            AccessEventId.VSIM_REG_TIMEOUT_CMD.ordinal -> {
                JLog.loge("AccessState", "vsim reg error, switch vsim")
                access.startSwitchVsim(0, 1/*SWITCH_VSIM_REG_ERR*/)
                return true
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
    }
}
