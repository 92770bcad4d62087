/*
 * Room DAO for SalesBean rows, filtered by language and optionally by country, with plain,
 * nullable and LiveData readers. update swaps the rows of one language and country pair for a new
 * list.
 */
package com.ixvonia.sdk.db.data.sales

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SalesDao {
    @Query("SELECT * FROM SalesBean WHERE language = :lang")
    fun query(lang: String):List<SalesBean>

    @Query("SELECT * FROM SalesBean WHERE language = :lang and country = :iso2")
    fun query(lang: String, iso2: String):List<SalesBean>

    @Query("SELECT * FROM SalesBean WHERE language = :lang and country = :iso2")
    fun queryAll(lang: String, iso2: String):List<SalesBean>?

    @Query("SELECT * FROM SalesBean WHERE language = :lang and country = :iso2")
    fun queryLiveData(lang: String, iso2: String):LiveData<List<SalesBean>?>

    /**
     * Room re-emits this LiveData whenever the SalesBean table changes, so observers follow the
     * inserts and deletes made by update.
     */
    @Query("SELECT * FROM SalesBean WHERE language = :lang")
    fun queryLiveData(lang: String):LiveData<List<SalesBean>?>

    @Query("SELECT * FROM SalesBean WHERE id = :goodsId and language = :lang")
    fun query2(goodsId: String, lang: String):SalesBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SalesBean>)

    @Delete
    fun delete(data: List<SalesBean>)

    @Query("DELETE FROM SalesBean")
    fun deleteAll()

    /**
     * Runs as three separate calls. When queryAll returns null the delete is skipped and only the
     * insert happens. Rows in data that clash on the primary key replace the stored ones.
     */
    fun update(data: List<SalesBean>, lang: String, iso2: String){
        queryAll(lang, iso2)?.apply {
            delete(this)
        }
        insert(data)
    }

}
