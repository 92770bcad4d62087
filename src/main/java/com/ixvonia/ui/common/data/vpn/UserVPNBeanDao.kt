/*
 * Room access for a device's VPN package rows, which are read by imei either once or as observable
 * LiveData.
 */
package com.ixvonia.ui.common.data.vpn

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface UserVPNBeanDao {
    @Insert
    fun insert(data: List<UserVPNBean>)

    @Delete
    fun delete(data: List<UserVPNBean>)

    @Query("SELECT * FROM UserVPNBean WHERE imei = :imei")
    fun queryLiveData(imei: String): LiveData<List<UserVPNBean>>

    @Query("SELECT * FROM UserVPNBean WHERE imei = :imei")
    fun queryAll(imei: String): List<UserVPNBean>?

    @Transaction
    fun update(imei: String, data: List<UserVPNBean>) {
        // The imei's old rows are cleared first so the plain insert does not clash with their
        // primary keys, and a failed insert rolls the delete back.
        queryAll(imei)?.let { delete(it) }
        insert(data)
    }
}
