package com.ixvonia.ui.common.data.section

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 数据库Section表
 */
@Entity(tableName = "section")
data class Section(@PrimaryKey val key: String, val value: String?)
