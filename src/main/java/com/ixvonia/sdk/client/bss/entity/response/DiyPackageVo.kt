/*
 * Mutable holder for nullable begin-time, end-time and flow-size lists plus a goods id, all null
 * until set.
 */
package com.ixvonia.sdk.client.bss.entity.response

class DiyPackageVo {

    /**
     * 开始时间列表
     */
    var begTimeList: List<Int>? = null

    /**
     * 结束时间列表
     */
    var endTimeList: List<Int>? = null

    /**
     * 流量列表
     */
    var flowSizeList: List<Long>? = null

    /**
     * 商品信息标识
     */
    var goodsId: String? = null
}
