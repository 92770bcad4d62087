/*
 * Defines a Room row in old_globalregionbean, keyed by a unique location, with a regionName left
 * null unless passed in.
 */
package com.ixvonia.ui.common.data.global.region

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "old_globalregionbean")
data class GlobalRegionBean(
    @PrimaryKey val location: String,
    var regionName: String? = null
){
    @Ignore
    constructor(location: String) : this(location, null)

    override fun toString(): String {
        return "GlobalRegionBean(location=$location, regionName=$regionName)"
    }
}
