/*
 * Room DAO for the country table. update replaces all stored rows of one langType with a new list
 * after dropping entries whose iso2 is "CN". The queries then read rows of a langType sorted by
 * firstChar, filtered by coverFlag 'Y', a set of iso2 codes, a non-null telprex or a substring of
 * countryName. SQLite LIKE ignores ASCII case, so the key "chi" matches "China". Callers must
 * close the Cursor results.
 */
package com.ixvonia.ui.common.data.country

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CountryDao {
    @Transaction
    fun update(list: MutableList<CountryBean>, langType: String) {
        // The existing rows for this langType are deleted by primary key, so the set is replaced
        // rather than merged.
        val countryList: List<CountryBean>? = queryCountryWithLangTypeToList(langType)

        countryList?.let { delete(it) }
        // 去掉所有 iso2 为 CN 的国家
        val it = list.iterator()
        while (it.hasNext()) {
            if (it.next().iso2 == "CN") {
                it.remove()
            }
        }
        // This insert runs in the same transaction as the delete, and rows with a null _id get new
        // generated keys.
        insertList(list)
    }

    /**
     * 插入
     */
    @Insert
    fun insertList(list: List<CountryBean>)

    /**
     * 删除
     */
    @Delete
    fun delete(list: List<CountryBean>)

    /**
     * 查询
     */
    @Query("SELECT * FROM country")
    fun getAllCountry(): List<CountryBean>

    /**
     * 查询
     */
    @Query("SELECT * FROM country  WHERE langType = :langType ORDER BY firstChar ASC")
    fun queryCountryWithLangTypeToList(langType: String): List<CountryBean>?

    /**
     * 查询需要显示出来的国家
     */
    @Query("SELECT * FROM country WHERE langType = :langType AND coverFlag = 'Y' ORDER BY firstChar ASC")
    fun queryCountryWithShowToCursor(langType: String): Cursor

    /**
     * 按关键字模糊查询需要显示出来的国家
     */
    @Query("SELECT * FROM country WHERE langType = :langType AND coverFlag = 'Y' AND countryName LIKE '%'||:searchKey||'%' ORDER BY firstChar ASC")
    fun queryCountryWithShowByKeyToCursor(langType: String, searchKey: String): Cursor

    /**
     * 按关键字模糊查询需要显示出来的国家，排除传入的国家
     */
    @Query("SELECT * FROM country WHERE langType = :langType AND coverFlag = 'Y' AND NOT iso2 = :iso AND countryName LIKE '%'||:searchKey||'%' ORDER BY firstChar ASC")
    fun queryCountryWithShowByKeyToCursor(
        langType: String,
        searchKey: String,
        iso: String,
    ): Cursor

    /**
     * 获取国家信息
     * 传入本地国家的iso 例:cn
     * 排除本地国家，根据ID排序
     */
    @Query("SELECT * FROM country WHERE langType = :langType AND coverFlag = 'Y' AND NOT iso2 = :iso ORDER BY _id ASC")
    fun queryCountryWithShowToCursorWithoutLocal(
        langType: String,
        iso: String
    ): Cursor

    /**
     * 根据iso2列表按关键字模糊查询
     */
    @JvmSuppressWildcards
    @Query("SELECT * FROM country WHERE langType = :langType AND iso2 IN (:iso2List) AND countryName LIKE '%'||:searchKey||'%' ORDER BY firstChar ASC")
    fun queryCountryWithIsoListByKeyToCursor(langType: String, iso2List: List<String>, searchKey: String): Cursor

    @JvmSuppressWildcards
    @Query("SELECT * FROM country WHERE langType = :langType AND iso2 IN (:iso2List) ORDER BY firstChar ASC")
    fun queryCountryWithIsoListToCursor(langType: String, iso2List: List<String>): Cursor

    /**
     * Suspend version of the iso2-list query, which Room runs off the calling thread and which
     * returns a list instead of a Cursor.
     */
    @JvmSuppressWildcards
    @Query("SELECT * FROM country WHERE langType = :langType AND iso2  IN  (:iso2List)  ORDER BY firstChar ASC")
    suspend fun queryCountryWithIsoList(langType: String, iso2List: List<String>): List<CountryBean>

    /**
     * Only rows with a non-null telprex are returned, and coverFlag is not checked.
     */
    @Query("SELECT * FROM country WHERE langType = :langType AND telprex IS NOT NULL ORDER BY firstChar ASC")
    fun queryCountryHasTelprexToCursor(langType: String): Cursor

    @Query("SELECT * FROM country WHERE langType = :langType AND telprex IS NOT NULL AND countryName LIKE '%'||:searchKey||'%' ORDER BY firstChar ASC")
    fun queryCountryHasTelprexByKeyToCursor(langType: String, searchKey: String): Cursor

    /**
     * If several rows share iso2 and langType, Room returns the first row it reads.
     */
    @Query("SELECT * FROM country WHERE iso2 = :iso2 AND langType = :langType")
    fun queryCountryByIso2WithLangType(iso2: String, langType: String): CountryBean

    @Query("SELECT * FROM country WHERE langType = :langType AND countryName = :countryName ")
    fun queryCountryByNameWithLangType(countryName: String, langType: String): CountryBean

    @Query("SELECT * FROM country WHERE  langType = :langType AND telprex IS NOT NULL ORDER BY firstChar ASC")
    fun queryCountryHasTelprexToList(langType: String): List<CountryBean>

    /**
     * Unlike the other key searches, this one ignores coverFlag and returns at most 20 rows; a "%"
     * or "_" inside searchKey acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM country WHERE  langType = :langType AND countryName LIKE '%'||:searchKey||'%' ORDER BY firstChar ASC LIMIT 20")
    suspend fun searchByKey(langType: String, searchKey: String): List<CountryBean>
}
