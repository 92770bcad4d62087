package com.ixvonia.ui.personal.coupon

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.source.SourceTransform

class InvalidCouponSourceTransform constructor(private val user: UserBean) :
    SourceTransform<List<CouponData>> {
    /**
     * Copies the user's currencyType and the card state onto every input coupon, changing the input
     * items, then keeps only those not AVAILABLE.
     */
    override fun map(t: List<CouponData>): List<CouponData> {
        var invalidList = t?.map {
            it.currencyType = user.currencyType
            // Parsed coupons start as the footer row (CouponData() sets 2), so each is marked as a
            // coupon card here, as CouponAccountSourceTransform does for the unavailable ones.
            it.ifAvailableState = CouponAccountViewModel.IN_AVAILABLE
            it
        }?.filter { data ->
            data.status != "AVAILABLE"
        }
        ULog.i("CouponViewModel AVAILABLE Coupon,t.size = ${t?.size} , listSize = ${invalidList?.size} , list = ${invalidList?.toTypedArray().contentToString()}")
        return invalidList as MutableList<CouponData>
    }
}
