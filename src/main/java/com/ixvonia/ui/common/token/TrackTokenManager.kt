package com.ixvonia.ui.common.token

import com.ixvonia.ui.common.app
import com.ixvonia.ui.pet_track.utils.DeviceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracker gateway tokens. The gateway grants a token per device identifier
 * (DeviceUtils.getDeviceIdentifier: user id + imei + creation time); requests and screens ask by
 * the tracker's imei/mac, which is turned into its identifier first. [tokensLiveData] emits the
 * tokens keyed by imei/mac each time one is granted.
 */
class TrackTokenManager private constructor() {

    private val tokensByIdentifier = ConcurrentHashMap<String, String>()
    private val tokens = MutableStateFlow<Map<String, String>>(emptyMap())

    val tokensLiveData: StateFlow<Map<String, String>> get() = tokens

    fun putToken(deviceIdentifier: String, token: String) {
        tokensByIdentifier[deviceIdentifier] = token
        val mac = macOf(deviceIdentifier) ?: return
        tokens.value = tokens.value + (mac to token)
    }

    fun getTokenToDeviceId(deviceIdentifier: String): String? = tokensByIdentifier[deviceIdentifier]

    /** The token granted for the tracker [mac], or "" when there is none yet. */
    fun getToken(mac: String): String {
        if (mac.isEmpty()) return ""
        val identifier = DeviceUtils.getDeviceIdentifier(app, mac) ?: return ""
        return tokensByIdentifier[identifier] ?: ""
    }

    /** The imei/mac inside an identifier built as user id + imei + 13-digit millisecond time. */
    private fun macOf(deviceIdentifier: String): String? {
        val userId = DeviceUtils.userId ?: ""
        if (!deviceIdentifier.startsWith(userId) || deviceIdentifier.length < userId.length + TIME_LENGTH) return null
        return deviceIdentifier.substring(userId.length, deviceIdentifier.length - TIME_LENGTH).ifEmpty { null }
    }

    companion object {
        private const val TIME_LENGTH = 13

        @JvmField
        val instance: TrackTokenManager = TrackTokenManager()
    }
}
