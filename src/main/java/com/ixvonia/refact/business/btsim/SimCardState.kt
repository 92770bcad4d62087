/*
 * Holds one SIM slot's status; only slot is fixed after construction, while state, IDs, connection
 * state, interface name and network type can be updated in place.
 */
package com.ixvonia.refact.business.btsim

import android.net.ConnectivityManager
import android.net.NetworkInfo

data class SimCardState(
        val slot : Int = -1,
        var state : Int = 2,
        var ddsId : Int = -1,
        var subId : Int = -1,
        var netState : NetworkInfo.State = NetworkInfo.State.DISCONNECTED,
        var ifName : String? = null,
        var isExistIfNameExtra : Boolean = false,
        var netType : Int = ConnectivityManager.TYPE_MOBILE
)
