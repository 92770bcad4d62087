/*
 * Room access to the app table offers live or one-shot reads and lookups by type or appId, and
 * update swaps the whole table in one transaction.
 */
package com.ixvonia.ui.common.data.applist

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NetworkControlAppDao {

    @Insert
    fun insert(data: List<NetworkControlAppBean>)

    @Query("SELECT * FROM NetworkControlAppBean")
    fun queryLiveData(): LiveData<List<NetworkControlAppBean>>

    @Query("SELECT * FROM NetworkControlAppBean")
    fun query(): List<NetworkControlAppBean>?

    @Query("SELECT * FROM NetworkControlAppBean where type =:type")
    fun queryLiveData(type: String): List<NetworkControlAppBean>?

    @Query("SELECT * FROM NetworkControlAppBean where appId =:appId")
    fun queryLiveDataByAppId(appId: String):NetworkControlAppBean?

    @Delete
    fun delete(data: List<NetworkControlAppBean>)

    // Replaces all stored entries with the given list
    @Transaction
    fun update(data: List<NetworkControlAppBean>) {
        query()?.let {
            delete(it)
        }
        // Insert runs after the deletion, so old appIds cannot clash with new ones, but a
        // duplicate appId inside data still aborts the insert and rolls the delete back.
        insert(data)
    }

}
