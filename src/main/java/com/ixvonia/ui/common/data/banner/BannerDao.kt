/*
 * Room DAO for the banner table. update replaces every row of one lang and position_code with a
 * new list in a single transaction, and both queries read that slice ordered by sequence, once as
 * a plain list and once as LiveData that re-emits when the table changes.
 */
package com.ixvonia.ui.common.data.banner

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BannerDao {

    @Transaction
    fun update(banners: List<BannerBean>, lang: String, positionCode: String) {
        // Deleting before inserting inside @Transaction keeps readers from seeing a half-replaced
        // set, and keeps the default abort-on-conflict @Insert from failing on ids that are
        // already stored.
        val bannerList: List<BannerBean>? = query(lang, positionCode)
        bannerList?.let { delete(it) }
        insert(banners)
    }

    /**
     * 插入
     */
    @JvmSuppressWildcards
    @Insert
    fun insert(banners: List<BannerBean>)

    /**
     * 删除
     */
    @JvmSuppressWildcards
    @Delete
    fun delete(banners: List<BannerBean>)

    /**
     * 删除
     */
    @Query("Delete FROM banner")
    fun delete()

    /**
     * 查询
     */
    @JvmSuppressWildcards
    @Query("SELECT * FROM banner WHERE lang = :lang AND position_code = :positionCode order by sequence")
    fun query(lang: String, positionCode: String): List<BannerBean>?

    /**
     * 查询
     */
    @JvmSuppressWildcards
    @Query("SELECT * FROM banner WHERE lang = :lang AND position_code = :positionCode order by sequence")
    fun queryLiveData(lang: String, positionCode: String): LiveData<List<BannerBean>>
}
