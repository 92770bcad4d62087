/*
 * Maps DeliveryInfo to and from a JSON text column for Room, handing both directions to GsonUtils.
 * The ?.let returns null for a null value without calling GsonUtils.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.utils.GsonUtils

/**
 * TypeConverters for efficient serialization in Room
 */
class DeliveryInfoConverters {
    @TypeConverter
    fun stringToDeliveryInfo(json: String?): DeliveryInfo? {
        return json?.let { GsonUtils.fromJson(it, DeliveryInfo::class.java) }
    }

    @TypeConverter
    fun deliveryInfoToString(info: DeliveryInfo?): String? {
        return info?.let { GsonUtils.toJson(it) }
    }
}
