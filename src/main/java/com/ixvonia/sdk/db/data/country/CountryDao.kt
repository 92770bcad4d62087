/*
 * Room DAO for the country table in which nearly every query filters by langType. Cursor methods
 * return raw rows, while suspend and list methods map rows to CountryBean. Searches match the key
 * as a substring of firstChar, pinyin and sometimes telprex. update swaps all rows of one language
 * in one transaction.
 */
package com.ixvonia.sdk.db.data.country

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CountryDao{
    /**
     * 游标查询
     */
    @Query("select * from country where show_flag = 1 and _id IN (:iso2List) and langType = :langType")
    fun queryCountryWithIsoListToCursor(langType: String, iso2List: List<String>): Cursor

    /**
     * The key is wrapped as '%' || key || '%', so a key of "ch" matches any firstChar or pinyin
     * that contains ch.
     */
    @Query("select * from country where show_flag = 1 and _id IN (:iso2List) and langType = :langType and (firstChar like '%' || :searchKey || '%' or pinyin like '%' || :searchKey || '%') order by firstChar")
    fun queryCountryWithIsoListByKeyToCursor(langType: String, iso2List: List<String>, searchKey: String): Cursor

    @Query("select * from country where show_flag = 1 and hasTelPrex = 1 and langType = :langType")
    fun queryCountryHasTelprexToCursor(langType: String): Cursor

    /**
     * Unlike the name-only searches, this one also matches the key inside telprex, so typing
     * digits finds a country by its prefix.
     */
    @Query("select * from country where show_flag = 1 and hasTelPrex = 1 and langType = :langType and (firstChar like '%' || :searchKey || '%' or pinyin like '%' || :searchKey || '%'" +
            " or telprex like '%' || :searchKey || '%') order by firstChar")
    fun queryCountryHasTelprexByKeyToCursor(langType: String, searchKey: String): Cursor

    @Query("select * from country where show_flag = 1 and langType = :langType and (firstChar like '%' || :searchKey || '%' or firstChar like '%' || :searchKey || '%' or pinyin like '%' || :searchKey || '%') order by firstChar")
    fun queryCountryWithShowByKeyToCursor(langType: String, searchKey: String): Cursor

    /**
     * iso is matched as a substring of _id; a null iso makes that LIKE term null, so only the
     * firstChar and pinyin terms can select a row.
     */
    @Query("select * from country where show_flag = 1 and langType = :langType and (firstChar like '%' || :searchKey || '%' or pinyin like '%' || :searchKey || '%' or _id like '%' || :iso || '%') order by firstChar")
    fun queryCountryWithShowByKeyToCursor(langType: String, searchKey: String, iso: String?): Cursor

    @Query("select * from country where show_flag = 1 and langType = :langType")
    fun queryCountryWithShowToCursor(langType: String): Cursor

    /**
     * IS NOT, unlike !=, keeps rows whose _id is null.
     */
    @Query("select * from country where show_flag = 1 and _id IS NOT :iso and langType = :langType")
    fun queryCountryWithShowToCursorWithoutLocal(langType: String, iso: String): Cursor

    /**
     * 直接查询
     */
    @Query("select * from country where isHot = 1 and _id IN (:iso2List) and langType = :langType order by _id desc")
    suspend fun queryCountryWithIsoList(langType: String, iso2List: List<String>): List<CountryBean>

    /**
     * Sorting is ascending on isHot and then firstChar, so rows with a lower isHot come first.
     */
    @Query("select * from country where (firstChar like '%' || :searchKey || '%' or pinyin like '%' || :searchKey || '%' or telprex like '%' || :searchKey || '%') and show_flag = '1' and langType = :langType order by isHot, firstChar")
    suspend fun searchByKey(langType: String, searchKey: String): List<CountryBean>


    @Query("select * from country where show_flag = 1 and hasTelPrex = 1 and langType = :langType")
    fun queryCountryHasTelprexToList(langType: String): List<CountryBean>

    @Query("select * from country")
    fun getAllCountry(): List<CountryBean>

    @Query("select * from country where _id = :iso2 and langType = :langType")
    fun queryCountryByIso2WithLangType(iso2: String, langType: String): CountryBean?

    @Query("select * from country where countryName = :countryName and langType = :langType")
    fun queryCountryByNameWithLangType(countryName: String, langType: String): CountryBean?

    @Query("select * from country where langType = :langType")
    fun queryCountryWithLangTypeToList(langType: String): List<CountryBean>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertList(list: List<CountryBean>)

    @Delete
    fun delete(list: List<CountryBean>)

    /**
     * Deletes every row of the language and inserts the new list in one transaction, so a failure
     * keeps the old rows; duplicate keys are skipped by IGNORE, not aborted.
     */
    @Transaction
    fun update(list: List<CountryBean>, langType: String) {
        queryCountryWithLangTypeToList(langType)?.let {
            this.delete(it)
        }
        this.insertList(list)
    }
}
