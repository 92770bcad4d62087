/*
 * Room type converters that store a List<OfferTag.TagValue> as a JSON string, creating a new Gson
 * on each call and returning null for null in both directions.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.OfferTag

class OfferTagValueConverters {
    @TypeConverter
    fun stringToOfferTagValue(value: String?): List<OfferTag.TagValue>? {
        if (value != null) {
            // The anonymous TypeToken subclass keeps the full generic list type at runtime, so
            // Gson builds TagValue elements rather than untyped maps.
            val listOfferTagValue = object : TypeToken<List<OfferTag.TagValue>>() {}.type
            return Gson().fromJson(value, listOfferTagValue)
        } else {
            return null
        }
    }

    @TypeConverter
    fun offerTagValueToString(list: List<OfferTag.TagValue>?): String? {
        if (list != null) {
            return Gson().toJson(list)
        } else {
            return null
        }
    }
}
