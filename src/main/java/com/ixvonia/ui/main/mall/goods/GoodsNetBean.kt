/*
 * Holds the active network filter and whether the area has 5G.
 */
package com.ixvonia.ui.main.mall.goods

class GoodsNetBean(
    /**当前激活的网络类型 GoodsNetType.NET_ALL、NET_4G等 */
    val curNetType: String = GoodsNetType.NET_ALL,
    /** 区域内是否有5G标签 */
    val hasZone5G: Boolean = false)
