/*
 * Handles taps on a VIP package row in PayActivity as a toggle: tapping the adapter's current
 * position clears the VIP goods, promotion code and coupon, and tapping any other position stores
 * that package's goods id and promotion code with promotion method 3.
 */
package com.ixvonia.ui.common.pay

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.sales.SalesBean

class VipPackageClickListener(private val activity: PayActivity) : VipPackagesApdater.OnItemClickListener {
    override fun onItemClick(vipSales: SalesBean?, position: Int) {
        // True when the tap differs from the current position or no adapter exists; current 2, tap
        // 2 gives false.
        activity.mViewModel?.mSelectVipPackage = activity.vipPackagesAdapter?.let { position != it.getPosition() } ?: true
        // Runs before the branch, so it sees the new mSelectVipPackage but the previous
        // vipGoodsId.
        if (activity.salesPromotionListString.isNullOrEmpty().not()) {
            activity.updateSalesPromotion()
        }
        // A null adapter yields null here, so it falls to the selecting branch.
        if (activity.vipPackagesAdapter?.let { position == it.getPosition() } == true) {
            activity.vipGoodsId = null
            activity.mViewModel?.mVipPromotionActivityCode = null
            activity.mViewModel?.setDefaultPromotionMethod()
            activity.mViewModel?.setPromotionInfo(null, null)
            activity.mViewModel?.addVipGoodsUpdateCoupon(null)
            activity.binding.tvVipEnjoyDiscount.text = activity.getString(R.string.ui_common_regist_vip_enjoy_discount_simple)
        } else {
            activity.vipGoodsId = vipSales?.goodsId
            activity.mViewModel?.mVipPromotionActivityCode = vipSales?.promotionActivityCode
            activity.mViewModel?.promotionMethod = 3
            activity.mViewModel?.addVipGoodsUpdateCoupon(vipSales)
        }
    }
}
