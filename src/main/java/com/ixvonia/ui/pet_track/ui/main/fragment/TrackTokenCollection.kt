/*
 * Forwards TrackTokenManager token emissions to a TokenFlowCollector bound to this fragment.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import com.ixvonia.ui.common.token.TrackTokenManager

suspend fun DeviceDetailFragment.collectTrackTokens() {
    TrackTokenManager.instance.tokensLiveData.collect(TokenFlowCollector(this))
}
