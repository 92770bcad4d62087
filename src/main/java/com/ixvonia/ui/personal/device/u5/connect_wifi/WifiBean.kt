package com.ixvonia.ui.personal.device.u5.connect_wifi

/**
 * One row of ConnectWifiAdapter. type is one of the adapter's TYPE_* values and picks the row
 * layout; data is what that row shows (a relay scan or added entry, a count, or a flag).
 */
class WifiBean(val type: Int) {
    var data: Any? = null
}
