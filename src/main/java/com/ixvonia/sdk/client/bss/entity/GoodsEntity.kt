/*
 * Carries one page of goods data together with its page number, page size and overall totals.
 */
package com.ixvonia.sdk.client.bss.entity

data class GoodsEntity(
    /**每页条数**/
    val perPageCount: Int,
    /** 当前页*/
    val currentPage:Int,
    /** 总业务个数*/
    val totalCount:Int,
    /** 总页数*/
    val totalPageCount:Int,
    /** 商品数据列表 */
    val dataList: List<GoodsData>
)
