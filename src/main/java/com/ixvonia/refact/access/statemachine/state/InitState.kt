/*
 * Runs the initial step of the access state machine. On entry it records itself as the holder's
 * current state and subscribes to data connection changes, allowing or forbidding the Route socket
 * as the network comes and goes. processMessage maps access events to actions: some are ignored,
 * some report a fixed system error code, and some move to the seed channel or reset-card states.
 * Ending exception events remove their paired starting event from the shared exceptionCmdList.
 * exit undoes the subscription so the next entry subscribes again.
 */
package com.ixvonia.refact.access.statemachine.state

import android.net.NetworkInfo
import android.os.Message

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.transceiver.EnableReason
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.utils.JLog

import rx.Subscription

class InitState(private val holder: StateHolder, private val access: AccessState) : BaseState("5") {
    val TAG = "InitState"
    /**
     * Maps each ending exception event to the starting event it cancels, both as ordinals; for
     * example PHONECALL_STOP maps to PHONECALL_START, so a stop removes one pending start entry.
     */
    private val matchExceptMap: Map<Int, Int> = mapOf(
        AccessEventId.EVENT_EXCEPTION_AIRMODE_CLOSE.ordinal to AccessEventId.EVENT_EXCEPTION_AIRMODE_OPEN.ordinal,
        AccessEventId.EVENT_EXCEPTION_PHONECALL_STOP.ordinal to AccessEventId.EVENT_EXCEPTION_PHONECALL_START.ordinal,
        AccessEventId.EVENT_EXCEPTION_PHONE_DATA_ENABLE.ordinal to AccessEventId.EVENT_EXCEPTION_PHONE_DATA_DISABLE.ordinal,
        AccessEventId.EVENT_EXCEPTION_DEL_FROM_BALCK_LIST.ordinal to AccessEventId.EVENT_EXCEPTION_ADD_TO_BALCK_LIST.ordinal,
        AccessEventId.EVENT_EXCEPTION_SET_DDS_NORMAL.ordinal to AccessEventId.EVENT_EXCEPTION_SET_DDS_ILLEGALITY.ordinal,
        AccessEventId.EVENT_EXCEPTION_OUT_GOING_CALL_DISABLE_SOFTSIM_END.ordinal to AccessEventId.EVENT_EXCEPTION_OUT_GOING_CALL_DISABLE_SOFTSIM_START.ordinal)

    /**
     * Null means no live subscription; enterMethod only subscribes while it is null, and exit
     * resets it to null.
     */
    private var netSub: Subscription? = null

