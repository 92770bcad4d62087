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
     * LIKE lets key carry % or _ wildcards; among several matches the highest mid wins.
     */
    @Query("SELECT * FROM telnet_history where url_key like :key order by mid desc limit 1")
    fun querySectionIdByKey(key: String): Section?

    @Query("select * from telnet_history where url_key like :key order by mid desc limit 1")
    fun queryLiveData(key: String): LiveData<Section>

    /**
     * Bulk
     * @param sectionList
     */
    @Delete
    fun delete(sectionList: List<Section>)

    @Query("Delete from telnet_history")
    fun delete()

    /**
     * delete() runs before insert(), so the clear never removes the rows just inserted.
     */
    fun update(sectionList: List<Section>) {
        delete()
        insert(sectionList)
    }
}
