/*
 * Sorts GoodsData so that items with realUsing set come first, then items whose topFlag is "1",
 * then the rest. getPriority gives each item a rank, and compare subtracts the ranks for
 * descending order.
 */
package com.ixvonia.ui.personal.utils

import com.ixvonia.sdk.client.bss.entity.GoodsData

class PacketSelectionComparator(var firstType:String?) : Comparator<GoodsData> {
    override fun compare(o1: GoodsData?, o2: GoodsData?): Int {
        return if (o2 != null && o1 != null) {
            getPriority(o2) - getPriority(o1)
        } else {
            -1
        }
    }

    fun getPriority(data: GoodsData): Int {
        return when {
            data.realUsing -> 3 // Highest priority
            data.topFlag == "1" -> 1 // Second highest priority
            else -> 0 // Lowest priority
        }
    }
}
