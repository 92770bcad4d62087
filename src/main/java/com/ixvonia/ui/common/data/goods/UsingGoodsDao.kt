/*
 * Room access to the stored goods records, of which there is at most one per language because lang
 * is the primary key; rows are read once or observed through LiveData, and update swaps the row in
 * one transaction.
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
interface UsingGoodsDao {
    @Query("Select * from UsingGoodsBean Where lang = :lang")
    fun query(lang: String): UsingGoodsBean?

    @Query("Select * from UsingGoodsBean Where lang = :lang")
    fun queryLiveData(lang: String): LiveData<UsingGoodsBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: UsingGoodsBean)

    @Delete
    fun delete(bean: UsingGoodsBean)

    @Query(value = "DELETE from UsingGoodsBean")
    fun deleteAll()

    // Replaces the stored entry for the given language with the new bean
    @Transaction
    fun update(bean: UsingGoodsBean,lang: String) {
        // This removes the row found under the lang argument, so if bean.lang is "en" and lang is
        // "fr", the "fr" row goes and the bean is stored under "en".
        query(lang)?.let { delete(it) }
        insert(bean)
    }
}
