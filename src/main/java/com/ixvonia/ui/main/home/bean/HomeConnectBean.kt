/*
 * Home row holding connection state, the goods in use, package counts, balance and currency. Every
 * field starts null.
 */
package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.goods.UsingGoodsBean

class HomeConnectBean(type: Int) : HomeBean(type) {
    var connectState: Int? = null
    var usingGoods: UsingGoodsBean? = null
    var failureSoonPackageNum: Int? = null
    var packageNum: Int? = null
    var balance: Double? = null
    var currencyType: String? = null
}
