/*
 * A mutable snapshot of one data connection. The defaults describe a disconnected connection with
 * zero ids and no interface name.
 */
package com.ixvonia.refact.devicemonitor.bean

import android.net.NetworkInfo

class DataConnectionState(
        @JvmField var ddsId: Int = 0,
        @JvmField var state: NetworkInfo.State = NetworkInfo.State.DISCONNECTED,
        @JvmField var type: Int = 0,
        @JvmField var ifName: String? = null,
        @JvmField var isExistIfNameExtra: Boolean = false,
        @JvmField var subId:Int = 0
)
