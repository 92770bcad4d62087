/*
 * Holds one page of OrderData records and their paging counters.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class OrderEntity(
    var dataList: MutableList<OrderData>?,
    var pageNum: Int?,
    var pageSize: Int?,
    var totalPage: Int?,
    var totalRecord: Int?,
)
