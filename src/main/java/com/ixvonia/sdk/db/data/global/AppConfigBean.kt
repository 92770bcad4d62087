/*
 * Room entity for the app_config table, keyed by one string column.
 */
package com.ixvonia.sdk.db.data.global

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_config")
data class AppConfigBean(
    @PrimaryKey
    val r: String
)
