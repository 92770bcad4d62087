/*
 * Holds one coupon promotion. Every field is mutable and nullable, so each value must be
 * null-checked before use.
 */
package com.ixvonia.ui.personal.data

data class CouponBean(
    var promotionId: String?,
    var effectiveDate :Long?,
    var expiryDate  :Long?,
    var fullCut  :Double?,
    var goodsList: MutableList<String>?,
    var promotionMode: String?,
    var promotionName: String?,
    var promotionRemark: String?,
    var promotionTitle: String?,
    var quota :Double?,
    var status :String?,
    var currencyType :String?,
)
