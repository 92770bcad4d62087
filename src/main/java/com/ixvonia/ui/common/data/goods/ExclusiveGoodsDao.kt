/*
 * Reads and writes exclusive_goods rows per language; update first clears the rows of one language
 * and then stores the new list.
 */
package com.ixvonia.ui.common.data.goods

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ExclusiveGoodsDao {
    /**
     * Room re-runs this query and emits a new list whenever exclusive_goods changes.
     */
    @Query("Select * From exclusive_goods Where lang = :lang")
    fun queryLiveData(lang: String): LiveData<List<ExclusiveGoodsBean>>
    @Query("Select * From exclusive_goods Where lang = :lang")
    fun query(lang: String): List<ExclusiveGoodsBean>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<ExclusiveGoodsBean>)

    @Delete
    fun delete(data: List<ExclusiveGoodsBean>)

    @Query("Delete From exclusive_goods")
    fun deleteAll()

    // Replaces the stored goods of the given language with the new list
    fun update(data: List<ExclusiveGoodsBean>, lang: String): Unit = run {
        // Only rows whose lang matches are removed first, so goods missing from the new list
        // disappear.
        query(lang)?.let {
            delete(it)
        }
        // REPLACE overwrites any row with the same goodsId, even one stored under another lang.
        insert(data)
    }
}
