/*
 * Resolves the device identifier for the IMEI and starts an OAuth request through the tracker
 * repository, wiring both outcomes to resume the given continuation, so the suspended caller
 * receives a token or an empty string.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import com.ixvonia.ui.common.app
import com.ixvonia.ui.pet_track.utils.DeviceUtils
import kotlin.coroutines.Continuation

/**
 * 请求Token操作
 */
internal class TokenRequestAction(
    private val imei: String,
    private val viewModel: ItemDeviceMapsViewModel,
    private val continuation: Continuation<String>
) {
    fun run() {
        val deviceId = DeviceUtils.getDeviceIdentifier(app, imei)
        viewModel.trackerRepository.oauth(
            deviceId!!,
            success = TokenOauthSuccessCallback(continuation, viewModel),
            error = TokenOauthFailureCallback(continuation)
        )
    }
}
