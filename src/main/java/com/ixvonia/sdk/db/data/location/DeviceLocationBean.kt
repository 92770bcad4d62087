package com.ixvonia.sdk.db.data.location

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last known position of one device (one row per imei): the fix in WGS-84, BD-09 and GCJ-02,
 * the remote fix as reported, and the address text.
 */
@Entity(tableName = "device_location_info")
class DeviceLocationBean {
    @PrimaryKey
    var imei: String = ""
    var locationInChina: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var bd09Latitude: Double? = null
    var bd09Longitude: Double? = null
    var gcj02Latitude: Double? = null
    var gcj02Longitude: Double? = null
    var time: Long? = null
    var remoteLatitude: Double? = null
    var remoteLongitude: Double? = null
    var remoteTime: Long? = null
    var addressName: String? = null
    var addressLanguage: String? = null
    var signalType: String? = null
    var avatar: String? = null

    override fun toString(): String {
        return "DeviceLocationBean(imei=$imei, time=$time, remoteTime=$remoteTime)"
    }
}
