/*
 * Removes every listed profile from the eSIM through the client's profile manager, disabling
 * enabled ones before deleting them; a null list does nothing.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.ProfileState
import com.cylalix.lpalibrary.general.packets.message.ProfileInfo

internal suspend fun disableAndDeleteProfiles(
    info: ArrayList<ProfileInfo>?,
    client: TwoInOneSimClient
) {
    info?.let {
        for (profileInfo in it) {
            // The client's ICCID field is overwritten for each profile, so after the loop it holds
            // the last listed one.
            client.mEsimIccid = profileInfo.iccid
            if (profileInfo.profileState == ProfileState.STATE_ENABLE) { //profile enable
                // Sets the disable type to the invalid value before disable is called.
                client.disableProfileType = client.DISABLE_PROFILE_TYPE_INVALID
                //disable enable profile
                client.mProfileManager.disable(profileInfo.iccid, true)
                //delete profile
                client.mProfileManager.delete(profileInfo.iccid)
            } else { //profile disable
                //delete profile
                client.mProfileManager.delete(profileInfo.iccid)
            }
        }
    }
}
