package com.ixvonia.ui.personal.coupon

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.source.SourceTransform

class InvalidCouponSourceTransform constructor(private val user: UserBean) :
    SourceTransform<List<CouponData>> {
    /**
     * Copies the user's currencyType onto every input coupon, changing the input items, then keeps
     * only those not AVAILABLE.
     */
    override fun map(t: List<CouponData>): List<CouponData> {
        var invalidList = t?.map {
            it.currencyType = user.currencyType
            it
        }?.filter { data ->
            data.status != "AVAILABLE"
        }
        ULog.i("CouponViewModel AVAILABLE Coupon,t.size = ${t?.size} , listSize = ${invalidList?.size} , list = ${invalidList?.toTypedArray().contentToString()}")
        return invalidList as MutableList<CouponData>
    }
}
