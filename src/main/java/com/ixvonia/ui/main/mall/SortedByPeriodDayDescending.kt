/*
 * Runs the previous comparator first and, only when it ties, orders SalesBean items by their
 * PeriodInfo day with the larger first.
 */
package com.ixvonia.ui.main.mall

import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * Sorted by [PeriodInfo.day], descending
 */
internal class SortedByPeriodDayDescending<T>(
    private val previous: Comparator<T>,
    private val periodInfoMap: Map<SalesBean, PeriodInfo>,
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val compare = previous.compare(o1, o2)
        if (compare != 0) return compare
        // Both items must be SalesBean keys in periodInfoMap, or the cast or !! throws.
        return compareValues(
            periodInfoMap[o2 as SalesBean]!!.day, periodInfoMap[o1 as SalesBean]!!.day
        )
    }
}
