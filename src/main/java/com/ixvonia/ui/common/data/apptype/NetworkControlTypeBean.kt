/*
 * Room row for one network-control app type, keyed by type, with an optional LangBean list.
 */
package com.ixvonia.ui.common.data.apptype

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.ixvonia.ui.common.data.LangBean

@Entity
data class NetworkControlTypeBean(
        @PrimaryKey val type: String,
        val lang: List<LangBean>?
)
