/*
 * Response model for a sales promotion, with nested types for per-language activity texts and gift
 * goods. Data classes supply equality, copy and toString.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * Only isCheck is mutable. multiPriceFlag falls back to false when omitted, and actionType cannot
 * be null.
 */
data class SalesPromotionList (
    val code: String?,
    val actLanguageList: List<StrategyDto>?,
    val actionType: List<String>,
    val multiPriceFlag: Boolean = false,
    var isCheck: Boolean?,
    val isVipDay: String?,
    val exclusiveMkt: Boolean?,
    val exclusiveCoupon: Boolean?,
    val giftGoodsList: List<RuleConditionGoods>?,
) {
    /**
     * Classes declared inside the companion are nested in it, so outside code names them through
     * SalesPromotionList.Companion.
     */
    companion object {
        data class StrategyDto(
            val id: Long?,
            val actId: String?,
            val remark: String?,
            val name: String?,
            val description: String?,
            val languageType: String,
        )

        /**
         * goodsCode is the only non-null property of a gift goods entry.
         */
        data class RuleConditionGoods(
            val id: Long?,
            val actCode: String?,
            val ruleCode: String?,
            val goodsId: String?,
            val goodsName: String?,
            val goodsCode: String,
            val presentType: String?,
        )
    }
}
