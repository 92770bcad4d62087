/*
 * Forwards the dictionary entry's key to the profile manager's update patch URL setter, with null
 * second.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo

/**
 * 应用更新补丁 URL
 */
internal fun TwoInOneSimClient.applyUpdatePatchUrl(dictionaryInfo: DictionaryInfo) {
    mProfileManager.setUpdatePatchUrl(dictionaryInfo.key, null)
}
