/*
 * Gives Room access to the exclusive goods table, keyed by language. It reads rows as a plain list
 * or as observable LiveData, inserts rows that overwrite any existing row with the same goodsId,
 * deletes rows, and replaces one language's rows inside a transaction.
 */
package com.ixvonia.sdk.db.data.goods

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExclusiveGoodsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<ExclusiveGoodsBean>)

    @Query("select * from exclusive_goods_list where lang = :lang")
    fun queryLiveData(lang: String): LiveData<List<ExclusiveGoodsBean>>

    @Query("select * from exclusive_goods_list where lang = :lang")
    fun query(lang: String): List<ExclusiveGoodsBean>?

    @Delete
    fun delete(data: List<ExclusiveGoodsBean>)

    @Query("DELETE FROM exclusive_goods_list")
    fun deleteAll()

    @Transaction
    fun update(data: List<ExclusiveGoodsBean>, lang: String) {
        val test = query(lang)
        if (test != null) {
            delete(test)
        }
        insert(data)
    }
}
