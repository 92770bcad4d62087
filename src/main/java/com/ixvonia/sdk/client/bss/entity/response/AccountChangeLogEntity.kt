/*
 * Wraps one page of account change log entries with its paging counters, all nullable.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class AccountChangeLogEntity(
    var currentPage: Int?,
    var perPageCount: Int?,
    var totalCount: Int?,
    var totalPageCount: Int?,
    var dataList: List<AccountChangeLogData>?
)
