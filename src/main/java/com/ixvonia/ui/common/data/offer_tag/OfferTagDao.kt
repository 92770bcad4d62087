/*
 * Room DAO that reads offer tags per language, once or as LiveData, and replaces a language's rows
 * atomically in update.
 */
package com.ixvonia.ui.common.data.offer_tag

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface OfferTagDao {
    @Query("select * from offer_tag where lang=:lang")
    @Transaction
    fun queryAll(lang: String): List<OfferTagBean>?

    @Query("select * from offer_tag where lang=:lang")
    @Transaction
    fun queryAllLiveData(lang: String): LiveData<List<OfferTagBean>>

    /**
     * REPLACE overwrites rows whose mid already exists, and a null mid gets a generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(data: List<OfferTagBean>)

    @Delete
    @Transaction
    fun deleteAll(data: List<OfferTagBean>)

    // Replaces all stored tags of the given language with the new data
    @Transaction
    fun update(lang: String, data: List<OfferTagBean>) {
        // Old rows are read first so that delete can match them by mid.
        val all = queryAll(lang)
        all?.let {
            deleteAll(it)
        }
        insert(data)
    }
}
