/*
 * Room type converters that store a mutable OrderItem list as one JSON string column and read it
 * back through GsonUtils, mapping a null list and a null column to each other.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.OrderItem
import com.ixvonia.sdk.utils.GsonUtils

class OrderItemConverters {
    @TypeConverter
    fun stringToOrder(json: String?): MutableList<OrderItem>? {
        return if (json != null) GsonUtils.fromJson<MutableList<OrderItem>>(json, GsonUtils.getListType(OrderItem::class.java)) else null
    }

    @TypeConverter
    fun orderToString(orderList: MutableList<OrderItem>?): String? {
        return if (orderList != null) GsonUtils.toJson(orderList) else null
    }
}
