/*
 * Room entity for one region row, keyed by the location code with an optional name.
 */
package com.ixvonia.sdk.db.data.global.region

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 *
 * 全球区域数据库Bean
 */
@Entity(tableName = "global_region_table")
data class GlobalRegionBean(
    /**
     * 国家简称
     */
    @PrimaryKey
    val location: String,
    /**
     * 国家名称
     */
    var regionName: String? = null,
) {
    @Ignore
    constructor(location: String) : this(location, null)
}
