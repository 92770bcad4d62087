package com.ixvonia.sdk.client.bss.entity

/**
 * orderSN is the only mutable field. invoiceType holds "0" or "1" as a String, not an Int.
 */
data class OrderCanInvoiceEntity(
    /**
     * 订单的编号
     */
    var orderSN: String?,
    /**
     * 订单的总金额
     */
    val amount: Double?,
    /**
     * 订单的货币类型
     */
    val currencyType: String?,
    /**
     * 订单的id,这个订单id不是订单号
     */
    val orderId: String?,
    /**
     * 订单的创建时间
     */
    val createTime: Long?,
    /**
     * 当前订单的发票状态
     * OK:订单可以开发票
     * ALREADY:订单已经开具过发票了，不需要开发票了
     */
    val invoiceStatus: String?,

    /**
     * 用户开发票类型 0：个人 1：公司
     */
    val invoiceType: String?
)
