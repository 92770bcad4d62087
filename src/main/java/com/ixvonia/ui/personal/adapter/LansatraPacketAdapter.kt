/*
 * Assigns each GoodsData item one of four priority codes, 1000 to 1003, by overriding the
 * calculationPriority hook of PacketAdapter. The result depends on the item's status and realUsing
 * flag. It also depends on mAvailableCount and mOnLineData, which are inherited from the base
 * class, so their values at call time decide the code.
 */
package com.ixvonia.ui.personal.adapter

import android.content.Context

import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.personal.adapter.packet.PacketAdapter

class LansatraPacketAdapter(mContext: Context, mData: MutableList<GoodsData>, viewModel: BaseViewModel, imei: String) :
    PacketAdapter(mContext, mData, viewModel, imei) {

    override fun calculationPriority(item: GoodsData): Int {
        // True only for itemType 257 or 258 with topFlag exactly "1"; it matters only when several
        // items are available and this one is not in real use.
        val isLowForbid = (257 == item.itemType || 258 == item.itemType) && "1" == item.topFlag

        if ("NOT_ACTIVATED" == item.status
                || "IN_USING" == item.status
                || "VALID" == item.status) {
            when {
                mAvailableCount == 1 -> {
                    // mOnLineData is compared with true, so null counts as offline: one available
                    // item with realUsing true and mOnLineData null gives 1003.
                    return if (mOnLineData == true && item.realUsing) {
                        // 在线且正在使用
                        1000
                    } else {
                        // 不在线
                        1003
                    }
                }
                mAvailableCount > 1 -> {
                    return if (item.realUsing) {
                        if (mOnLineData == true) {
                            // 在线且正在使用
                            1000
                        } else {
                            // 不在线
                            1003
                        }
                    } else {
                        if (isLowForbid) {
                            // 置顶的低优先级订单
                            1001
                        } else {
                            // 其他可用订单
                            1002
                        }
                    }
                }
                else -> {
                    // 没有可用数据，没有在用数据
                    return 1003
                }
            }
        }
        // 状态不可用
        return 1003
    }
}
