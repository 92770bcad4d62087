/*
 * Reads and writes ChooseGlobalRegionBean rows, as one-shot results or as LiveData that re-emits
 * whenever the table changes; update swaps the whole table for a new list.
 */
package com.ixvonia.ui.common.data.global.region

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChooseGlobalRegionDao {
    /**
     * Deletes every row before inserting, so the table ends holding only the given list; an empty
     * list leaves it empty.
     */
    fun update(data: List<ChooseGlobalRegionBean>) {
        delete()
        insert(data)
    }

    /**
     * REPLACE makes a repeated location overwrite the earlier row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<ChooseGlobalRegionBean>)

    @Query("delete from old_chooseglobalregionbean")
    fun delete()

    @Query("select * from old_chooseglobalregionbean")
    fun query(): List<ChooseGlobalRegionBean>

    @Query("select * from old_chooseglobalregionbean")
    fun queryLiveData(): LiveData<List<ChooseGlobalRegionBean>>

    /**
     * Returns null when no row has this location.
     */
    @Query("select * from old_chooseglobalregionbean where location = :location")
    fun queryGlobalRegionByIso2(location: String): ChooseGlobalRegionBean?

    @Query("select * from old_chooseglobalregionbean where location != :location")
    fun queryWithoutLocationLiveData(location: String): LiveData<List<ChooseGlobalRegionBean>>
}
