/*
 * Holds which promotion kind applies: the constructor flag sets action and coupon as exact
 * opposites.
 */
package com.ixvonia.ui.common.pay

class PayPromotionBean constructor(isAction : Boolean){
    var isPromotionAction: Boolean? = isAction
    var isPromotionCoupon: Boolean? = !isAction

    class PromotionCoupon{
        var isCoupon: Boolean? = false
        var isExchangeCode: Boolean? = false
    }
}
