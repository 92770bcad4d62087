/*
 * Room entity holding one device record keyed by customerId; it is also Parcelable, so the same
 * object can be passed through Android bundles and intents.
 */
package com.ixvonia.ui.common.data.device

import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "mifi_info_table", primaryKeys = ["customerId"])
data class MifiInfoBean(
    var customerId: String,
    var customerName: String?,
    var imei: String,
    var status: String?,
    var createTime: Long,
    var isIsLocked:Boolean,

    var terminalType:String?,

    var iso2:String?,
    var mcc:String?,
    var mnc:String?,

    // 是否在线
    var online :Boolean?

):Parcelable
