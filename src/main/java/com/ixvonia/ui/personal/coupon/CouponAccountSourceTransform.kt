/*
 * Filters each loaded page of coupons by the view model's statusType, which it reads on every
 * call. In IN_AVAILABLE mode it keeps AVAILABLE coupons and folds all others into one blank
 * placeholder; otherwise it keeps only non-AVAILABLE ones. Either path can post an empty state to
 * couponStatus.
 */
package com.ixvonia.ui.personal.coupon

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.source.SourceTransform
import java.util.ArrayList

class CouponAccountSourceTransform constructor(private val viewModel: CouponAccountViewModel) : SourceTransform<List<CouponData>> {
    override fun map(t: List<CouponData>): List<CouponData> {
        val list = ArrayList<CouponData>()
        // Stays true until an AVAILABLE coupon is kept; e.g. input [EXPIRED, USED] gives list
        // [placeholder] with empty still true, so the empty state is posted.
        var empty = true
        if (viewModel.statusType == CouponAccountViewModel.IN_AVAILABLE) {
            // a single blank entry stands in for all unavailable coupons
            val availableData = CouponData()
            t?.forEach {
                if (it.status == "AVAILABLE"){
                    it.ifAvailableState = CouponAccountViewModel.AVAILABLE
                    list.add(it)
                    empty = false
                }else {
                    // Only the first non-available coupon adds the placeholder, so it appears at
                    // most once.
                    if (!list.contains(availableData)) {
                        list.add(availableData)
                    }
                }
            }
            if (list.size > 1){
                list.sortBy { it.ifAvailableState }
            }
            if (empty && list.isNotEmpty()){
                viewModel.couponStatus.postValue(NetworkState.empty())
            }
        } else {
            t?.forEach {
                if (it.status != "AVAILABLE"){
                    it.ifAvailableState = CouponAccountViewModel.IN_AVAILABLE
                    list.add(it)
                }
            }
            // Unlike the other branch, an empty input page also posts the empty state here.
            if (list.isEmpty()){
                viewModel.couponStatus.postValue(NetworkState.empty())
            }
        }
        ULog.i("CouponAccountViewModel AVAILABLE Coupon,t.size = ${t?.size} , listSize = ${list.size} , list = ${t?.toTypedArray().contentToString()}")
        return list
    }

}
