/*
 * Holds one list row: view type, group-title key, payload and imei.
 */
package com.ixvonia.ui.main.mall.goods

class GoodsBean(
    /**=0：网络类型 */
    val viewModelType: Int,
    //用于在分组标题map中查找对应标题
    val tagValueKey: String? = null,
    val data : Any? = null,
    val imei: String? = null
)
