/*
 * Room DAO for the per-language UsingGoodsBean rows, which reads them once or as LiveData and
 * replaces them inside a transaction.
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
interface UsingGoodsDao {
    /**
     * REPLACE overwrites any existing row with the same lang instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: UsingGoodsBean)

    @Delete()
    fun delete(bean: UsingGoodsBean)

    @Query("DELETE FROM UsingGoodsBean")
    fun deleteAll()

    @Query("SELECT * FROM UsingGoodsBean WHERE lang = :lang")
    fun queryLiveData(lang: String): LiveData<UsingGoodsBean>

    @Query("SELECT * FROM UsingGoodsBean WHERE lang = :lang")
    fun query(lang: String): UsingGoodsBean?

    // Replaces the stored entry for the given language with the new bean.
    @Transaction
    fun update(bean: UsingGoodsBean, lang: String) {
        // The row is looked up by the lang argument, not by bean.lang. For example, update(bean
        // with lang "en", "fr") deletes the "fr" row and stores the bean under "en".
        val query = query(lang)
        if (query != null)
            delete(query)
        insert(bean)
    }
}
