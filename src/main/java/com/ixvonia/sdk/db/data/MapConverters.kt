/*
 * Lets Room keep a string-to-string map in one text column as Gson JSON and rebuild it. A null
 * value passes through unchanged.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapConverters {
    @TypeConverter
    fun toMap(value: String?): Map<String, String>? {
        if (value != null) {
            // For example, {"k":"v"} decodes to a one-entry map k→v, and the token keeps both type
            // arguments as String.
            val listType = object : TypeToken<Map<String, String>>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun mapToString(map: Map<String, String>?): String? {
        if (map != null) {
            return Gson().toJson(map)
        }
        return null
    }
}
