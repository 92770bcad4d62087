/*
 * Room DAO for the enterprise_config country table. The cursor queries filter by langType, merge
 * rows that share an iso2 and sort by firstChar. The update method swaps the whole table in one
 * transaction.
 */
package com.ixvonia.sdk.db.data.enterprise_config

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * 管理页面配置的国家信息
 */
@Dao
interface EnterpriseConfigDao {
    @Query("select * from enterprise_config")
    fun query(): List<EnterpriseConfigBean>?

    @Query("""
        select * from enterprise_config where langType = :langType
        group by iso2 order by firstChar
    """)
    fun queryToCursor(langType: String?): Cursor?

    @Query("""
        SELECT * FROM enterprise_config WHERE langType = :langType 
        AND (countryName like :searchKey or firstChar like :searchKey )
        group by iso2 order by firstChar
    """)
    /**
     * searchKey goes to LIKE unchanged, so callers must add their own wildcards, e.g. "A%" matches
     * names or first letters starting with A.
     */
    fun queryByKeyToCursor(langType: String?, searchKey: String?): Cursor?

    @Query("select * from enterprise_config where langType = :langType and iso2 = :iso2")
    fun queryCountryByIso2WithLangType(iso2: String?, langType: String?): EnterpriseConfigBean?

    @Query("select * from enterprise_config where iso2 = :iso2")
    fun queryCountryByIso2(iso2: String?): EnterpriseConfigBean?

    @Query("select * from enterprise_config where iso2 = :iso2")
    suspend fun queryCountryByIso2Async(iso2: String?): EnterpriseConfigBean?

    @Delete
    fun delete(list: List<EnterpriseConfigBean>)

    /**
     * Beans with a null _id get a generated key, and a matching _id replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<EnterpriseConfigBean>)

    @Transaction
    fun update(data: List<EnterpriseConfigBean>) {
        // Deletes every stored row first, so entries absent from data do not survive.
        query()?.let { delete(it) }
        insert(data)
    }
}
