package com.ixvonia.ui.personal.adapter.holder

import android.view.View
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.ui.common.base.adapter.BaseViewHolder

/**
 * orderList适配器
 */
class OrderListViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * 优惠券数据绑定
     */
    fun bindTo(item: CouponData?, position :Int) {

    }
}
