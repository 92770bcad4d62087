/*
 * Stores and reads the recommended lowest-discount rows for each language in Room, and update
 * swaps one language's rows for a new list by deleting the old ones and then inserting.
 */
package com.ixvonia.ui.common.data.low_price

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * DESC:最低折扣 CRUD
 */
@Dao
interface RecommendLowPriceDao {

    @Query("SELECT * FROM t_tab_recommend_low_price_group WHERE lang = :lang")
    fun query(lang: String): List<RecommendLowPriceBean>

    @Query("SELECT * FROM t_tab_recommend_low_price_group WHERE lang = :lang")
    fun queryLiveData(lang: String): LiveData<List<RecommendLowPriceBean>>

    @Query("DELETE FROM t_tab_recommend_low_price_group")
    fun deleteAll(): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<RecommendLowPriceBean>): Unit

    @Delete
    fun delete(data: List<RecommendLowPriceBean>): Unit

    /**
     * Deletes only the rows whose lang matches and then inserts; because groupDicKey alone is the
     * primary key, an incoming row whose key already exists under another lang replaces that row
     * too.
     */
    fun update(data: List<RecommendLowPriceBean>, lang: String): Unit {
        query(lang)?.run {
            delete(this)
        }
        insert(data)
    }

}
