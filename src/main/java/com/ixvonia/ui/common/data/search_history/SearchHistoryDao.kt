/*
 * Keeps a short, newest-first search history in Room. Each update rebuilds the table in one
 * transaction. It reads all rows newest first and deletes them, then drops entries matching the
 * new country code or value. Finally it puts the new entry in front and writes back at most six.
 * Readers observe the newest six, or the newest five of one type.
 */
package com.ixvonia.ui.common.data.search_history

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SearchHistoryBean>)

    @Delete
    fun delete(data: List<SearchHistoryBean>)

    @Query("SELECT * from search_history order by mid desc limit 6 ")
    fun queryLiveData(): LiveData<List<SearchHistoryBean>>

    @Query("SELECT * from search_history where search_key_type =:type order by mid desc limit 5 ")
    fun queryCountryLiveData(type: String = "COUNTRY"): LiveData<List<SearchHistoryBean>>

    //放入一个事务中
    @Transaction
    open fun update(
        iso2: String,
        isRegion: Boolean = false,
        searchKey: String? = null,
        searchKeyType: String = "COUNTRY",
        searchValue: String? = null
    ) {
        query()?.run {
            delete(this)
            val data = this as ArrayList<SearchHistoryBean>
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Drops an old entry with the same non-empty iso2 or the same non-empty
                // searchValue, so a repeated search moves to the front instead of duplicating.
                if ((iso2.isNotEmpty() && next.iso2 == iso2) || (!searchValue.isNullOrEmpty() && searchValue == next.searchValue)) {
                    iterator.remove()
                }
            }
            data.add(
                0, SearchHistoryBean(iso2, isRegion, 0, searchKey, searchKeyType, searchValue)
            )
            val list = if (data.size > 6) {
                data.subList(0, 6)
            } else {
                data
            }
            // Old rows keep their mids, and the new entry's mid 0 makes Room assign one above
            // them, so it sorts first. For example, six stored entries with no match become seven,
            // and the oldest is cut.
            insert(list)
        } ?: insert(
            listOf(
                SearchHistoryBean(
                    iso2,
                    isRegion,
                    0,
                    searchKey,
                    searchKeyType,
                    searchValue
                )
            )
        )
    }

    @Query("SELECT * FROM search_history order by mid desc")
    fun query(): List<SearchHistoryBean>?

    @Query("DELETE from search_history")
    fun deleteAll()

    @Query("SELECT * FROM search_history  where search_key_type =:type order by mid desc limit 1")
    fun queryRecentCountry(type: String = "COUNTRY"): SearchHistoryBean?
}
