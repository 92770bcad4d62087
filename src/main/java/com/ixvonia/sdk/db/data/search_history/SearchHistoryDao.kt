package com.ixvonia.sdk.db.data.search_history

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 当前用户-搜索历史表Dao
 *
 */
@Dao
interface SearchHistoryDao {
    @Query("SELECT * FROM search_country_history ORDER BY mid DESC LIMIT 6")
    fun query(): MutableList<SearchHistoryBean>?

    @Query("SELECT * FROM search_country_history ORDER BY mid DESC LIMIT 6")
    fun queryLiveData(): LiveData<List<SearchHistoryBean>>

    @Query("SELECT * FROM search_country_history WHERE searchKeyType = :type ORDER BY mid DESC LIMIT 6")
    fun queryCountryLiveData(type:String="COUNTRY"): LiveData<List<SearchHistoryBean>>

    @Query("SELECT * FROM search_country_history WHERE searchKeyType = :type ORDER BY mid DESC LIMIT 1")
    fun queryRecentCountry(type:String="COUNTRY"): SearchHistoryBean?

    /**
     * 批量删除
     * @param data
     */
    @Delete
    fun delete(data: List<SearchHistoryBean>)

    /**
     * Returns the most recent entry of the given type whose iso2 differs from the given one, or
     * null if there is none.
     */
    @Query("SELECT * FROM search_country_history WHERE searchKeyType = :type and iso2 != :iso2  ORDER BY mid DESC LIMIT 1")
    fun queryRecentCountryWithoutIso2(type:String="COUNTRY",iso2: String): SearchHistoryBean?

    /**
     * 批量插入
     * @param data
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SearchHistoryBean>)

    @Query("DELETE FROM search_country_history")
    fun deleteAll()


    /**
     * The new bean has mid 0, so Room assigns a fresh auto-increment id above all kept rows. That
     * id, not the list order, puts the new entry first in the mid DESC queries.
     */
    fun update(
        iso2: String,
        isRegion: Boolean = false,
        searchKey: String? = null,
        searchKeyType: String = "COUNTRY",
        searchValue: String? = null,
    ){
        var curDataList: List<SearchHistoryBean>? = query()
        if(curDataList != null) {
            run {
                // Rows are removed here and only the final list is inserted again. Rows left out
                // of it, which are the matches and the one trimmed off, therefore disappear from
                // the table.
                delete(curDataList)
                var datalist = curDataList as ArrayList
                val iterator: MutableIterator<SearchHistoryBean> = datalist.iterator()
                while (iterator.hasNext()) {
                    val province = iterator.next()
                    // A row matches by non-empty iso2 or by non-empty searchValue, whatever its
                    // searchKeyType. An empty iso2 never matches.
                    if ((iso2.isNotEmpty() && province.iso2 == iso2)
                        || (searchValue!=null && searchValue.isNotEmpty()
                                && searchValue == province.searchValue)
                    ) {
                        iterator.remove()
                    }
                }
                datalist.add(
                    0,
                    SearchHistoryBean(
                        iso2,
                        isRegion,
                        searchKey = searchKey,
                        searchKeyType = searchKeyType,
                        searchValue = searchValue
                    )
                )
                // For example, six stored rows and no match give seven. subList keeps the new
                // entry and the five newest, and the oldest is dropped.
                if (datalist.size > 6) {
                    curDataList = datalist.subList(0, 6)
                }
            }
        }
        if(curDataList!=null){
            insert(curDataList)
        }else{
            curDataList = listOf(
                SearchHistoryBean(
                    iso2,
                    isRegion,
                    searchKey = searchKey,
                    searchKeyType = searchKeyType,
                    searchValue = searchValue
                )
            )
            insert(curDataList)
        }

    }
}
