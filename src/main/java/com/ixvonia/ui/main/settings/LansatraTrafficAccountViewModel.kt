/*
 * Supplies iso2 from DeviceRepository's MiFi info, queried anew on every read and null when no
 * info exists.
 */
package com.ixvonia.ui.main.settings

import com.ixvonia.ui.common.repository.DeviceRepository

class LansatraTrafficAccountViewModel : TrafficAccountViewModel() {

    override val iso2: String?
        get() {
            return DeviceRepository().queryMifiInfo()?.iso2
        }
}
