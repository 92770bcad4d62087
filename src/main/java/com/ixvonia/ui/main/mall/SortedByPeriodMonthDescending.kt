/*
 * Only when the previous comparator ties does it compare SalesBean items by PeriodInfo month, with
 * the larger first.
 */
package com.ixvonia.ui.main.mall

import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * Sorted by [PeriodInfo.month], descending
 */
internal class SortedByPeriodMonthDescending<T>(
    private val previous: Comparator<T>,
    private val periodInfoMap: Map<SalesBean, PeriodInfo>,
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val compare = previous.compare(o1, o2)
        if (compare != 0) return compare
        // Each item needs an entry in periodInfoMap, and a missing key throws through !!.
        return compareValues(
            periodInfoMap[o2 as SalesBean]!!.month, periodInfoMap[o1 as SalesBean]!!.month
        )
    }
}
