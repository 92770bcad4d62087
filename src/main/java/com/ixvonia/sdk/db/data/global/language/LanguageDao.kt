/*
 * Room DAO for language_table, with blocking reads, an observable LiveData read and a full
 * replace.
 */
package com.ixvonia.sdk.db.data.global.language

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LanguageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<LanguageBean>)

    @Query("SELECT * FROM language_table")
    fun query(): List<LanguageBean>?

    @Query("SELECT * FROM language_table")
    fun queryToData(): LiveData<List<LanguageBean>>

    @Delete
    fun delete(data: List<LanguageBean>)

    /**
     * Delete and insert share one transaction, so rows missing from data vanish and readers never
     * see the table empty in between.
     */
    @Transaction
    fun update(data: List<LanguageBean>) {
        query()?.let { delete(it) }
        insert(data)
    }
}
