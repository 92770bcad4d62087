/*
 * String keys naming the network filters: all, 4G and 5G.
 */
package com.ixvonia.ui.main.mall.goods

object GoodsNetType {

    /** 全网格 */
    const val NET_ALL = "NET_ALL"
    /** 4g */
    const val NET_4G = "NET_4G"
    /** 5g */
    const val NET_5G = "NET_5G"
}
