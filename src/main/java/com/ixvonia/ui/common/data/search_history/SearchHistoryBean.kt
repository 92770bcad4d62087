/*
 * Room entity for one search history entry. An entry inserted with mid 0 gets a generated mid, so
 * a higher mid means newer, and the DAO sorts by mid descending. SerializedName affects only Gson,
 * not Room column names.
 */
package com.ixvonia.ui.common.data.search_history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "search_history")
data class SearchHistoryBean(
    @SerializedName("country_iso2")
    var iso2: String,
    @SerializedName("is_multi_region")
    var isRegion: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    val mid: Int = 0,
    @SerializedName("search_key")
    var searchKey: String? = null,
    //搜索历史类型 COUNTRY DATA
    @ColumnInfo(name = "search_key_type")
    var searchKeyType: String? = null,
    //关键字
    @ColumnInfo(name = "search_value")
    var searchValue: String? = null,
)
