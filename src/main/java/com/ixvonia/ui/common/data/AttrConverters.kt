/*
 * Converts a single Attr to and from JSON text for Room using Gson, returning null for null input
 * in either direction.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.sdk.client.bss.entity.response.Attr

class AttrConverters {
    @TypeConverter
    fun stringToAttr(value: String?): Attr? {
        if (value != null) {
            // Malformed JSON makes Gson throw rather than return null.
            val attrType = AttrType()
            return Gson().fromJson(value, attrType.type)
        }
        return null
    }

    @TypeConverter
    fun attrToString(attr: Attr?): String? {
        if (attr != null) {
            val gson = Gson()
            return gson.toJson(attr)
        }
        return null
    }
}
