/*
 * Room access for low-price rows, which are keyed by lang and groupDicKey. The update method
 * replaces all rows for one language inside one transaction.
 */
package com.ixvonia.sdk.db.data.low_price

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

/**
 * 低价接口
 */

@Dao
interface RecommendLowPriceDao {

    @Query("SELECT * FROM low_price_table WHERE lang = :lang")
    fun queryLiveData(lang: String): LiveData<List<RecommendLowPriceBean>>

    @Query("SELECT * FROM low_price_table WHERE lang = :lang")
    fun query(lang: String): List<RecommendLowPriceBean>?

    @Query("DELETE FROM low_price_table")
    fun deleteAll()

    @Insert
    fun insert(data : List<RecommendLowPriceBean>)

    @Delete
    fun delete(data : List<RecommendLowPriceBean>)

    // 先删除该语言下的旧数据，再插入新数据
    @Transaction
    fun update(data : List<RecommendLowPriceBean>, lang: String) {
        // Old rows go first because a plain insert aborts when it hits an existing lang and
        // groupDicKey pair.
        query(lang = lang)?.let { delete(it) }
        insert(data)
    }
}
