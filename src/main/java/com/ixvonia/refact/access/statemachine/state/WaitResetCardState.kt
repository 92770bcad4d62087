/*
 * Clears the Bluetooth SIM card and recycles the last virtual SIM before moving on. Entry asks the
 * BT SIM component to write an empty card, and that call's callback sends a recycle request for
 * the last stored IMSI. A 25-second delayed message then moves to holder.nextStateAfterAllRest. A
 * logout request here sets that target to the logout-wait state and posts the move at once. Exit
 * resets two reset flags on the access object and drops any recycle subscription that is still
 * active.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.framework.protocol.protobuf.RecycleBtsimReq
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import rx.Subscription

class WaitResetCardState(private val holder: StateHolder,
                         private val access: AccessState) : BaseState() {
    /**
     * Holds the in-flight recycle request so it can be cancelled on exit or replaced by a newer
     * request.
     */
    private var recyCleAndDispatchVsimSub: Subscription? = null
    override fun enterMethod() {
        holder.currState = this
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.startWriteNullToBleCard {
            recyleBlesim()
        }
        // 25 * 1000L = 25000 ms; when this fires, the handler below moves to nextStateAfterAllRest
        // whether or not the recycle has finished.
        access.sendMessageDelayed(AccessEventId.WAIT_RESET_OVER_TO_NEXT_STATE.ordinal, 25 * 1000L)
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
        access.isModemReset = false
        access.isWaitResetCardByRestartBussiness = false
        // Unsubscribes only while still subscribed; the field is nulled either way.
        if (recyCleAndDispatchVsimSub?.isUnsubscribed == false) {
            recyCleAndDispatchVsimSub?.unsubscribe()
        }
        recyCleAndDispatchVsimSub = null
    }

    fun recyleBlesim() {
        JLog.logd("AccessState", "recyleBlesim start")
        val imsi = Configuration.lastVsimImsi
        // With no stored IMSI nothing is sent and the wait simply runs out.
        if (imsi.isNotEmpty()) {
            access.requireChannel()
            val recyleBtsimReq = RecycleBtsimReq(
                RunningStates.getBtsimInfo("BTSIM_SEEDICCID"),
                imsi, System.currentTimeMillis()
            )
            // A previous recycle that is still running is cancelled so only the newest request's
            // result is handled.
            if (recyCleAndDispatchVsimSub?.isUnsubscribed == false) {
                recyCleAndDispatchVsimSub?.unsubscribe()
            }
            // Success clears lastVsimImsi; failure only logs the message and leaves the IMSI set.
            recyCleAndDispatchVsimSub = access.session.recyleBtsim(recyleBtsimReq, 8).subscribe({
                JLog.logd("AccessState", "recyleBtsim success  result = $it")
                Configuration.lastVsimImsi = ""
            }, {
                JLog.logke("AccessState", "recyleBtsim e=" + it.message)
            })
        }
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.WAIT_RESET_OVER_TO_NEXT_STATE.ordinal -> {
                JLog.logd("AccessState", "change to nex arg1:${message.arg1}")
                // This event can arrive early from a logout request, so the still-queued 25-second
                // copy is removed here.
                access.removeMessagesWrap(AccessEventId.WAIT_RESET_OVER_TO_NEXT_STATE.ordinal)
                access.transToNextState(holder.nextStateAfterAllRest)
            }
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                JLog.logd("AccessState", "recv logout req in WaitResetCardState")
                access.terFlowReason = message.arg1
                access.termFlowReasonInfo = message.obj as String?
                access.sendMessage(AccessEventId.USER_LOGOUT_COMM_PROC.ordinal)
                holder.nextStateAfterAllRest = holder.logoutWaitState
                // Posting the event now skips the rest of the wait; its handler uses the
                // logout-wait target set just above.
                access.sendMessage(AccessEventId.WAIT_RESET_OVER_TO_NEXT_STATE.ordinal)
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }
}
