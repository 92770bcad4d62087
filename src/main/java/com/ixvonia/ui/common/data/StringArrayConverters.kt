package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * This uses the same Gson JSON array form as SceneListConverters, so either class can read columns
 * the other wrote.
 */
class StringArrayConverters {
    @TypeConverter
    fun toList(value: String?): List<String>? {
        if (value != null) {
            val listString = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(value, listString)
        } else {
            return null // 如果 value 为 null，直接返回 null
        }
    }

    /**
     * This takes a parameter, so it overloads Any.toString() and does not override it.
     */
    @TypeConverter
    fun toString(list: List<String>?): String? {
        if (list != null) {
            return Gson().toJson(list) // 使用 Gson 将值转换为 JSON 字符串
        } else {
            return null // 如果 list 为 null，直接返回 null
        }
    }
}