    override fun enterMethod() {
        JLog.logd(TAG, "InitState enter 1")
        holder.currState = this
        // The guard keeps a repeated entry without exit from adding a second subscriber.
        if (netSub == null) {
            netSub = DeviceStateDispatcher.dataConnectionStateSubject.subscribe {
                JLog.logd(TAG, "state = " + it.state + " type = "
                        + it.type + ", subId=" + it.subId)
                // Only CONNECTED allows the Route socket; every other network state forbids it,
                // with the same reason code in both cases.
                if (it.state == NetworkInfo.State.CONNECTED) {
                    ServiceManager.transceiver.setNeedSocketConnect(Dest.Route,
                        EnableReason.REASON_NETWORK_CONNECT_ROUTE.reason, "init")
                } else {
                    ServiceManager.transceiver.setForbidSocketConnect(Dest.Route,
                        EnableReason.REASON_NETWORK_CONNECT_ROUTE.reason, "init")
                }
            }

        }
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, this.javaClass.simpleName)
        when (message.what) {
            AccessEventId.EVENT_NET_EXCEPTION.ordinal,
            AccessEventId.EVENT_NET_JAM.ordinal
            -> {
                // 由于网络变化，不做任何操作，等待网络恢复或者超时就可以了。
            }
            // The reason is set before the transition, so it is already in place when the next
            // state is entered.
            AccessEventId.EVENT_EXCEPTION_BLE_NOT_FOUND.ordinal -> {
                access.mResetCoudsimReason = "BLE_NOT_FOUND"
                access.transToNextState(holder.seedChEstablishState)
            }
            AccessEventId.EVENT_EXCEPTION_DATA_NOT_ENABLED.ordinal -> {
                // These three events only pass a fixed code to processSystemErrcode, and this
                // branch makes no transition of its own.
                access.processSystemErrcode(1003)
            }
            AccessEventId.EVENT_SEEDSIM_ROAMING_NOT_ENABLED.ordinal -> {
                access.processSystemErrcode(1015)
            }
            AccessEventId.EVENT_SEEDSIM_PHYCARD_DEFAULT_FAIL.ordinal -> {
                access.processSystemErrcode(1004)
            }

            AccessEventId.EVENT_EXCEPTION_PHONECALL_START.ordinal,
            AccessEventId.EVENT_EXCEPTION_PHONE_DATA_DISABLE.ordinal,
            AccessEventId.EVENT_EXCEPTION_ADD_TO_BALCK_LIST.ordinal,
            AccessEventId.EVENT_EXCEPTION_SET_DDS_ILLEGALITY.ordinal,
            AccessEventId.EVENT_EXCEPTION_AIRMODE_CLOSE.ordinal,
            AccessEventId.EVENT_EXCEPTION_PHONECALL_STOP.ordinal,
            AccessEventId.EVENT_EXCEPTION_PHONE_DATA_ENABLE.ordinal,
            AccessEventId.EVENT_EXCEPTION_DEL_FROM_BALCK_LIST.ordinal,
            AccessEventId.EVENT_EXCEPTION_SET_DDS_NORMAL.ordinal,
            AccessEventId.EVENT_EXCEPTION_OUT_GOING_CALL_DISABLE_SOFTSIM_END.ordinal
            -> {
                // Only keys of matchExceptMap cause a removal; the other events in this list find
                // no entry and change nothing.
                handleSimilarMsg(message.what)
            }

            AccessEventId.EVENT_BUSINESS_RESTART.ordinal -> {
                ServiceManager.accessEntry.logoutReq(41005)
            }

            // The event is consumed with no action but still counts as handled.
            AccessEventId.EVENT_USER_SET_BUSINESS_RESTART.ordinal -> {
            }

            AccessEventId.USER_MODEM_RESET.ordinal -> {
                access.isModemReset = true
                access.modemResetTime++
                access.modemResetTime = access.modemResetTime
                JLog.logd("AccessState", "modemResetTime:" + access.modemResetTime)
                access.mResetCoudsimReason = "modem reset"
                // nextStateAfterAllRest is stored before moving to waitResetCardState, which makes
                // seedChEstablishState the recorded follow-up.
                holder.nextStateAfterAllRest = holder.seedChEstablishState
                access.transToNextState(holder.waitResetCardState)
            }

            AccessEventId.EVENT_MODEM_ASSERT_FREQUENT.ordinal -> {
                JLog.logd("AccessState", "recv EVENT_MODEM_ASSERT_FREQUENT")
                access.mResetCoudsimReason = "MODEM_ASSERT_FREQUENT"
                holder.nextStateAfterAllRest = holder.seedChEstablishState
                access.transToNextState(holder.waitResetCardState)
            }

            AccessEventId.EVENT_SEEDSIM_FIRE_NEED_OUT.ordinal -> {
                JLog.logd("AccessState", "InitState:  EVENT_SEEDSIM_FIRE_NEED_OUT ")
                // This is the same reset path as the modem cases, but logoutState is recorded as
                // the follow-up.
                holder.nextStateAfterAllRest = holder.logoutState
                access.transToNextState(holder.waitResetCardState)
            }

            else -> {
                logUnhandleMsg(message, this.javaClass.simpleName)
                // Returning false reports the message as unhandled; every matched branch reaches
                // the true below.
                return false
            }
        }
        return true
    }

    /**
     * The base exit runs first; then this state is recorded as lastState and the subscription is
     * released.
     */
    override fun exit() {
        super.exit()
        holder.lastState = this
        netSub?.unsubscribe()
        JLog.logd(TAG, "InitState EXIT1,netSub=" + netSub)
        netSub = null
    }

    /**
     * Does nothing unless Wi-Fi is on. Otherwise it removes only the first list entry equal to cmd
     * and skips null entries. For example, with two equal entries, one call removes one and the
     * other stays.
     */
    private fun removeException(cmd: Int) {
        JLog.loge("AccessState", "recv del exception $cmd,  is wifion? ${access.isWifiOn}")
        if (!access.isWifiOn) {
            return
        }
        JLog.logd("AccessState", "remove except cmd:$cmd")
        val it = access.exceptionCmdList.iterator()
        while (it.hasNext()) {
            val value = it.next()
            if (value != null && cmd==value) {
                JLog.logd("AccessState", "find cmd and del!!")
                it.remove()
                break
            }
        }
        return
    }

    /**
     * Looks up the starting event paired with what and removes it from the exception list; if what
     * has no pair, nothing happens.
     */
    private fun handleSimilarMsg(what: Int) {
        matchExceptMap[what]?.let {
            removeException(it)
        }
    }
}
