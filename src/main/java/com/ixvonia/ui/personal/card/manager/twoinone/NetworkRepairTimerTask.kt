/*
 * Timer task that ends a network repair attempt on timeout: it logs the client's EID, clears the
 * activating flag and emits a SIM repair error tagged as a network repair.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NetworkRepairTimerTask(private val client: TwoInOneSimClient) : TimerTask() {
    override fun run() {
        ULog.i(
            client.TAG,
            "TwoInOneSimClient network networkRepair time out eid=${client.mEid} sim end"
        )
        // Cleared on the timer thread before the coroutine emits the error.
        client.isActivating = false
        GlobalScope.launch {
            client.mSimStateiveData.emit(
                SimState.error(
                    errorCode = SimErrorCode.ERROR_SIM_REPAIR,
                    activateType = ActivateType.TYPE_NETWORK_REPAIR
                )
            )
        }
    }
}
