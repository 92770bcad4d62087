/*
 * Room DAO over LanguageBean, with whole-table reads as a list or as LiveData, REPLACE inserts,
 * and deletes of the given rows matched by languageKey.
 */
package com.ixvonia.ui.common.data.global.language

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LanguageDao {

    @Query("SELECT * FROM LanguageBean")
    fun query(): List<LanguageBean>?

    @Query("SELECT * FROM LanguageBean")
    fun queryToData(): LiveData<List<LanguageBean>>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<LanguageBean>)

    @Delete(entity = LanguageBean::class)
    fun delete(data: List<LanguageBean>)

    /**
     * Reads every row, deletes those rows, then inserts data, all in one transaction; a null
     * result from query skips the delete.
     */
    @Transaction
    fun update(data: List<LanguageBean>) {
        query()?.let {
            delete(it)
        }
        insert(data)
    }

}
