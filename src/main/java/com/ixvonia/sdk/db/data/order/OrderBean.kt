/*
 * Holds one order as a Room row keyed by orderId, with amounts, timestamps, status strings and
 * payment details. Its delivery, offer, item and pay fields are object and list types, which Room
 * can store only through type converters. Every field except orderId and langType may be null.
 */
package com.ixvonia.sdk.db.data.order

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.client.bss.entity.response.OrderItem
import com.ixvonia.sdk.client.bss.entity.response.PayInfo

/**
 * OrderDao queries this table by the literal name "OrderBean", so the two names must change
 * together.
 */
@Entity(tableName = "OrderBean")
data class OrderBean(
        var amount: Int?,

        var cancelTime: Long?,

        var channelType: String?,

        var createTime: Long?,

        var currencyType: String?,

        var deliveryInfo: DeliveryInfo?,

        var discountAmount: Int?,

        var giveAmount: Double?,

        var invoiceStatus: String?,

        var offerList: List<OfferData>?,

        @PrimaryKey
        var orderId: String,

        var orderItems: List<OrderItem>?,

        var orderSN: String?,

        var orderStatus: String?,

        var orderType: String?,

        var originalAmount: Int?,

        var payInfo: PayInfo?,

        var payMethod: String?,

        var payTime: Long?,

        var promotionCode: String?,

        var promotionName: String?,

        var refundTime: Long?,

        var thirdSn: String?,

        var topupAmount: Double?,

        var langType : String

)
