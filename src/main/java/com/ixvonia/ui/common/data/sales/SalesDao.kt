/*
 * Room access to sales_data, filtered by language plus a country code or region flags. The update
 * method swaps out one language/country slice inside a single transaction. It deletes every row
 * that queryAll finds, then inserts the new list, so the delete and the insert commit together.
 * LiveData queries let observers react to those writes.
 */
package com.ixvonia.ui.common.data.sales

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SalesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SalesBean>)

    @Delete
    fun delete(data: List<SalesBean>)

    @Query("SELECT * FROM sales_data WHERE lang_type=:lang and country_iso2= :iso2")
    fun queryAll(lang: String, iso2: String): List<SalesBean>?

    @Query("SELECT * FROM sales_data WHERE lang_type=:lang and goodsId=:goodsId")
    fun query2(goodsId: String, lang: String): SalesBean?

    @Query("SELECT * FROM sales_data WHERE lang_type=:lang  and country_iso2 = :iso2")
    fun query(lang: String, iso2: String): List<SalesBean>?

    @Query("SELECT * FROM sales_data WHERE lang_type=:lang and is_multi_region = 1 and is_login_buy = 0 and is_back_iso_service = 0 and country_iso2 = 'globe'")
    fun query(lang: String): List<SalesBean>?

    //放入一个事务中
    @Transaction
    open fun update(data: List<SalesBean>, lang: String, iso2: String) {
        // If queryAll returns null, nothing is deleted and the insert below still runs.
        queryAll(lang, iso2)?.run {
            delete(this)
        }
        // This runs after the delete, so the slice's old rows are gone and only the given list is
        // added.
        insert(data)
    }

    @Query("DELETE from sales_data")
    fun deleteAll()

    /**
     * Returns one language's rows that are not multi-region, not login-buy and not
     * back-iso-service. The two-argument queryLiveData below ignores iso2 and returns the
     * login-buy rows instead.
     */
    @Query("SELECT * from sales_data  where lang_type =:lang and is_multi_region = 0 and is_login_buy = 0 and is_back_iso_service = 0")
    fun queryLiveData(lang: String): LiveData<List<SalesBean>>?

    @Query("SELECT * from sales_data  where lang_type =:lang and is_login_buy = 1")
    fun queryLoginBuyLiveData(lang: String): LiveData<List<SalesBean>>?
    fun queryLiveData(lang: String, iso2: String): LiveData<List<SalesBean>>? = queryLoginBuyLiveData(lang)
}
