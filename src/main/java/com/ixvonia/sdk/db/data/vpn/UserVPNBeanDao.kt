/*
 * Reads user_vpn rows for an IMEI either once or as LiveData that re-emits on table changes, and
 * replaces an IMEI's rows atomically.
 */
package com.ixvonia.sdk.db.data.vpn

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface UserVPNBeanDao {
    /**
     * A row whose imei and relation_id match an existing row replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<UserVPNBean>)

    @Query(value = "select * from user_vpn where imei = :imei")
    fun queryAll(imei: String): List<UserVPNBean>?

    @Query(value = "select * from user_vpn where imei = :imei")
    fun queryLiveData(imei: String): LiveData<List<UserVPNBean>>

    @Delete
    fun delete(data: List<UserVPNBean>)

    /** Replaces all stored entries for the given IMEI with [data]. */
    @Transaction
    fun update(imei: String, data: List<UserVPNBean>) {
        // Deleting first drops entries that are absent from data. With stored relations A and B
        // and data holding B and C, A is removed, B is rewritten and C is added.
        queryAll(imei)?.let {
            delete(it)
        }
        insert(data)
    }
}
