/*
 * The running state records itself as current on entry and as last on exit. It handles only the
 * SIM occupy failure event, turning it into a logout request with code 1108 and the text
 * "OCCUPY_UIM_FAIL". Other messages are logged and returned as unhandled.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message

import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState

class RunState(private  val holder: StateHolder, private val access: AccessState) : BaseState("0") {

    override fun enterMethod() {
        holder.currState = this

    }


    override fun processMessage(msg: Message): Boolean {
        logStateMsg(msg, javaClass.simpleName)
        if (msg.what ==AccessEventId.EVENT_EXCEPTION_OCCUPY_UIM_FAIL.ordinal){
            //sim卡抢占失败
            access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, 1108, 0, "OCCUPY_UIM_FAIL")
            return true
        }
        logUnhandleMsg(msg, javaClass.simpleName)
        return false
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
    }
}
