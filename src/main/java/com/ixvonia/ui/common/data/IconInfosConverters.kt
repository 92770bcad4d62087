/*
 * Lets Room store a List<IconInfos> as JSON text. IconInfosToString serializes with a fresh Gson,
 * stringToIconInfos parses through IconInfosListType so elements stay IconInfos, and null stays
 * null.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.sdk.client.bss.entity.response.IconInfos

/**
 * TypeConverters for efficient serialization in Room
 */
class IconInfosConverters {
    @TypeConverter
    fun stringToIconInfos(value: String?): List<IconInfos>? {
        if (value != null) {
            // Without the token, Gson would fill the list with generic maps.
            val iconInfosListType = IconInfosListType()
            return Gson().fromJson(value, iconInfosListType.type)
        }
        return null
    }

    @TypeConverter
    fun IconInfosToString(iconInfos: List<IconInfos>?): String? {
        if (iconInfos != null) {
            val gson = Gson()
            return gson.toJson(iconInfos)
        }
        return null
    }
}
