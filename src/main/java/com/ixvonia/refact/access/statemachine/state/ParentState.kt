/*
 * Starts the access flow: on entry it records itself as the current state, asks AccessState to
 * move straight to the holder's default state, then publishes the access-state init event through
 * the component repository. After that it handles a fixed set of SIM, network and exception events
 * itself and returns false for anything else, so the caller sees those events as unhandled.
 */
package com.ixvonia.refact.access.statemachine.state

import com.ixvonia.refact.business.base.IComponent
import android.content.Context
import android.content.Intent
import android.os.Message

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.repo.REPO_EVENT_ACCESS_STATE_INIT
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.PerformanceStatistics
import com.ixvonia.refact.utils.ProcessState

class ParentState(private val ctx: Context, private val holder: StateHolder,private val access :AccessState): BaseState("0") {
    override fun enterMethod() {
        // Set before the transition below so that holder.currState names this state while the
        // switch to the default state is requested.
        holder.currState = this
        access.transToNextState(holder.defaultState)    //first trans to default state
        // The init event is published only after the transition to the default state has been
        // requested; it carries no component, hence null.
        ServiceManager.componentRepo.updateEvent<IComponent>(REPO_EVENT_ACCESS_STATE_INIT, null)
    }

    override fun exit() {
        holder.lastState = this
    }

    /**
     * Returns true for every event listed in the when, including the ones consumed with no action,
     * and returns false only from the else branch, after logging the event as unhandled.
     */
    override fun processMessage(msg: Message): Boolean {
        logStateMsg(msg, javaClass.simpleName)
        when (msg.what) {
            // The soft-SIM on and off events each send one broadcast intent through the stored
            // context; the two differ only in their action string.
            AccessEventId.EVENT_SOFTSIM_ON.ordinal-> {
                ctx.sendBroadcast(Intent("com.cloudsim.widget.call.restore.show"));
            }
            AccessEventId.EVENT_SOFTSIM_OFF.ordinal -> {
                ctx.sendBroadcast(Intent("com.cloudsim.widget.call.restore.hide"));
            }
            // The traceroute event is only logged, yet it is still reported as consumed.
            AccessEventId.TRACEROUTE_EVENT.ordinal->{
                JLog.logd(TAG, "recv Event TRACEROUTE_EVENT: Try traceroute to Service")
            }
            AccessEventId.EVENT_SEEDSIM_DATA_CONNECT.ordinal,
            AccessEventId.EVENT_SEEDSIM_DATA_DISCONNECT.ordinal,
            AccessEventId.EVENT_SEEDSIM_INSERT.ordinal,
            AccessEventId.EVENT_SEEDSIM_READY.ordinal,
            AccessEventId.EVENT_SEEDSIM_IN_SERVICE.ordinal,
            AccessEventId.EVENT_SEEDSIM_OUT_OF_SERVICE.ordinal,
            AccessEventId.EVENT_SEEDSIM_START_PS_CALL.ordinal,
            AccessEventId.EVENT_SEEDSIM_PS_CALL_SUCC.ordinal,
            AccessEventId.EVENT_NET_SOCKET_CONNECTED.ordinal,
            AccessEventId.EVENT_NET_SOCKET_DISCONNECT.ordinal,
            AccessEventId.EVENT_SEEDSIM_ENABLE.ordinal,
            AccessEventId.EVENT_SEEDSIM_DISABLE.ordinal -> {
                seedCardProcess(msg)
            }
            AccessEventId.EVENT_SEEDSIM_INSERVICE_TIMEOUT.ordinal -> {
                // consumed without further action
            }
            AccessEventId.EVENT_SEEDSIM_CONNECT_TIMEOUT.ordinal->{
                // consumed without further action
            }
            // A physical pull-out reports the same code 1630 twice: first to the callback updater
            // as a common message with type 6, then to AccessState's system error code handling.
            AccessEventId.EVENT_EXCEPTION_PHY_PULLOUT.ordinal->{
                AccessCallbackUpdater.updateCommMessage(6, "1630")
                access.processSystemErrcode(1630)
            }
            else -> {
                logUnhandleMsg(msg, javaClass.simpleName)
                return false
            }
        }
        return true
    }

    private fun seedCardProcess(message:Message) {
    }

    private fun countSeedCardProcessStatistics(msg:Int){
        if(msg == AccessEventId.EVENT_SEEDSIM_ENABLE.ordinal){
            PerformanceStatistics.process = ProcessState.SEED_ENABLE
        }else if(msg == AccessEventId.EVENT_SEEDSIM_DATA_CONNECT.ordinal){
            PerformanceStatistics.process = ProcessState.SEED_CONNECTED
        }else if(msg == AccessEventId.EVENT_SEEDSIM_IN_SERVICE.ordinal){
            PerformanceStatistics.process = ProcessState.SEED_REG_OK
        }
    }

    companion object {


        /**
         * Same tag value as PreLoginIpCheckState, so both states log under one tag.
         */
        private val TAG = "AccessState"
    }
}
