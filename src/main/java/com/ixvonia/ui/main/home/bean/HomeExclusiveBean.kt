/*
 * Home row carrying exclusive goods, which stay null until they are assigned.
 */
package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.goods.ExclusiveGoodsBean

class HomeExclusiveBean(type: Int) : HomeBean(type) {
    var exclusivelst: List<ExclusiveGoodsBean>? = null
}
