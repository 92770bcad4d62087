/*
 * Lets Room keep a List<AccumulatedFlow> as one JSON text column. It writes with Gson and reads
 * back through the matching type token, and null stays null both ways.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow

/**
 * TypeConverters for efficient serialization in Room
 */
class AccumulatedFlowConverters {
    @TypeConverter
    fun stringToAccumulatedFlow(value: String?): List<AccumulatedFlow>? {
        if (value != null) {
            // The token keeps the element type, which a raw List class would lose.
            val listType = AccumulatedFlowListType().type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun accumulatedFlowToString(list: List<AccumulatedFlow>?): String? {
        if (list != null) {
            val gson = Gson()
            return gson.toJson(list)
        }
        return null
    }
}
