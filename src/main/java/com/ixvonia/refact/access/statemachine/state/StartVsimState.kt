/*
 * Drives the virtual-card start step. On entry it resets counters, asks the BT SIM component to
 * write access.vsimCard and arms a ready timeout. Incoming messages then decide the way out:
 * card-ready moves on to startVsimNextState or vsimRegState, the ready timeout requests a logout,
 * a forced-refresh timeout routes through waitResetCardState, and a BLE reconnect triggers another
 * write attempt. Shared holder fields record the current state, the last state and the pending
 * next state, and exit clears that pending state along with queued messages.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.channel.enabler.datas.Card
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog

class StartVsimState(
        private val holder: StateHolder, private val access: AccessState) : BaseState("65") {
    var writeCardRetryCount = 0
        set(value) {
            field = value
            JLog.logd("AccessState", "writeCardRetryCount field ->value= $field->$value")
        }

    override fun enterMethod() {
        writeCardRetryCount = 0
        holder.currState = this
        access.setStateProcess(65)
        access.mAuthCount = 0
        // Clearing the pending next state on entry means card-ready leads to vsimRegState unless a
        // next state is set while this state is current.
        holder.startVsimNextState = null
        enableCardAction(access.vsimCard)
        // If no card-ready message arrives within 60000 of entry, VSIM_READY_TIMEOUT fires and
        // requests a logout; exit removes it so it cannot fire after leaving.
        access.sendMessageDelayed(AccessEventId.VSIM_READY_TIMEOUT.ordinal, 60000L)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, this.javaClass.simpleName)
        when (message.what) {
            AccessEventId.VSIM_READY_TIMEOUT.ordinal-> {
                JLog.loge("AccessState", "recv AccessEventId.VSIM_READY_TIMEOUT")
                ServiceManager.accessEntry.logoutReq(41011)
            }
            AccessEventId.FORCE_REFRESH_TIMEOUT.ordinal-> {
                JLog.loge("AccessState", "BLUES`FORCE_REFRESH_TIMEOUT")
                // The follow-up state is stored before the transition so it is already set when
                // waitResetCardState is entered.
                holder.nextStateAfterAllRest = holder.seedChEstablishState
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.BLESIM_RETRY_WRITE_CARD.ordinal-> {
                JLog.loge("AccessState", "BLESIM_RETRY_WRITE_CARD")
                enableCardAction(access.vsimCard)
            }
            AccessEventId.EVENT_CLOUDSIM_CARD_READY.ordinal-> {
                JLog.logd("AccessState",
                        "recv AccessEventId.EVENT_CLOUDSIM_CARD_READY, start vsim ok! arg1 = ${message.arg1}")
                // arg1 carries the 1-based slot number
                when (message.arg1) {
                    // Converts to a 0-based slot: arg1 1 gives blueSimSlot 0 and arg1 2 gives 1,
                    // while any other value leaves the previous blueSimSlot untouched.
                    1 -> {
                        Configuration.blueSimSlot = 0
                    }
                    2 -> {
                        Configuration.blueSimSlot = 1
                    }
                }
                // A pending next state takes precedence and is flagged through isStartVsimNext;
                // otherwise progress is set to 70 and the machine goes on to vsimRegState.
                if (holder.startVsimNextState != null) {
                    JLog.logd("AccessState",
                            "startVsimNextState ${holder.startVsimNextState?.name}, continue transState")
                    holder.isStartVsimNext = true
                    access.transToNextState(holder.startVsimNextState)
                } else {
                    access.setStateProcess(70)
                    access.transToNextState(holder.vsimRegState)
                }
            }

            AccessEventId.EVENT_START_VSIM_NEXT_STATE.ordinal-> {
                JLog.logd("AccessState",
                        "startVsimNextState ${holder.startVsimNextState?.name}, continue transState")
                holder.isStartVsimNext = true
                access.transToNextState(holder.startVsimNextState)
            }

            AccessEventId.EVENT_CLOUDSIM_INSERT_TIMEOUT.ordinal-> {
                access.switchVsimWithTimeout(message.what, "EVENT_CLOUDSIM_INSERT_TIMEOUT", subErrCode = 15)
            }
            AccessEventId.EVENT_CLOUDSIM_UNAVAILABLE.ordinal-> {
                JLog.logd("AccessState", "recv ucloudsim unavailable")
                //do nothing
            }
            AccessEventId.BLE_STATE_CONNECTED.ordinal-> {
                //BLE 已连接，继续重试 Blesim 写卡
                JLog.logd("AccessState", "recv BLE_STATE_CONNECTED")
                // The retry is delayed by 1000, and its BLESIM_RETRY_WRITE_CARD message re-runs
                // enableCardAction with the same vsimCard.
                access.sendMessageDelayed(AccessEventId.BLESIM_RETRY_WRITE_CARD.ordinal,
                        1000L)
            }
            else-> {
                logUnhandleMsg(message, this.javaClass.simpleName)
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        holder.lastState = this
        // Both queued messages are dropped so a late timeout or next-state event cannot act on
        // whichever state comes after this one.
        access.removeMessagesWrap(AccessEventId.VSIM_READY_TIMEOUT.ordinal)
        access.removeMessagesWrap(AccessEventId.EVENT_START_VSIM_NEXT_STATE.ordinal)
        holder.startVsimNextState = null
    }

    private fun enableCardAction(card: Card) {
        JLog.logd("AccessState", "enableCardAction$card")
        val btsimComponent = ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
        // If no IBTSimComponent is registered the call is skipped and no write starts. Write
        // success and failure are reported only as messages 47 and 48; this method never changes
        // state itself.
        btsimComponent?.startWriteToBleCard(card, {
            AccessCallbackUpdater.updateCommMessage(47, "BLESIM_WRITE_VSIM_SUCCESS")
        }, {
            AccessCallbackUpdater.updateCommMessage(48, "BLESIM_WRITE_VSIM_FAILED")
        })
    }
}
