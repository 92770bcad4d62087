/*
 * Room type converters that store a mutable OfferData list as one JSON string column and read it
 * back through GsonUtils, mapping a null list and a null column to each other.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.utils.GsonUtils

class OfferDataConverters {
    @TypeConverter
    fun stringToOrder(json: String?): MutableList<OfferData>? {
        return if (json != null) GsonUtils.fromJson<MutableList<OfferData>>(json, GsonUtils.getListType(OfferData::class.java)) else null
    }

    @TypeConverter
    fun orderToString(orderList: MutableList<OfferData>?): String? {
        return if (orderList != null) GsonUtils.toJson(orderList) else null
    }
}
