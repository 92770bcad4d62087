/*
 * Holds a goods agreement response made of payment agreement records, order relation IDs and a map
 * from string keys to string lists. All three fields are nullable, so callers must check each
 * before use.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * @类名： GoodsAgreement
 */
data class GoodsAgreement(
     val payAgreements: List<PayAgreements>?,
     val orderRelationIds: List<String>?,
     val agreementMap: Map<String, List<String>>?
) {
    companion object {
        /**
         * Declared inside the companion object, so its full name is
         * GoodsAgreement.Companion.PayAgreements; every field is nullable, and the three times are
         * Long values.
         */
        data class PayAgreements(
            val id: String?,
            val createTime: Long?,
            val customerId: String?,
            val userName: String?,
            val mvnoCode: String?,
            val orgCode: String?,
            val payMethod: String?,
            val openId: String?,
            val status: String?,
            val updateTime: Long?,
            val agreeTime: Long?,
            val goodsCode: String?,
            val outTradeNo: String?,
            val imei: String?,
            val goodsName: String?
        )
    }
}
