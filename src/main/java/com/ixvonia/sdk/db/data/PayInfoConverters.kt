/*
 * Room type converters that store a single PayInfo object as a JSON string column and parse it
 * back by its class, with null mapped to null.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.PayInfo
import com.ixvonia.sdk.utils.GsonUtils

class PayInfoConverters {
    @TypeConverter
    fun stringToOrder(json: String?): PayInfo? {
        return if (json != null) GsonUtils.fromJson<PayInfo>(json, PayInfo::class.java) else null
    }

    @TypeConverter
    fun orderToString(orderList: PayInfo?): String? {
        return if (orderList != null) GsonUtils.toJson(orderList) else null
    }
}
