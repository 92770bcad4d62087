/*
 * Room access to the tb_goods table of GoodsBean rows. Most reads come in an unfiltered form and a
 * form narrowed by lang and imei, where imei defaults to "default". LiveData forms re-emit when
 * the table changes, and List forms return one snapshot. update and updateItem each combine a
 * filtered read, a delete of those rows and an insert.
 */
package com.ixvonia.ui.common.data.goods

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.ixvonia.ui.common.data.StringArrayConverters

@Dao
@TypeConverters(StringArrayConverters::class)
interface GoodsDao {

    /**
     * REPLACE makes a bean whose primary key is already stored overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<GoodsBean>)

    @Delete
    fun delete(data:List<GoodsBean>)

    @Query("select * from tb_goods")
    fun queryAllLiveData(): LiveData<List<GoodsBean>>?
    @Query("select * from tb_goods where lang = :lang and imei = :imei")
    fun queryAllLiveData(lang: String, imei: String = "default"): LiveData<List<GoodsBean>>?

    @Query("select * from tb_goods")
    fun queryAll(): List<GoodsBean>?
    @Query("select * from tb_goods where lang = :lang and imei = :imei")
    fun queryAll(lang: String, imei: String = "default"): List<GoodsBean>?

    @Query("delete from tb_goods")
    fun deleteAll()

    /**
     * Only rows with one of these three status values count as available.
     */
    @Query("select * from tb_goods where status in ('VALID', 'IN_USING', 'NOT_ACTIVATED')" )
    fun queryAvailableLiveData(): LiveData<List<GoodsBean>>?
    @Query("select * from tb_goods where lang = :lang and imei = :imei and status in ('VALID', 'IN_USING', 'NOT_ACTIVATED')")
    fun queryAvailableLiveData(lang: String, imei: String = "default"): LiveData<List<GoodsBean>>?

    @Query("select * from tb_goods  where mfgSetmealCodes = :relationId")
    fun queryGoods(relationId:String): LiveData<GoodsBean>
    @Query("select * from tb_goods  where mfgSetmealCodes = :relationId and lang = :lang and imei = :imei")
    fun queryGoods(lang: String, relationId:String, imei: String = "default"): LiveData<GoodsBean>

    /**
     * Each id becomes one IN entry, and a row matches only if its mfgSetmealCodes equals an id
     * exactly.
     */
    @Query("select * from tb_goods  where mfgSetmealCodes in (:relationIds)")
    fun queryAllItem(relationIds:List<String>): List<GoodsBean>?
    @Query("select * from tb_goods  where mfgSetmealCodes in (:relationIds) and lang = :lang and imei = :imei")
    fun queryAllItem(lang: String, imei: String = "default", relationIds:List<String>): List<GoodsBean>?


    // Replaces the stored goods: removes the current rows, then inserts the new ones.
    @Transaction
    fun update(data: List<GoodsBean>, lang: String, imei: String = "default") {
        // The delete and the insert run in one transaction, so readers never see the table empty.
        queryAll(lang, imei)?.run {
            // Only rows for this lang and imei are removed, so rows for other languages or devices
            // stay.
            delete(this)
        }
        insert(data)
    }

    // Same as update, limited to the rows matching the given relation ids.
    fun updateItem(data: List<GoodsBean>, lang: String, imei: String = "default", relationIds:List<String>) {
        // With relationIds ["A","B"], only stored rows coded A or B for this lang and imei are
        // removed before data is inserted.
        queryAllItem(lang, imei, relationIds)?.run {
            delete(this)
        }
        insert(data)
    }
}
