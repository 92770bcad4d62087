/*
 * Holds string key names for global settings, grouped under SettingsExt.Global.
 */
package com.ixvonia.refact.system.ext

object SettingsExt {
    object Global {
        const val MOBILE_DATA = "mobile_data"
        const val TETHER_DUN_REQUIRED = "tether_dun_required"
    }
}
