/*
 * Gives Room access to the networkControlType table in the same way as the app DAO. It offers
 * replace-on-key inserts, a delete-then-insert full replace, and reads sorted by type in
 * descending order.
 */
package com.ixvonia.sdk.db.data.apptype

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NetworkControlTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<NetworkControlTypeBean>)

    /** Replaces all stored types with [data]. */
    @Update
    fun update(data: List<NetworkControlTypeBean>){
        // Removing all current rows first drops any types absent from data.
        query()?.let { delete(it) }
        insert(data)
    }

    @Delete
    fun delete(data: List<NetworkControlTypeBean>)

    /**
     * DESC sorts as text, so types "a", "c", "b" come back as "c", "b", "a".
     */
    @Query("SELECT * FROM networkControlType ORDER BY `type` DESC")
    fun query(): List<NetworkControlTypeBean>?

    @Query("SELECT * FROM networkControlType ORDER BY `type` DESC")
    fun queryLiveData(): LiveData<List<NetworkControlTypeBean>?>

    /**
     * type is the primary key, so this list holds one row at most, or none when nothing matches.
     */
    @Query("SELECT * FROM networkControlType WHERE type =:type ORDER BY `type` DESC ")
    fun queryLiveData(type:String): LiveData<List<NetworkControlTypeBean>?>
}
