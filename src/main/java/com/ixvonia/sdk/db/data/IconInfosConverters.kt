/*
 * Lets Room keep a list of IconInfos in one text column by converting it to and from Gson JSON. A
 * null value passes through unchanged in both directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.IconInfos

class IconInfosConverters {
    @TypeConverter
    fun stringToIconInfos(value: String?): List<IconInfos>? {
        if (value != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // IconInfos items rather than plain maps.
            val listType = object : TypeToken<List<IconInfos>>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun IconInfosToString(iconInfos: List<IconInfos>?): String? {
        if (iconInfos != null) {
            return Gson().toJson(iconInfos)
        }
        return null
    }
}
