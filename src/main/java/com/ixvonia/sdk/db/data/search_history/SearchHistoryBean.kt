package com.ixvonia.sdk.db.data.search_history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 当前用户-搜索历史bean
 *
 */
@Entity(tableName = "search_country_history")
data class SearchHistoryBean(
    @ColumnInfo var iso2: String,
    @ColumnInfo var isRegion: Boolean = false,
    @PrimaryKey(autoGenerate = true) val mid: Int = 0,

    @ColumnInfo var searchKey: String? = null,
    @ColumnInfo var searchKeyType: String? = null,
    @ColumnInfo var searchValue: String? = null
)
