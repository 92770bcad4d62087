/*
 * Home row carrying low-price region entries, which stay null until they are assigned.
 */
package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.low_price.RecommendLowPriceBean

class HomeRegionBean(type: Int) : HomeBean(type) {
    var regionList: List<RecommendLowPriceBean>? = null
}
