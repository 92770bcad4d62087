/*
 * Room DAO for global_config with observable and direct reads. update clears the table and inserts
 * the new list in one transaction.
 */
package com.ixvonia.sdk.db.data.global

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface GlobalDao {

    @Query("select * from global_config where location != :location")
    fun queryWithoutLocationLiveData(location: String): LiveData<List<GlobalBean>>

    @Query("select * from global_config")
    fun queryLiveData(): LiveData<List<GlobalBean>>

    /**
     * limitSize caps the number of rows returned, and SQLite returns all rows for a negative
     * value.
     */
    @Query("select * from global_config limit :limitSize")
    fun queryLiveData(limitSize: Int) : LiveData<List<GlobalBean>>

    @Query("select * from global_config")
    fun query(): List<GlobalBean>

    @Query("delete from global_config")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<GlobalBean>)

    @Transaction
    fun update(data: List<GlobalBean>) {
        // Clearing first means locations missing from data are dropped rather than kept.
        delete()
        insert(data)
    }
}
