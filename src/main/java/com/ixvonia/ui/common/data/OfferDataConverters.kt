/*
 * Room type converters that keep a List<OfferData> in one text column as JSON through GsonUtils;
 * orderToString writes, stringToOrder reads, and null maps to null both ways.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.utils.GsonUtils

class OfferDataConverters {

    @TypeConverter
    fun stringToOrder(json: String?): List<OfferData>? {
        return json?.let {
            GsonUtils.fromJson(
                it,
                GsonUtils.getListType(
                    OfferData::class.java
                )
            )
        }
    }

    @TypeConverter
    fun orderToString(orderList: List<OfferData>?): String? {
        return orderList?.let { GsonUtils.toJson(it) }
    }
}
