/*
 * Room type converters that keep one PayInfo object, not a list, as a JSON string via GsonUtils;
 * despite their names, both methods handle PayInfo and return null for null.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.PayInfo
import com.ixvonia.sdk.utils.GsonUtils

class PayInfoConverters {

    @TypeConverter
    fun stringToOrder(json: String?): PayInfo? {
        return json?.let {
            GsonUtils.fromJson(
                it,
                PayInfo::class.java
            )
        }
    }

    @TypeConverter
    fun orderToString(orderList: PayInfo?): String? {
        return orderList?.let { GsonUtils.toJson(it) }
    }
}
