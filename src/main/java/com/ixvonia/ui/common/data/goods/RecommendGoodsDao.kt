/*
 * Reads and writes RECOMMEND_GOODS rows per language, and update swaps one language's rows inside
 * a single transaction.
 */
package com.ixvonia.ui.common.data.goods

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RecommendGoodsDao {

    /**
     * A row whose goodsId and lang match an existing row overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<RecommendGoodsBean>)

    // Replaces all stored goods of the given language with the new data
    @Transaction
    fun update(data: List<RecommendGoodsBean>, lang: String) {
        // Deleting first drops goods that are missing from the new list, while rows of other
        // languages stay.
        query(lang)?.also { delete(it) }
        insert(data)
    }

    @Delete
    fun delete(data: List<RecommendGoodsBean>)

    /**
     * Clears rows of every language.
     */
    @Query("DELETE FROM RECOMMEND_GOODS")
    fun deleteAll()

    @Query("SELECT * FROM RECOMMEND_GOODS WHERE lang = :lang")
    fun query(lang: String): List<RecommendGoodsBean>?

    @Query("SELECT * FROM RECOMMEND_GOODS WHERE lang = :lang")
    fun queryLiveData(lang: String): LiveData<List<RecommendGoodsBean>>
}
