package com.ixvonia.ui.common.data.order

import androidx.room.Entity
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.client.bss.entity.response.OrderItem
import com.ixvonia.sdk.client.bss.entity.response.PayInfo

/**
 * order对象
 */
@Entity(tableName = "order_list", primaryKeys = ["orderId", "langType"])
data class OrderBean(
    /**
     * 订单金额
     */
    var amount: Int?,
    /**
     * 取消时间
     */
    var cancelTime: Long?,
    /**
     * 渠道类型
     */
    var channelType: String?,
    /**
     * 创建时间
     */
    var createTime: Long?,
    /**
     * 货币类型
     */
    var currencyType: String?,
    var deliveryInfo: DeliveryInfo?,
    /**
     * 优惠金额
     */
    var discountAmount: Int?,
    /**
     * 赠送金额
     */
    var giveAmount: Double?,
    /**
     * 发票状态
     */
    var invoiceStatus: String?,
    /**
     * 套餐列表
     */
    var offerList: List<OfferData>?,
    /**
     * 订单ID
     */
    var orderId: String,
    /**
     * 订单项列表
     */
    var orderItems: List<OrderItem>?,
    /**
     * 订单编号
     */
    var orderSN: String?,
    /**
     * 订单状态
     */
    var orderStatus: String?,
    /**
     * 订单类型
     */
    var orderType: String?,
    /**
     * 原始金额
     */
    var originalAmount: Int?,
    /**
     * 支付信息
     */
    var payInfo: PayInfo?,
    /**
     * 支付方式
     */
    var payMethod: String?,
    /**
     * 支付时间
     */
    var payTime: Long?,
    /**
     * 活动代码
     */
    var promotionCode: String?,
    /**
     * 促销名称
     */
    var promotionName: String?,
    /**
     * 退款时间
     */
    var refundTime: Long?,
    /**
     * 第三方订单编号
     */
    var thirdSn: String?,
    /**
     * 充值金额
     */
    var topupAmount: Double?,
    /**
     * 国际化语言
     */
    var langType :String
)
