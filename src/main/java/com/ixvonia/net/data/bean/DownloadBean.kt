package com.ixvonia.net.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign a new key on insert.
 */
@Entity
data class DownloadBean(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val url: String,
    val targetPath: String,
    val tempPath: String,
    val lastModified: String,
    val contentLength: Long
)
