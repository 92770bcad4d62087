/*
 * Room type converters that keep an OfferTag.TagValue list as JSON text, using a new Gson instance
 * on each call and mapping null to null in both directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.OfferTag

class OfferTagValueConverters {

    @TypeConverter
    fun stringToOfferTagValue(value: String?): List<OfferTag.TagValue>? {
        // 用于将String转换为List<OfferTag.TagValue>
        if (value == null) {
            return null
        }
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds TagValue objects instead of generic maps.
        val listType = object : TypeToken<List<OfferTag.TagValue>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun offerTagValueToString(list: List<OfferTag.TagValue>?): String? {
        // 用于将List<OfferTag.TagValue>转换为String
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }
}
