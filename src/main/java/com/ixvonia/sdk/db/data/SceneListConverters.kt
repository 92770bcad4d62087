/*
 * Room type converters that store a list of strings as a JSON array string, using a new Gson
 * instance on each call and mapping null to null.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SceneListConverters {
    @TypeConverter
    fun stringToSceneList(value: String?): List<String>? {
        if (value == null) {
            return null
        }
        // TypeToken keeps the String element type for Gson.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun sceneListToString(sceneList: List<String>?): String? {
        if (sceneList == null) {
            return null
        }
        return Gson().toJson(sceneList)
    }
}
