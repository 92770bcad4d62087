/*
 * Keeps one location row per device in the Room table location, looked up by imei. Most update
 * methods load the row for an imei and create a new DeviceLocationBean holding only imei when none
 * exists. They then overwrite one group of fields, delete the row and insert it again with
 * REPLACE. Local fields (latitude, longitude, time) and remote fields (remoteLatitude,
 * remoteLongitude, remoteTime) are set separately, except in updateLocationBoth, which fills both
 * groups from the same values.
 */
package com.ixvonia.ui.common.data.location

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvonia.log.ULog

@Dao
interface DeviceLocationDao {

    /**
     * REPLACE overwrites a row that conflicts on a key instead of failing, which the update
     * methods below depend on.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<DeviceLocationBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: DeviceLocationBean)

    /**
     * Room matches the row to remove by the bean's primary key only; when no row matches, nothing
     * is removed.
     */
    @Delete
    fun delete(data: DeviceLocationBean)

    @Delete
    fun deleteAll(data: List<DeviceLocationBean>)

    /**
     * 删除所有设备位置信息
     */
    fun deleteAll() {
        // Loads every row and removes each by primary key; a null result deletes nothing, whereas
        // deleteAllTable clears the table in one statement without loading rows.
        val deviceLocationData: List<DeviceLocationBean>? = queryAll()
        if (deviceLocationData != null) {
            ULog.d("deleteAll deviceLocationData = $deviceLocationData")
            deleteAll(deviceLocationData)
        }
    }

    @Query("delete from location")
    fun deleteAllTable()

    @Query("Select * From location Where imei =:imei")
    fun queryLocationInfo(imei: String): DeviceLocationBean?

    @Query("Select * From location")
    fun queryAll(): List<DeviceLocationBean>?

    fun updateLocation(data: DeviceLocationBean) {
        // Only whether this list is null decides the write; its contents are not used.
        val deviceLocationData = queryAll()

        deviceLocationData?.let {
            delete(data)
            insert(data)
        }

    }

    /**
     * Copies the same coordinates and time into the local and the remote fields: with latitude
     * 22.5 and time 1000, both latitude and remoteLatitude become 22.5, and both time and
     * remoteTime become 1000. A null address clears the stored address.
     */
    fun updateLocationBoth(
        imei: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        time: Long,
        address: String?
    ) {
        // A missing row yields a new bean carrying only imei, so fields not set below keep the
        // bean's defaults.
        var deviceLocationData = queryLocationInfo(imei)
        if (deviceLocationData == null) {
            deviceLocationData = DeviceLocationBean()
            deviceLocationData.imei = imei
        }
        deviceLocationData.latitude = latitude
        deviceLocationData.longitude = longitude
        deviceLocationData.bd09Latitude = bd09Latitude
        deviceLocationData.bd09Longitude = bd09Longitude
        deviceLocationData.gcj02Latitude = gcj02Latitude
        deviceLocationData.gcj02Longitude = gcj02Longitude
        deviceLocationData.time = time
        deviceLocationData.remoteLatitude = latitude
        deviceLocationData.remoteLongitude = longitude
        deviceLocationData.remoteTime = time
        deviceLocationData.addressName = address

        // For a new bean the delete matches nothing and the insert creates the row.
        delete(deviceLocationData)
        insert(deviceLocationData)
    }

    /**
     * Same as the overload above, and also overwrites signalType and avatar, storing null when
     * null is passed.
     */
    fun updateLocationBoth(
        imei: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        time: Long,
        address: String?,
        signalType: String?,
        avatar: String?
    ) {
        var deviceLocationData = queryLocationInfo(imei)
        if (deviceLocationData == null) {
            deviceLocationData = DeviceLocationBean()
            deviceLocationData.imei = imei
        }
        deviceLocationData.latitude = latitude
        deviceLocationData.longitude = longitude
        deviceLocationData.bd09Latitude = bd09Latitude
        deviceLocationData.bd09Longitude = bd09Longitude
        deviceLocationData.gcj02Latitude = gcj02Latitude
        deviceLocationData.gcj02Longitude = gcj02Longitude
        deviceLocationData.time = time
        deviceLocationData.remoteLatitude = latitude
        deviceLocationData.remoteLongitude = longitude
        deviceLocationData.remoteTime = time
        deviceLocationData.addressName = address
        deviceLocationData.signalType = signalType
        deviceLocationData.avatar = avatar

        delete(deviceLocationData)
        insert(deviceLocationData)
    }

    /**
     * Changes only the local position and time; remote fields and address stay as stored.
     */
    fun updateLocationLocal(imei: String, latitude: Double, longitude: Double, time: Long) {
        var deviceLocationData = queryLocationInfo(imei)
        if (deviceLocationData == null) {
            deviceLocationData = DeviceLocationBean()
            deviceLocationData.imei = imei
        }
        deviceLocationData.latitude = latitude
        deviceLocationData.longitude = longitude
        deviceLocationData.time = time

        delete(deviceLocationData)
        insert(deviceLocationData)
    }

    fun updateLocationLocalTime(imei: String, time: Long) {
        // Unlike the other updates, this creates no row: an unknown imei returns without writing.
        val deviceLocationData: DeviceLocationBean = queryLocationInfo(imei) ?: return
        deviceLocationData.time = time

        delete(deviceLocationData)
        insert(deviceLocationData)
    }

    /**
     * Sets the address text together with its language; coordinates are kept.
     */
    fun updateLocationAddress(imei: String, address: String, language: String) {
        var deviceLocationData = queryLocationInfo(imei)
        if (deviceLocationData == null) {
            deviceLocationData = DeviceLocationBean()
            deviceLocationData.imei = imei
        }
        deviceLocationData.addressName = address
        deviceLocationData.addressLanguage = language
        delete(deviceLocationData)
        insert(deviceLocationData)
    }

    /**
     * Changes only the remote position and time, leaving latitude, longitude and time as stored.
     */
    fun updateLocationRemote(
        imei: String,
        remoteLatitude: Double,
        remoteLongitude: Double,
        remoteTime: Long
    ) {
        var deviceLocationData = queryLocationInfo(imei)
        if (deviceLocationData == null) {
            deviceLocationData = DeviceLocationBean()
            deviceLocationData.imei = imei
        }
        deviceLocationData.remoteLatitude = remoteLatitude
        deviceLocationData.remoteLongitude = remoteLongitude
        deviceLocationData.remoteTime = remoteTime

        delete(deviceLocationData)
        insert(deviceLocationData)
    }

}
