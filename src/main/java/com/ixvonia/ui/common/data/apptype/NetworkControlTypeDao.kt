/*
 * Room access to the type table offers live reads of all rows or of one type and a one-shot read,
 * and update swaps every row in one transaction.
 */
package com.ixvonia.ui.common.data.apptype

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NetworkControlTypeDao {

    @Insert
    fun insert(data: List<NetworkControlTypeBean>)

    @Query("SELECT * FROM NetworkControlTypeBean")
    fun queryLiveData(): LiveData<List<NetworkControlTypeBean>>

    @Query("SELECT * FROM NetworkControlTypeBean")
    fun query(): List<NetworkControlTypeBean>?

    @Query("SELECT * FROM NetworkControlTypeBean where type =:type")
    fun queryLiveData(type: String): LiveData<List<NetworkControlTypeBean>>

    @Delete
    fun delete(data: List<NetworkControlTypeBean>)

    // Replaces all stored entries with the given list
    @Transaction
    fun update(data: List<NetworkControlTypeBean>) {
        // Rows are removed by their type key, and an empty table gives nothing to delete, so only
        // the insert runs.
        query()?.let {
            delete(it)
        }
        insert(data)
    }

}
