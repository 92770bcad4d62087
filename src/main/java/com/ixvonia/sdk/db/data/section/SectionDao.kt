/*
 * Reads and writes the key/value rows of t_section, one row per key.
 */
package com.ixvonia.sdk.db.data.section

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SectionDao {

    /**
     * Bulk
     * @param sectionList
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sectionList: List<Section>)

    /**
     * key is the primary key, so at most one row matches.
     */
    @Query("SELECT * FROM t_section where `key` = :key")
    fun querySectionIdByKey(key: String): Section?

    @Query("select * from t_section where `key` = :key")
    fun queryLiveData(key: String): LiveData<Section>

    /**
     * Bulk
     * @param sectionList
     */
    @Delete
    fun delete(sectionList: List<Section>)

    /**
     * Clears every row, unlike delete(list), which removes only the given rows by key.
     */
    @Query("Delete from t_section")
    fun delete()

    /**
     * Replaces the whole table with sectionList, so keys absent from it are removed. An empty list
     * leaves the table empty.
     */
    fun update(sectionList: List<Section>) {
        delete()
        insert(sectionList)
    }
}
