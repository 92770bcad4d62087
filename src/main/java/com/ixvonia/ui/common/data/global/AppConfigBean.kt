/*
 * Room entity with one string column, r, as its primary key.
 */
package com.ixvonia.ui.common.data.global

import androidx.room.Entity

@Entity(primaryKeys = ["r"])
data class AppConfigBean(val r: String)
