package com.ixvonia.refact.channel.transceiver.secure

/**
 * Whether the access-server link runs through the secure layer (SecureLayer handshake, key
 * change). The layer needs the native LibUcsslSignNative library, which this build does not
 * hold, so it is off unless that library has been loaded and this is switched on.
 */
object SecureUtil {
    @JvmField
    @Volatile
    var useSecureChanel = false
}
