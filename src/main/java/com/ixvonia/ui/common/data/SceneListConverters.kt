/*
 * Room type converters that keep a list of strings as one JSON array string, creating a new Gson
 * on each call and passing null through unchanged.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SceneListConverters {
    @TypeConverter
    fun stringToSceneList(value: String?): List<String>? {
        if (value != null) {
            // The TypeToken subclass carries List<String> as a runtime Type, so Gson returns a
            // typed string list.
            val listTypeSL = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(value, listTypeSL)
        } else {
            return null // 如果 null 直接返回 null
        }
    }

    @TypeConverter
    fun sceneListToString(sceneList: List<String>?): String? {
        if (sceneList != null) {
            return Gson().toJson(sceneList) // 使用 Gson 将值转换为 JSON 字符串
        } else {
            return null // 如果 null 直接返回 null
        }
    }
}
