/*
 * Room entity holding at most one nullable string value per parameter code.
 */
package com.ixvonia.sdk.db.data.vpn

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vpn_query_parameter_device")
data class VPNQueryParaDeviceBean(
        @PrimaryKey @ColumnInfo(name = "param_code") val paramCode: String,
        @ColumnInfo(name = "param_value") val paramValue: String?
)
