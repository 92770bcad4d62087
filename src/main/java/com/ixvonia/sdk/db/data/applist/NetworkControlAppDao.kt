/*
 * Reads and writes the networkControlApp table through Room. List inserts overwrite rows whose
 * appId already exists, and update swaps the whole table for a new list. Reads come back either
 * directly or as LiveData that Room refreshes after the table changes.
 */
package com.ixvonia.sdk.db.data.applist

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NetworkControlAppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<NetworkControlAppBean>)

    /** Replaces all stored apps with [data]. */
    @Update
    fun update(data: List<NetworkControlAppBean>){
        // Every current row is deleted first, so apps missing from data disappear. An empty list
        // leaves the table empty.
        query()?.let { delete(it) }
        insert(data)
    }

    @Delete
    fun delete(data: List<NetworkControlAppBean>)

    @Query("SELECT * FROM networkControlApp")
    fun query(): List<NetworkControlAppBean>?

    @Query("SELECT * FROM networkControlApp")
    fun queryLiveData(): LiveData<List<NetworkControlAppBean>?>

    /**
     * This overload returns a plain list read once, not LiveData. It matches type exactly.
     */
    @Query("SELECT * FROM networkControlApp WHERE type = :type ")
    fun queryLiveData(type: String): List<NetworkControlAppBean>?

    @Query("SELECT * FROM networkControlApp WHERE appId = :appId ")
    fun queryLiveDataByAppId(appId: String): NetworkControlAppBean?
}
