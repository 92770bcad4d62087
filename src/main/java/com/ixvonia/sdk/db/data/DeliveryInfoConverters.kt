/*
 * Lets Room store one DeliveryInfo as JSON text through GsonUtils. Null maps to null in both
 * directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.utils.GsonUtils

class DeliveryInfoConverters {
    @TypeConverter
    fun stringToDeliveryInfo(json: String?): DeliveryInfo? {
        if (json != null) {
            // The plain class object is passed as the target type, since DeliveryInfo is not
            // generic.
            return GsonUtils.fromJson(json, DeliveryInfo::class.java)
        }
        return null
    }

    @TypeConverter
    fun deliveryInfoToString(info: DeliveryInfo?): String? {
        if (info != null) {
            return GsonUtils.toJson(info)
        }
        return null
    }
}
