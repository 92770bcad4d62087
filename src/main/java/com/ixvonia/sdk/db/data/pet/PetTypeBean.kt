/*
 * Room table row that maps a petKey to an optional value within a petType.
 */
package com.ixvonia.sdk.db.data.pet

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PetTypeBean(
    @PrimaryKey(autoGenerate = true)
    val mid: Int? = null,
    val petKey: String,
    val petValue: String?,
    val petType: String,
)
