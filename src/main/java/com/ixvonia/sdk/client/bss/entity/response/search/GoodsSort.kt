/*
 * Groups the string keys naming the three goods sort orders used by search.
 */
package com.ixvonia.sdk.client.bss.entity.response.search

object GoodsSort {
    const val SORT_LOW_PRICE = "sort_low_price"
    const val SORT_HIGH_PRICE = "sort_high_price"
    const val SORT_COMPREHENSIVE = "sort_comprehensive"
}
