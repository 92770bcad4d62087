/*
 * Lets Room keep a list of string-to-string maps in one text column as Gson JSON and rebuild it. A
 * null value passes through unchanged.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConverters {
    @TypeConverter
    fun toList(value: String?): List<Map<String, String>>? {
        if (value != null) {
            // For example, [{"a":"1"},{"b":"2"}] decodes to a two-element list, where the first
            // map holds a→1 and the second holds b→2.
            val listType = object : TypeToken<List<Map<String, String>>>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun listToString(list: List<Map<String, String>>?): String? {
        if (list != null) {
            return Gson().toJson(list)
        }
        return null
    }
}
