/*
 * Stores and updates per-device location rows in device_location_info, looked up by imei. Most
 * update helpers follow one pattern: read the row for an imei, build a fresh bean carrying only
 * that imei if none exists, overwrite one group of fields, then delete and re-insert the bean.
 * Local fields (latitude, longitude, time) and remote fields (remoteLatitude, remoteLongitude,
 * remoteTime) are written separately, except in updateLocationBoth, which sets both groups. Fields
 * a helper does not set keep their stored value, or the bean's defaults for a new row.
 */
package com.ixvonia.sdk.db.data.location

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvonia.log.ULog

@Dao
interface DeviceLocationDao {

    /**
     * Returns null when no row has this imei; the update helpers use that to decide whether to
     * create a new bean.
     */
    @Query("SELECT * FROM device_location_info where imei = :imei")
    fun queryLocationInfo(imei :String): DeviceLocationBean?
    @Query("SELECT * FROM device_location_info")
    fun queryAll():List<DeviceLocationBean>?

    @Delete
    fun delete(data : DeviceLocationBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: DeviceLocationBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<DeviceLocationBean>)

    @Delete
    fun deleteAll(data : List<DeviceLocationBean>)

    @Query("DELETE FROM device_location_info")
    fun deleteAllTable()

    /**
     * Deletes the queried rows as a list and logs them, whereas deleteAllTable clears the table in
     * one statement; a null query result deletes nothing.
     */
    fun deleteAll() {
        queryAll()?.apply {
            ULog.d("deleteAll deviceLocationData = $this")
            deleteAll(this)
        }
    }

    fun updateLocationBoth(imei: String, latitude: Double, longitude: Double, bd09Latitude: Double, bd09Longitude: Double,
                gcj02Latitude: Double, gcj02Longitude: Double, time: Long, address:String?){
        var locationBean = queryLocationInfo(imei)
        if (locationBean == null) {
            locationBean = DeviceLocationBean()
            locationBean.imei = imei
        }
        locationBean.latitude = latitude
        locationBean.longitude = longitude
        locationBean.bd09Latitude = bd09Latitude
        locationBean.bd09Longitude = bd09Longitude
        locationBean.gcj02Latitude = gcj02Latitude
        locationBean.gcj02Longitude = gcj02Longitude
        locationBean.time = time
        locationBean.addressName = address

        // The remote group receives the raw latitude and longitude, not the bd09 or gcj02 pair,
        // with the same time.
        locationBean.remoteLatitude = latitude
        locationBean.remoteLongitude = longitude
        locationBean.remoteTime = time
        // Delete removes the stored row matched by the bean's primary key, then insert writes the
        // updated copy.
        delete(locationBean)
        insert(locationBean)
    }

    /**
     * Like the overload above, but it also stores locationInChina, signalType and avatar; a null
     * signalType or avatar overwrites the stored value with null.
     */
    fun updateLocationBoth(imei: String, locationInChina: Int, latitude: Double, longitude: Double, bd09Latitude: Double, bd09Longitude: Double,
                           gcj02Latitude: Double, gcj02Longitude: Double, time: Long, address:String?, signalType:String?, avatar: String?){
        var locationBean = queryLocationInfo(imei)
        if (locationBean == null) {
            locationBean = DeviceLocationBean()
            locationBean.imei = imei
        }
        locationBean.latitude = latitude
        locationBean.longitude = longitude
        locationBean.bd09Latitude = bd09Latitude
        locationBean.bd09Longitude = bd09Longitude
        locationBean.gcj02Latitude = gcj02Latitude
        locationBean.gcj02Longitude = gcj02Longitude
        locationBean.locationInChina = locationInChina
        locationBean.time = time
        locationBean.addressName = address
        locationBean.signalType = signalType
        locationBean.avatar = avatar

        locationBean.remoteLatitude = latitude
        locationBean.remoteLongitude = longitude
        locationBean.remoteTime = time
        delete(locationBean)
        insert(locationBean)
    }

    fun updateLocationLocal(imei: String, latitude: Double, longitude: Double, time: Long){
        var locationBean = queryLocationInfo(imei)
        if (locationBean == null) {
            locationBean = DeviceLocationBean()
            locationBean.imei = imei
        }
        locationBean.latitude = latitude
        locationBean.longitude = longitude
        locationBean.time = time

        delete(locationBean)
        insert(locationBean)
    }

    /**
     * Does nothing when no row exists for the imei, unlike the other helpers, which create one.
     */
    fun updateLocationLocalTime(imei: String, time: Long){
        var locationBean = queryLocationInfo(imei) ?: return
        locationBean.time = time
        delete(locationBean)
        insert(locationBean)
    }

    fun updateLocationRemote(imei: String, remoteLatitude: Double, remoteLongitude: Double, remoteTime: Long){
        var locationBean = queryLocationInfo(imei)
        if (locationBean == null) {
            locationBean = DeviceLocationBean()
            locationBean.imei = imei
        }
        locationBean.remoteLatitude = remoteLatitude
        locationBean.remoteLongitude = remoteLongitude
        locationBean.remoteTime = remoteTime
        delete(locationBean)
        insert(locationBean)
    }

    /**
     * Rewrites the whole table: every row is deleted, then all previous rows except those with
     * data's imei are inserted together with data. Example: rows A and B plus data for B leave A
     * unchanged and B replaced by data. If queryAll yields null, nothing is written.
     */
    fun updateLocation(data: DeviceLocationBean){
        queryAll()?.apply {
            deleteAll(this)
            insert(this.filter { it.imei != data.imei } + data)
        }
    }

    /**
     * Sets only the address and its language, leaving coordinates and times as stored or
     * defaulted.
     */
    fun updateLocationAddress(imei: String, address:String, language:String){
        var locationBean = queryLocationInfo(imei)
        if (locationBean == null) {
            locationBean = DeviceLocationBean()
            locationBean.imei = imei
        }
        locationBean.addressName = address
        locationBean.addressLanguage = language
        delete(locationBean)
        insert(locationBean)
    }

}
