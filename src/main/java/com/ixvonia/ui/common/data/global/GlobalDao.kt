/*
 * Room DAO over the GlobalBean table, with whole-table reads as a list or as LiveData, one read
 * that leaves out a given location, REPLACE inserts and a full replace.
 */
package com.ixvonia.ui.common.data.global

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface GlobalDao {

    @Query("SELECT * FROM GlobalBean")
    fun query(): List<GlobalBean>?

    @Query("SELECT * FROM GlobalBean")
    fun queryLiveData(): LiveData<List<GlobalBean>>?

    @Query("SELECT * FROM GlobalBean where location !=:location")
    fun queryWithoutLocationLiveData(location:String): LiveData<List<GlobalBean>>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<GlobalBean>)

    @Query("DELETE FROM GlobalBean")
    fun delete()

    /**
     * Runs delete and then insert in one transaction, so passing an empty list leaves the table
     * empty.
     */
    @Transaction
    fun update(data: List<GlobalBean>) {
        delete()
        insert(data)
    }

}
