/*
 * Reads and writes GlobalRegionBean rows, as one-shot results or as LiveData that re-emits on
 * table changes; queryByName never matches rows whose regionName is null.
 */
package com.ixvonia.ui.common.data.global.region

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GlobalRegionDao {
    /**
     * Clearing first means the table ends holding exactly the given list; an empty list empties
     * it.
     */
    fun update(data: List<GlobalRegionBean>) {
        delete()
        insert(data)
    }

    /**
     * REPLACE lets a later row with the same location overwrite an earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<GlobalRegionBean>)

    @Query("delete from old_globalregionbean")
    fun delete()

    @Query("select * from old_globalregionbean")
    fun query(): List<GlobalRegionBean>

    @Query("select * from old_globalregionbean")
    fun queryLiveData(): LiveData<List<GlobalRegionBean>>

    /**
     * Returns null when no row has this location.
     */
    @Query("select * from old_globalregionbean where location = :location")
    fun queryGlobalRegionByIso2(location: String): GlobalRegionBean?

    @Query("select * from old_globalregionbean where regionName = :name")
    fun queryByName(name: String): GlobalRegionBean?

    @Query("select * from old_globalregionbean where location != :location")
    fun queryWithoutLocationLiveData(location: String): LiveData<List<GlobalRegionBean>>
}
