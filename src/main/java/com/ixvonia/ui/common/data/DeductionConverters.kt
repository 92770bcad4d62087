/*
 * Lets Room store one Deduction as JSON text through Gson and read it back through DeductionType.
 * A null value maps to null either way.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.sdk.client.bss.entity.response.Deduction

class DeductionConverters {
    @TypeConverter
    fun stringToDeduction(value: String?): Deduction? {
        if (value != null) {
            // Gson skips JSON fields that have no matching property in Deduction.
            val deductionType = DeductionType()
            return Gson().fromJson(value, deductionType.type)
        }
        return null
    }

    @TypeConverter
    fun deductionToString(deduction: Deduction?): String? {
        if (deduction != null) {
            val gson = Gson()
            return gson.toJson(deduction)
        }
        return null
    }
}
