/*
 * Defines four connection-state codes and maps each to its name for logging, while any other value
 * becomes "unknown:" followed by the number.
 */
package com.ixvonia.refact.access.ui

object AidlConstValue {
    //aidl的值
    const val DISCONNECTED = 1
    const val CONNECTING = 2
    const val CONNECTED = 3
    const val DISCONNECTING = 4
    fun valueToString(status: Int): String {
        return when(status) {
            DISCONNECTED -> "DISCONNECTED"
            CONNECTING -> "CONNECTING"
            CONNECTED -> "CONNECTED"
            DISCONNECTING -> "DISCONNECTING"
            else -> "unknown:$status"
        }
    }
}
