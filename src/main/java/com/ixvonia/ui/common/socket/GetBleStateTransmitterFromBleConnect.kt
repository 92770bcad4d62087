package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.bt.BleConnectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun getBleStateTransmitterFromBleConnect(bleConnectStatesFlow: Flow<Pair<*, *>>): Flow<BleConnectState?> {
    // Only the first element is used; any other type maps to null instead of failing.
    val bleConnectStateFlow = bleConnectStatesFlow.map {
        it.first as? BleConnectState
    }
    return bleConnectStateFlow
}
