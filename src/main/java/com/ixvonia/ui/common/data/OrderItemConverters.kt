/*
 * Room type converters that keep a List<OrderItem> in one text column as JSON through GsonUtils;
 * orderToString writes, stringToOrder reads, and null stays null both ways.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.OrderItem
import com.ixvonia.sdk.utils.GsonUtils

class OrderItemConverters {

    @TypeConverter
    fun stringToOrder(json: String?): List<OrderItem>? {
        return json?.let {
            GsonUtils.fromJson(
                it,
                GsonUtils.getListType(
                    OrderItem::class.java
                )
            )
        }
    }

    @TypeConverter
    fun orderToString(orderList: List<OrderItem>?): String? {
        return orderList?.let { GsonUtils.toJson(it) }
    }
}
