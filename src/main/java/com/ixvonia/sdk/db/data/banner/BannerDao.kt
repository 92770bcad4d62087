/*
 * Room DAO for banners whose two reads return active rows (status 1) for one language and
 * position, ordered by sequence, either as LiveData that re-emits on table changes or as a list.
 */
package com.ixvonia.sdk.db.data.banner

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface  BannerDao{
    @Query("select * from banners where lang = :lang and position_code = :positionCode and status = 1 order by sequence")
    fun queryLiveData(lang: String, positionCode: String): LiveData<List<BannerBean>>

    @Query("select * from banners where lang = :lang and position_code = :positionCode and status = 1 order by sequence")
    fun query(lang: String, positionCode: String): List<BannerBean>?

    @Insert
    fun insert(banners: List<BannerBean>)

    @Delete
    fun delete(banners: List<BannerBean>)

    /**
     * Replaces a position's active rows for one language; delete and insert share one transaction,
     * so a failing insert rolls back the delete.
     */
    @Transaction
    fun update(banners: List<BannerBean>, lang: String, positionCode: String) {
        query(lang, positionCode)?.let {
            this.delete(it)
        }
        this.insert(banners)
    }

    @Query("delete from banners")
    fun delete()
}
