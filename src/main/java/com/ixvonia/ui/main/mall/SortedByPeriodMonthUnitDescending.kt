/*
 * Starts the period chain by putting month-unit SalesBean items before the others, since the
 * swapped arguments reverse false-before-true.
 */
package com.ixvonia.ui.main.mall

import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * Sorted by [PeriodInfo.isMonthUnit], descending
 */
internal class SortedByPeriodMonthUnitDescending<T>(
    private val periodInfoMap: Map<SalesBean, PeriodInfo>,
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // It takes no previous comparator, and a missing map entry throws NullPointerException.
        return compareValues(
            periodInfoMap[o2 as SalesBean]!!.isMonthUnit, periodInfoMap[o1 as SalesBean]!!.isMonthUnit
        )
    }
}
