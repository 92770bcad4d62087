/*
 * Holds one page of CouponData with its paging counters; every field is nullable and mutable, so
 * readers must handle missing values.
 */
package com.ixvonia.sdk.client.bss.entity.response.coupon

data class CouponEntity(
        var dataList: List<CouponData>?,
        var currentPage: Int?,
        var perPageCount: Int?,
        var totalPageCount: Int?,
        var totalCount: Int?

) {
}
