package com.ixvonia.sdk.service.pay.entity.response

/**
 * @description:银联获取tn码
 */
data class UnionTnBase(
    val `data`: UnionTn,
    val resultCode: String,
    val resultDesc: String,
    val streamNo: String
)
