/*
 * Lets Room store a List<ExtendValVos> as JSON text. It serializes with Gson and reads back
 * through ExtendValVosListType so each element is rebuilt as ExtendValVos, and null stays null.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos

/**
 * TypeConverters for efficient serialization in Room
 */
class ExtendValVosConverters {
    @TypeConverter
    fun stringToExtendValVos(value: String?): List<ExtendValVos>? {
        if (value != null) {
            // An empty JSON array gives an empty list, not null.
            val listType = ExtendValVosListType().type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun extendValVosToString(list: List<ExtendValVos>?): String? {
        if (list != null) {
            val gson = Gson()
            return gson.toJson(list)
        }
        return null
    }
}
