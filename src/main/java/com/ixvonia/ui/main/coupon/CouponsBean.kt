/*
 * Carries the flattened coupon rows together with the currency type shown for them.
 */
package com.ixvonia.ui.main.coupon

import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder

class CouponsBean(
    val coupons: List<CouponByOrder.Companion.VO>,
    val currencyType: String?
)
