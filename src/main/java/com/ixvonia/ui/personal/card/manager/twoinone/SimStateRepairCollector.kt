/*
 * Collects SimState values and records each one as the client's current state. Only network-repair
 * states get further handling: network errors and code 1003 are checked against current
 * connectivity, and any other repair state stops the repair timer.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.ixvonia.ui.pet_track.http.NetworkUtil
import com.ixvonia.ui.pet_track.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * SIM 激活状态收集器
 * 处理激活过程中的状态更新和修复逻辑
 */
class SimStateRepairCollector(private val client: TwoInOneSimClient) : FlowCollector<SimState> {

    /**
     * 收集激活状态
     * 网络修复场景下：网络错误或 1003 错误时在网络可用后上报服务器异常，其他错误取消修复定时器
     */
    override suspend fun emit(simState: SimState) {
        // The state is stored before any filtering, so mSimState tracks every collected state, not
        // only repair ones.
        client.mSimState = simState
        if (simState.activateType == ActivateType.TYPE_NETWORK_REPAIR) {
            ULog.i(client.TAG, "TwoInOneSimClient NETWORK REPAIR simState=$simState")
            // When the network is available, a 1003 error is re-emitted as a server-exception
            // error; ERROR_NETWORK, or any matching error while offline, gets no further action.
            if ((simState.errorCode == SimErrorCode.ERROR_NETWORK) or (simState.errorCode == 1003)) {
                if (NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                    if (simState.errorCode == 1003) {
                        GlobalScope.launch {
                            client.mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_SIM_SERVER_EXCEPTION, activateType = client.mActivateType))
                        }
                    }
                }
            } else {
                // Any repair state outside these two codes, including success, cancels repairTimer
                // and clears it.
                if (client.repairTimer != null) {
                    client.repairTimer?.cancel()
                    client.repairTimer = null
                }
            }
        }
    }
}
