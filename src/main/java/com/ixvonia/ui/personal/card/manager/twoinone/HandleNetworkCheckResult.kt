/*
 * Acts on a network check result. When online, it queries the OTA patch URL and, given a non-null
 * result, checks SIM binding with a fresh flag. When offline, it emits a network error and clears
 * the activating flag.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal suspend fun handleNetworkCheckResult(
    isNetworkAvailable: Boolean,
    client: TwoInOneSimClient,
    result: String?
) {
    if (isNetworkAvailable) { //network available
        client.queryOtaUpdatepatchUrl()
        result?.also {
            client.hasBindingSim(it, Ref.BooleanRef())
        }
    } else { //network not available
        GlobalScope.launch {
            client.mSimStateiveData.emit(
                SimState.error(
                    errorCode = SimErrorCode.ERROR_NETWORK,
                    activateType = client.mActivateType,
                )
            )
        }
        // Cleared right after the launch, without waiting for the emit.
        client.isActivating = false
    }
}
