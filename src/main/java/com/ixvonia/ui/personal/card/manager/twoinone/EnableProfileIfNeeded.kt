/*
 * Decides whether the client's eSIM profile still needs enabling. It scans the list for the
 * client's ICCID in the enabled state and sets the caller's flag when found. It then either emits
 * a success state or asks the profile manager to enable that ICCID. A null list leaves the flag
 * unchanged.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.ui.personal.card.manager.ProfileState
import com.ixvonia.ui.personal.card.manager.SimState
import com.cylalix.lpalibrary.general.packets.message.ProfileInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal suspend fun enableProfileIfNeeded(
    info: ArrayList<ProfileInfo>?,
    client: TwoInOneSimClient,
    hasProfile: Ref.BooleanRef,
) {
    info?.let {
        for (s in it) {
            if (client.mEsimIccid == s.iccid && s.profileState == ProfileState.STATE_ENABLE) { //find the profile is enable
                hasProfile.element = true
                break
            }
        }
    }
    ULog.i(
        client.TAG,
        "TwoInOneSimClient get profile enable prefix mEsimIccid=${client.mEsimIccid} hasProfile=${hasProfile.element}"
    )
    //query profile is or not enable
    if (hasProfile.element) { //enable
        // The emit runs in a separate global coroutine, so this function returns without waiting
        // for collectors.
        GlobalScope.launch {
            client.mSimStateiveData.emit(
                SimState.success(
                    client.mActivateType, client.mIccid
                )
            )
        }
    } else {
        client.mProfileManager.enable(client.mEsimIccid, true)
    }
}
