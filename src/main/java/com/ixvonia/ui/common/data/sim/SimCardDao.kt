/*
 * Reads, inserts and deletes SIM card rows; updateAll replaces the table's contents by clearing
 * it, then inserting the new list.
 */
package com.ixvonia.ui.common.data.sim

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvonia.log.ULog

@Dao
interface SimCardDao {
    @Query("SELECT * FROM sim_card")
    fun queryAll(): List<SimCardBean>?

    @Query("SELECT * FROM sim_card")
    fun queryLiveData(): LiveData<List<SimCardBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SimCardBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SimCardBean>)

    @Delete
    fun delete(data: SimCardBean)

    @Delete
    fun deleteAll(data: List<SimCardBean>)

    @Query("DELETE FROM sim_card")
    fun deleteAllTable()

    /**
     * Deletes by primary key the rows a fresh queryAll returns; a null result deletes nothing.
     */
    fun deleteAll() {
        queryAll()?.let {
            // pin and rootKey are left out of the log
            ULog.d("deleteAll simCard data = ${it.map { bean -> bean.copy(pin = null, rootKey = null) }}")
            deleteAll(it)
        }
    }

    /**
     * Example: three stored cards and a two-card list leave two rows; a bean with null mid gets a
     * newly generated key on insert.
     */
    fun updateAll(dataList: List<SimCardBean>) {
        // pin and rootKey are left out of the log
        ULog.d("updateAll simCardList = ${dataList.map { it.copy(pin = null, rootKey = null) }}")
        deleteAll()
        insert(dataList)
    }
}
