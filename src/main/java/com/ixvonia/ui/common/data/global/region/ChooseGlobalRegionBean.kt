/*
 * Defines a Room row in old_chooseglobalregionbean, keyed by a unique location, with a regionName
 * that stays null unless given.
 */
package com.ixvonia.ui.common.data.global.region

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "old_chooseglobalregionbean")
data class ChooseGlobalRegionBean(
    @PrimaryKey val location: String,
    var regionName: String? = null
){
    @Ignore
    constructor(location: String) : this(location, null)

    override fun toString(): String {
        return "ChooseGlobalRegionBean(location=$location, regionName=$regionName)"
    }
}
