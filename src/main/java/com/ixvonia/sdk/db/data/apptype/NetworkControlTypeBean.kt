/*
 * Maps one app type to a row of networkControlType, keyed by its type string, with an optional
 * list of LangBean entries.
 */
package com.ixvonia.sdk.db.data.apptype

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.db.data.LangBean

@Entity(tableName = "networkControlType")
data class NetworkControlTypeBean(@PrimaryKey @ColumnInfo(name = "type") val type: String,
                                  val lang: List<LangBean>?)
