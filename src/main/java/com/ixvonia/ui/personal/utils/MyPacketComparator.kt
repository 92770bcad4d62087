/*
 * Orders GoodsData packets by three keys in turn: status rank, then category rank, then creation
 * time. All three are descending, so higher ranks and newer items come first. The string status
 * and categoryCode fields are turned into integer ranks by the two private lookups, and a later
 * key is used only when the earlier ones tie.
 */
package com.ixvonia.ui.personal.utils

import com.ixvonia.sdk.client.bss.entity.GoodsData

class MyPacketComparator : Comparator<GoodsData> {
    val CZME: Int = 1
    val CXTC: Int = 2
    val BYTC: Int = 3
    val ZLTC: Int = 4
    val LLTC: Int = 5
    val INVALID: Int = 1
    val UNSUBSCRIBE: Int = 2
    val TRANSFER: Int = 3
    val EXPIRE: Int = 4
    val USE_END: Int = 5
    val NOT_ACTIVATED: Int = 6
    val VALID: Int = 7
    val IN_USING: Int = 8

    override fun compare(o1: GoodsData, o2: GoodsData): Int {
        // 首先按状态优先级降序排序
        val statePriorityDiff = getStatePriority(o2) - getStatePriority(o1)
        if (statePriorityDiff != 0) {
            return statePriorityDiff
        }

        // 然后按套餐类型优先级降序排序
        val typePriorityDiff = getTypePriority(o2) - getTypePriority(o1)
        if (typePriorityDiff != 0) {
            return typePriorityDiff
        }

        // 最后按购买时间降序排序
        return o2.createTime.compareTo(o1.createTime)
    }

    private fun getStatePriority(goods: GoodsData?): Int {
        // A null item, a null status or an unknown status all rank as INVALID (1), the lowest.
        return when (goods?.status) {
            "IN_USING" -> IN_USING
            "VALID" -> VALID
            "NOT_ACTIVATED" -> NOT_ACTIVATED
            "USE_END" -> USE_END
            "EXPIRE" -> EXPIRE
            "TRANSFER" -> TRANSFER
            "UNSUBSCRIBE" -> UNSUBSCRIBE
            "INVALID" -> INVALID
            else -> INVALID
        }
    }

    private fun getTypePriority(goods: GoodsData?): Int {
        // A null or unknown category ranks with CZME (1), the lowest.
        return when (goods?.categoryCode) {
            "CZME" -> CZME
            "CXTC" -> CXTC
            "BYTC" -> BYTC
            "ZLTC" -> ZLTC
            "LLTC" -> LLTC
            else -> CZME
        }
    }

}
