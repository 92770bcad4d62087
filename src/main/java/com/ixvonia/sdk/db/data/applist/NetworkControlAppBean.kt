/*
 * Maps one network-control app to a row of the Room table networkControlApp. Each row is keyed by
 * appId and holds a nullable tag, type, image URL and a list of LangBean entries.
 */
package com.ixvonia.sdk.db.data.applist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.db.data.LangBean

@Entity(tableName = "networkControlApp")
data class NetworkControlAppBean(@PrimaryKey @ColumnInfo(name = "appId") val appId: String,
                                 @ColumnInfo(name = "tag") val tag: String?,
                                 @ColumnInfo(name = "type") val type: String?,
                                 @ColumnInfo(name = "imageUrl") val imageUrl: String?,
                                 val lang: List<LangBean>?)
