/*
 * Lets Room keep a list of AccumulatedFlow in one text column by converting it to and from Gson
 * JSON. A null value passes through unchanged in both directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow

class AccumulatedFlowConverters {
    @TypeConverter
    fun stringToAccumulatedFlow(value: String?): List<AccumulatedFlow>? {
        if (value != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AccumulatedFlow items rather than plain maps.
            val listType = object : TypeToken<List<AccumulatedFlow>>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun accumulatedFlowToString(list: List<AccumulatedFlow>?): String? {
        if (list != null) {
            return Gson().toJson(list)
        }
        return null
    }
}
