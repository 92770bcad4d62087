/*
 * Groups the goods in use with the user's goods list; both start null.
 */
package com.ixvonia.ui.personal.data

import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.ui.common.data.goods.UsingGoodsBean

class MyPacketData {
    var usingGoods: UsingGoodsBean?=null
    var userGoodsList: MutableList<GoodsData>?=null
}
