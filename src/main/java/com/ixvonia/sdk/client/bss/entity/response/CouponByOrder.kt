/*
 * Splits the coupons offered for one order into an available list and an unavailable list of VO
 * entries. Each entry holds a promotion's code, text maps, validity window, amounts and state.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * Both lists are non-nullable, unlike every VO field, so an order with no coupons carries empty
 * lists rather than null.
 */
data class CouponByOrder(
    /**
     * 可用优惠
     */
    var availableList:List<VO>,
    /**
     * 不可用优惠
     */
    var unAvailableList:List<VO>
){
    /**
     * VO is nested in the companion object, so outside code names it CouponByOrder.Companion.VO.
     */
    companion object{
        /**
         * ifAvailableState is the only non-nullable VO field, so even the blank constructor must
         * supply a number for it.
         */
        data class VO (
            /**
            *优惠ID
             */
            var id:String?,
            /**
             * 优惠码
             */
            var promotionCode:String?,
            /**
             * 标题
             */
            var promotionTitle:Map<String,String>?,
            /**
             * 名称
             */
            var promotionName:Map<String,String>?,
            /**
             * 备注
             */
            var promotionRemark:Map<String,String>?,
            /**
             * 优惠券生效时间
             */
            var effectiveDate:Long?,
            /**
             * 优惠券失效时间
             */
            var expiryDate:Long?,
            /**
             * 优惠类型（100：优惠码，200：面额抵用）
             */
            var promotionMode:String?,
            /**
             * 满减时的满（优惠码为null）
             */
            var fullCut:Double?,
            /**
             * 节省的或面额抵用（额度）（优惠码为null）
             */
            var quota:Double?,
            /**
             * 优惠券的生效与失效时间所使用的时区
             */
            var timeZone:String?,
            /**
             * 是否可用
             */
            var ifAvailableState:Int,
            /**
             * 计费类型
             */
            var promotionInstType:String?
        ) {
            /**
             * A blank entry: a title row, TYPE_TITLE_AVAILABLE (2) until the caller sets another state.
             */
            constructor() : this(null, null, null, null, null, null, null, null, null, null, null, 2, null)
        }
    }
}
