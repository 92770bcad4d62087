/*
 * Carries a customer's VIP status, auto-renewal, expiry, goods, savings and benefit list, all
 * nullable, so any of them may be missing.
 */
package com.ixvonia.sdk.client.bss.entity.response.personal_info

data class VipInfo(
    /**
     * 当前状态是否为 VIP, true/false
     */
    val vipFlag: Boolean?,
    /**
     * 到期是否自动续费 true/false
     */
    val reNew: Boolean?,
    /**
     * vip到期时间
     */
    val validTime: Long?,
    /**
     * 商品id
     */
    val goodsId: String?,
    /**
     * 商品标识
     */
    val goodsCode: String?,
    /**
     * 商品名称
     */
    val goodsName: String?,
    /**
     * 货币类型
     */
    val currencyType: String?,
    /**
     * 节省多少money
     */
    val saveUpTo: Double?,
    /**
     * 会员权益信息
     */
    val benefitsVoList: List<BenefitVo>?,
) {
    companion object {
        /**
         * A plain class, not a data class, so two benefits with equal values are not equal and get
         * no generated toString. Being inside the companion object, outside code names it
         * VipInfo.Companion.BenefitVo.
         */
        class BenefitVo(
            /**
             * 权益类型
             */
            val benefitType: String?,
            /**
             * 权益名称
             */
            val benefitName: String?,
            /**
             * 权益描述
             */
            val benefitRemark: String?,
        )
    }
}
