/*
 * Home row carrying recommended goods, which stay null until they are assigned.
 */
package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.goods.RecommendGoodsBean

class HomeRecommendBean (type: Int) : HomeBean(type) {
     var recommendList: List<RecommendGoodsBean>? = null
}
