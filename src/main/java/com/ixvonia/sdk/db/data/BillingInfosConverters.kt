/*
 * Lets Room keep a list of BillingInfos in one text column by converting it to and from Gson JSON.
 * A null value passes through unchanged in both directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos

class BillingInfosConverters {
    @TypeConverter
    fun stringToBillingInfos(value: String?): List<BillingInfos>? {
        if (value != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // BillingInfos items rather than plain maps.
            val listType = object : TypeToken<List<BillingInfos>>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun billingInfosToString(billingInfos: List<BillingInfos>?): String? {
        if (billingInfos != null) {
            return Gson().toJson(billingInfos)
        }
        return null
    }
}
