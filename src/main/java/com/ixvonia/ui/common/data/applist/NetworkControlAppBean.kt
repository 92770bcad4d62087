/*
 * Room table row describing one network-control app, keyed by appId, with every other field
 * nullable.
 */
package com.ixvonia.ui.common.data.applist

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.ixvonia.ui.common.data.LangBean

@Entity
data class NetworkControlAppBean(
        @PrimaryKey val appId: String,
        val tag: String?,
        val type: String?,
        val imageUrl: String?,
        val lang: List<LangBean>?
)
