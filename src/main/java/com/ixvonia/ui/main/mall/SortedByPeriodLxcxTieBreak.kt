/*
 * Adds a tie-break after a previous comparator for items that are still tied. Only when both
 * periods count in months and both equal minMonth does it put packages that model.isLxcxPkg
 * accepts first.
 */
package com.ixvonia.ui.main.mall

import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * Tie-break by whether the package is an Lxcx package, Lxcx first
 * 此tiebreak仅针对[minMonth]时生效
 */
internal class SortedByPeriodLxcxTieBreak<T>(
    private val previous: Comparator<T>,
    private val periodInfoMap: Map<SalesBean, PeriodInfo>,
    private val minMonth: Int,
    private val model: ChoosePackageModel,
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val compare = previous.compare(o1, o2)
        if (compare != 0) return compare
        val salesBean2 = o2 as SalesBean
        val salesBean1 = o1 as SalesBean
        val periodInfo1 = periodInfoMap[salesBean1]!!
        val periodInfo2 = periodInfoMap[salesBean2]!!
        // 仅当两者都以月为单位且月数都等于 minMonth 时生效
        if (!periodInfo1.isMonthUnit ||
            !periodInfo2.isMonthUnit ||
            periodInfo1.month != minMonth ||
            periodInfo2.month != minMonth
        ) {
            // Other tied pairs stay equal, e.g. two month-unit 3-month plans when minMonth is 1.
            return 0
        }
        // The arguments are swapped, so a Lxcx o1 against a non-Lxcx o2 gives compareValues(false,
        // true) = -1, and o1 comes first.
        return compareValues(
            model.isLxcxPkg(salesBean2),
            model.isLxcxPkg(salesBean1)
        )
    }
}
