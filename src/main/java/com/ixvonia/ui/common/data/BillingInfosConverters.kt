/*
 * Lets Room store a List<BillingInfos> as JSON text. billingInfosToString serializes with a fresh
 * Gson, and stringToBillingInfos parses through BillingInfosListType so elements keep their class.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos

/**
 * TypeConverters for efficient serialization in Room
 */
class BillingInfosConverters {
    @TypeConverter
    fun stringToBillingInfos(value: String?): List<BillingInfos>? {
        if (value != null) {
            // A null column value skips parsing and returns null, while malformed text makes Gson
            // throw.
            val billingInfosListType = BillingInfosListType()
            return Gson().fromJson(value, billingInfosListType.type)
        }
        return null
    }

    @TypeConverter
    fun billingInfosToString(billingInfos: List<BillingInfos>?): String? {
        if (billingInfos != null) {
            val gson = Gson()
            return gson.toJson(billingInfos)
        }
        return null
    }
}
