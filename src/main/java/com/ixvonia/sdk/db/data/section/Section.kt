/*
 * Room row in t_section that maps a unique string key to an optional value.
 */
package com.ixvonia.sdk.db.data.section

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_section")
data class Section(@PrimaryKey
                   @ColumnInfo val key: String,
                   @ColumnInfo val value: String?
)
