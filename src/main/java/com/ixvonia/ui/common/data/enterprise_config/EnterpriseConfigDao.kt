/*
 * Room DAO for the country config table. It offers lookups by iso2 and langType, and cursor
 * queries for country search. Its update method replaces the stored list with a new one, minus CN
 * rows.
 */
package com.ixvonia.ui.common.data.enterprise_config

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface EnterpriseConfigDao {

    /**
     * 查询数据库
     */
    @Query("select * from enterprise_config_table")
    fun query(): List<EnterpriseConfigBean>?

    /**
     * 用于搜索国家
     */
    @Query("select * from enterprise_config_table where langType=:langType")
    fun queryToCursor( langType:String): Cursor?

    /**
     * 用于搜索国家
     */
    @Query("select * from enterprise_config_table where iso2 =:iso2")
    suspend fun queryCountryByIso2Async(iso2: String): EnterpriseConfigBean?

    /**
     * 用于搜索国家
     */
    @Query("select * from enterprise_config_table where iso2 =:iso2")
    fun queryCountryByIso2(iso2: String): EnterpriseConfigBean?

    /**
     * 用于搜索国家
     */
    @Query("select * from enterprise_config_table where iso2=:iso2 and langType=:langType")
    fun queryCountryByIso2WithLangType( iso2: String,langType:String): EnterpriseConfigBean?

    /**
     * 用于搜索国家
     */
    @Query("select * from enterprise_config_table where langType=:langType and (countryName like :searchKey or iso2 like :searchKey or pinyin like :searchKey)")
    fun queryByKeyToCursor( langType:String, searchKey: String): Cursor?

    /**
     * 删除指定数据
     */
    @Delete
    fun delete(list:List<EnterpriseConfigBean>)

    /**
     * REPLACE only collides on _id, so rows passed with a null _id always get fresh keys and are
     * added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<EnterpriseConfigBean>)

    @Transaction
    fun update(data: List<EnterpriseConfigBean>){
        // Clearing every stored row first makes update a full replace rather than a merge, and the
        // transaction rolls back the delete if the insert fails.
        query()?.let {
            delete(it)
        }
        val tempList = arrayListOf<EnterpriseConfigBean>()
        data.forEach {
            // Only rows whose iso2 is exactly "CN" are dropped; a null iso2 is kept, since null !=
            // "CN".
            if(it.iso2!="CN"){
                tempList.add(it)
            }
        }
        // If every row was filtered out, the insert is skipped and the table stays empty after the
        // delete.
        if(tempList.isNotEmpty()){
            insert(tempList)
        }
    }

}
