package com.ixvonia.ui.common.data.location

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last known position of a device (table `location`): the phone-side fix in WGS84 with its
 * BD09 and GCJ02 forms, the position last reported by the device itself ("remote"), and the
 * address shown for it.
 */
@Entity(tableName = "location")
data class DeviceLocationBean(
    @PrimaryKey(autoGenerate = true)
    var mid: Long? = null,
    var imei: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var bd09Latitude: Double? = null,
    var bd09Longitude: Double? = null,
    var gcj02Latitude: Double? = null,
    var gcj02Longitude: Double? = null,
    var time: Long? = null,
    var remoteLatitude: Double? = null,
    var remoteLongitude: Double? = null,
    var remoteTime: Long? = null,
    var addressName: String? = null,
    var addressLanguage: String? = null,
    var signalType: String? = null,
    var avatar: String? = null
)
