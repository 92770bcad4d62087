/*
 * Keeps key-value rows in the section table, read by key once or as LiveData; update replaces the
 * whole table with a new list in one transaction.
 */
package com.ixvonia.ui.common.data.section

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SectionDao {
    @Query("SELECT * FROM section WHERE `key`= :key")
    fun querySectionIdByKey(key: String?): Section?

    @Query("SELECT * FROM section WHERE `key`= :key")
    fun queryLiveData(key: String?): LiveData<Section?>?

    @Delete
    fun delete(sectionList: List<Section>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sectionList: List<Section>)

    @Query("DELETE FROM section")
    fun delete()

    /**
     * Clearing first drops keys absent from the list: rows a, b updated with b, c leave only b, c.
     */
    @Transaction
    fun update(sectionList: List<Section>) {
        delete()
        insert(sectionList)
    }
}
