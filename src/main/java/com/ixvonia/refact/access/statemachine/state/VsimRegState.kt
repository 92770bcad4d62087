/*
 * Runs the registration phase of the cloud SIM state machine. On entry it records itself as
 * current, sets progress 75 and starts Bluetooth SIM authentication. It moves straight to the
 * data-call state when the Bluetooth SIM state is 0 or the card is a soft SIM, and it arms a
 * 3-minute in-service timeout. Authentication events raise progress from 80 up to at most 89.
 * In-service, data-enabled and auth-success events advance the machine, while timeouts lead to a
 * logout request or a virtual SIM switch. exit cancels the pending timeouts and records this state
 * as lastState.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.AccessEventId.*
import com.ixvonia.refact.access.listener.AccessStateMessageListener
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.channel.enabler.datas.VsimType
import com.ixvonia.refact.system.info.ChipType
import com.ixvonia.refact.utils.JLog.logd

class VsimRegState(private val holder: StateHolder, private val access: AccessState): BaseState("75") {
    override fun enterMethod() {
        val component = ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
        holder.currState = this
        access.setStateProcess(75)
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.startAuth()
        logd("AccessState","cloudsim startAuth")
        val cloudSim = access.vsimCard
        // The soft-SIM check runs only when a component exists; without one, no early transition
        // happens.
        if((component != null)){
            if(component.bleSimState == 0 || cloudSim.vsimType == VsimType.SOFT){
                logd("AccessState", "cloudsim reg ok")
                access.transToNextState(holder.vsimDataCallState)
            }
        }
        // The retry count is reset only on a fresh start from StartVsimState, not when returning
        // from the connected state.
        if (holder.lastState is StartVsimState){
            access.cloundCardRetryCount = 0
        }
        // 3 × 60 × 1000 = 180000 ms. The timer is cancelled in exit, and if it fires first, logout
        // code 41012 is requested.
        access.sendMessageDelayed(AccessEventId.EVENT_CLOUDSIM_INSERVICE_TIMEOUT.ordinal, 3 * 60 * 1000L)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when(message.what) {
            EVENT_CLOUDSIM_NEED_AUTH.ordinal -> {
                logd("AccessState", "recv AccessEventId.EVENT_CLOUDSIM_NEED_AUTH")
                // Progress is lifted to 80 only if it is lower, so a repeated event never lowers
                // it.
                if (access.systemPercent < 80) {
                    access.setStateProcess(80)
                }
                access.removeMessagesWrap(AccessEventId.WAIT_AUTH_FROM_EXCEPTION_TIMEOUT.ordinal)
            }
            EVENT_CLOUDSIM_AUTH_REPLIED.ordinal -> {
                // Each reply adds 1 while progress is within 80..88, so 88 becomes 89, and 89 or
                // above stays unchanged.
                if (access.systemPercent in 80..88) {
                    access.setStateProcess((access.systemPercent + 1))
                }
            }
            EVENT_CLOUDSIM_DATA_ENABLED.ordinal -> {
                logd("AccessState", "recv vsim datacall enable!! trans to vsimok!! but this is reg state")
                access.transToNextState(holder.vsimEstablishedState)
            }
            EVENT_CLOUDSIM_INSERVICE_TIMEOUT.ordinal -> {
                ServiceManager.accessEntry.logoutReq(41012)
            }
            EVENT_CLOUDSIM_UNAVAILABLE.ordinal -> {
                logd("AccessState", "recv ucloudsim unavailable")
            }
            EVENT_CLOUDSIM_CONNECT_TIMEOUT.ordinal -> {
                switchVsimWithTimeout(message.what, "EVENT_CLOUDSIM_CONNECT_TIMEOUT", 18)
            }
            BLE_SIM_STATE_INSERVICE.ordinal -> {
                access.transToNextState(holder.vsimDataCallState)
            }
            BLE_SIM_AUTH_SUCCESS.ordinal -> {
                // Only a bleSimState of 0 advances; other states leave registration waiting.
                val bleManager = ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
                if(bleManager != null && bleManager.bleSimState == 0) {
                    access.transToNextState(holder.vsimDataCallState)
                }
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        // Cancels every timeout this state may have armed, so none fires in a later state.
        access.removeMultiMessages(AccessEventId.WAIT_AUTH_FROM_EXCEPTION_TIMEOUT.ordinal,
                VSIM_REG_TIMEOUT_CMD.ordinal,
                EVENT_CLOUDSIM_INSERVICE_TIMEOUT.ordinal)
        holder.lastState = this
    }

    /**
     * The switch reason is set and the sub-reason zeroed before the switch starts; the SPRD chip
     * check selects the reset path.
     */
    private fun switchVsimWithTimeout(what: Int, msg : String, reason: Int) {
        logd("AccessState","recv $msg msg")
        AccessStateMessageListener.acessListenUpdateError(what, msg)
        access.mSwitchVsimSubReason = 0
        access.mSwitchVsimReason = reason
        startSwitchVsim(ServiceManager.system.systemInfo.getChip() == ChipType.CHIP_SPRD)
    }

    private fun startSwitchVsim(sprdModem: Boolean) {
        // Because holder.currState is set to this state on entry, calls from here take the reset
        // branch. The state name is recorded as the reset reason, but SPRD chips overwrite it and
        // do a full card reset, while other chips reset only the cloud SIM. In both cases
        // switchVsimState is queued next.
        if (holder.currState in arrayOf(holder.startVsimState, holder.vsimRegState, holder.vsimDataCallState, holder.vsimEstablishedState)){
            access.mResetCoudsimReason = "switch vsim:${holder.currState?.name}"
            if(sprdModem) {
                access.mResetCoudsimReason = "ENV_MCC_CHANGED"
                holder.nextStateAfterAllRest = holder.switchVsimState
                access.transToNextState(holder.waitResetCardState)
            }else {
                holder.nextStateAfterCloudRest = holder.switchVsimState
                access.transToNextState(holder.waitResetCloudSimState)
            }
        }else {
            // From any other state, the switch happens with no reset.
            access.transToNextState(holder.switchVsimState)
        }
    }
}
