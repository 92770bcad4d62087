/*
 * Room entity for global_config, holding one row per location string. sensorsMap is stored through
 * MapConverters.
 */
package com.ixvonia.sdk.db.data.global

import androidx.room.Entity
import com.ixvonia.sdk.db.data.MapConverters
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "global_config")
data class GlobalBean(
    @PrimaryKey(autoGenerate = false)
    val location: String,
    var countryName: String? = "",
    @TypeConverters(MapConverters::class)
    var sensorsMap: Map<String, String>? = null,
    var section_id: String? = null,
    var streamNo: String? = null
) {
    // Builds a bean without a country name
    @Ignore
    constructor(
        location: String,
        sensorsMap: Map<String, String>? = null,
        section_id: String? = null,
        streamNo: String? = null
    ) : this(location, null, sensorsMap, section_id, streamNo)
}
