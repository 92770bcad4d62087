package com.ixvonia.sdk.db.data.goods

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RecommendGoodsDao {
    @Query("select * from recommend_goods where lang = :lang ORDER BY create_time DESC")
    fun queryLiveData(lang: String): LiveData<List<RecommendGoodsBean>>

    @Query("select * from recommend_goods where lang = :lang ORDER BY create_time DESC")
    fun query(lang: String): List<RecommendGoodsBean>?

    @Insert
    fun insert(data: List<RecommendGoodsBean>)

    @Delete
    fun delete(data: List<RecommendGoodsBean>)

    @Query("DELETE FROM recommend_goods")
    fun deleteAll()

    /**
     * Delete and insert run in one transaction, so queryLiveData observers never see this
     * language's rows gone before the new ones arrive.
     */
    @Transaction
    fun update(data: List<RecommendGoodsBean>, lang: String) {
        val oldSales = query(lang)
        oldSales?.let { delete(it) }
        insert(data)
    }
}
