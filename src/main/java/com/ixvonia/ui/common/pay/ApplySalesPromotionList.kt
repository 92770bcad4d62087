package com.ixvonia.ui.common.pay

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.ui.common.data.user.VipBean

fun applySalesPromotionList(vipInfo: VipBean?, activity: PayActivity) {
    // Non-VIP users without a selected VIP package do not see VIP-day promotions, those with
    // isVipDay "1".
    if (vipInfo == null || vipInfo.vipFlag != true) {
        if (activity.mViewModel?.mSelectVipPackage != true)
            activity.promotionList = activity.promotionList.filter { it.isVipDay() != "1" }
    }
    // Actions whose type contains "P05" are always dropped.
    activity.promotionList = activity.promotionList.filter { !it.actionType.contains("P05") }
    // Non-exclusive actions with type "04" move to giftActList and leave promotionList, so each
    // sits in only one list.
    activity.giftActList = activity.promotionList.filter { it.exclusiveMkt == false && it.actionType.contains("04") }
        activity.promotionList =
            activity.promotionList.filterNot { it.exclusiveMkt == false && it.actionType.contains(
                "04"
            ) }
    if (activity.giftActList.isNotEmpty()) {
        // The adapter is created once; later calls only replace its data.
        if (activity.binding.rvDiscount.adapter == null) {
            activity.binding.rvDiscount.layoutManager = LinearLayoutManager(activity)
            activity.binding.rvDiscount.adapter = DiscountAdapter()
        }
        (activity.binding.rvDiscount.adapter as DiscountAdapter).setData(activity.giftActList)
    }

    // The selector appears only with two or more promotions. The first one becomes the default
    // when no code was chosen.
    if (activity.promotionList.size >= 2) {
        activity.binding.layoutSelectAct.visibility = View.VISIBLE
        if (activity.preCalActCode.isNullOrEmpty()) {
            activity.preCalActCode = activity.promotionList[0].code
        }
        // This reads promotionMethod before it is updated below; under method 2 the check flags
        // are left unchanged.
        if (activity.mViewModel?.promotionMethod != 2) {
            activity.promotionList.forEach {
                it.check = it.code == activity.preCalActCode
        }
        }
        activity.activeAdapter?.setData(activity.promotionList)
    } else {
        activity.binding.layoutSelectAct.visibility = View.GONE
    }

    if (activity.mViewModel?.mSelectVipPackage == true) {
        activity.mViewModel?.promotionMethod = 3
    } else {
        if (activity.promotionList.isNotEmpty()) {
            // With promotions, the method comes from the intent extra, defaulting to 1. With none
            // it is 2.
            activity.mViewModel?.promotionMethod =  activity.intent.getIntExtra("promotionMethod", 1)
        } else {
            activity.mViewModel?.promotionMethod =  2
        }
    }
    // Fall back to the first promotion when the chosen code is empty or no longer listed. An empty
    // list keeps the old code.
    if (activity.mViewModel?.containPromotion(activity.preCalActCode, activity.promotionList) == false || activity.preCalActCode.isNullOrEmpty()) {
        if (activity.promotionList.isNotEmpty()) {
            activity.preCalActCode = activity.promotionList[0].code
        }
    }
}
