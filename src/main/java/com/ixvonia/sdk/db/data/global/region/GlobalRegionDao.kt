/*
 * Room DAO for global_region_table with LiveData reads, lookups by location or name, and a full
 * replace.
 */
package com.ixvonia.sdk.db.data.global.region

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GlobalRegionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<GlobalRegionBean>)

    /**
     * Room's LiveData reads re-run whenever the table changes; the plain reads are one-shot.
     */
    @Query("SELECT * FROM global_region_table")
    fun query(): List<GlobalRegionBean>?

    @Query("SELECT * FROM global_region_table")
    fun queryLiveData(): LiveData<List<GlobalRegionBean>>?

    @Query("SELECT * FROM global_region_table WHERE location!=:location")
    fun queryWithoutLocationLiveData(location: String): LiveData<List<GlobalRegionBean>>?

    @Query("SELECT * FROM global_region_table LIMIT :limitSize")
    fun queryLiveData(limitSize: Int): LiveData<List<GlobalRegionBean>>?

    @Query("SELECT * FROM global_region_table WHERE location==:location limit 1")
    fun queryGlobalRegionByIso2(location: String): GlobalRegionBean?

    @Query("DELETE FROM global_region_table")
    fun delete()

    /**
     * Null when no row matches; duplicate names return one row, none chosen by order.
     */
    @Query("SELECT * FROM global_region_table WHERE regionName==:name limit 1")
    fun queryByName(name: String): GlobalRegionBean?

    fun update(data: List<GlobalRegionBean>) {
        // Empties the table, then inserts data, so rows absent from data are dropped.
        delete()
        insert(data)
    }
}
