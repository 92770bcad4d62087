/*
 * Lets Room store one Deduction as Gson JSON text and read it back. Null maps to null in both
 * directions, so an empty column stays empty.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.Deduction

class DeductionConverters {
    @TypeConverter
    fun stringToDeduction(value: String?): Deduction? {
        if (value != null) {
            // The token resolves to the Deduction type itself, so Gson decodes a single JSON
            // object.
            val listType = object : TypeToken<Deduction>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun deductionToString(deduction: Deduction?): String? {
        if (deduction != null) {
            return Gson().toJson(deduction)
        }
        return null
    }
}
