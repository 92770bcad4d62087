/*
 * Adds card backgrounds to the child rows of GroupAdapter. onBindChildViewHolder picks a drawable
 * from getChildCardType and getCardBackGround. A subclass that binds its own child data by
 * overriding it must call super to keep the background.
 */
package com.ixvonia.app_core.recycleview.adapter

import android.content.Context
import android.content.res.Resources

import com.ixvonia.app_core.recycleview.R
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

/**
 * <pre>
 *      desc   : 分组卡片式Adapter
 * </pre>
 */
abstract class GroupCardAdapter(
    context: Context
) :
    GroupAdapter(context) {

    companion object {
        /**
         * 无卡片式
         */
        const val CARD_NONE = 0

        /**
         * 条目卡片式
         */
        const val CARD_ITEM = 1

        /**
         * 分组卡片式
         */
        const val CARD_GROUP = 2
    }

    /**
     * CARD_ITEM gives every child the full card drawable, and CARD_GROUP shapes a group's children
     * into one card. Any other value clears the background, so a recycled view loses an earlier
     * card.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        try {
            when (getChildCardType(groupPosition)) {
                CARD_ITEM -> {
                    holder.itemView.setBackgroundResource(getCardBackGround(groupPosition))
                }
                CARD_GROUP -> {
                    val isFirst = childPosition == 0
                    // Uses the live getChildCount. With 3 children, child 0 is top, 1 is middle
                    // and 2 is bottom. A lone child is both top and bottom, so it gets
                    // bg_card_default.
                    val isLast = getChildCount(groupPosition) - 1 == childPosition
                    holder.itemView.setBackgroundResource(getCardBackGround(groupPosition, isFirst, isLast))
                }
                else -> {
                    holder.itemView.background = null
                }
            }
        } catch (e: Resources.NotFoundException) {
            // A missing drawable resource is logged, and the row falls back to no background
            // instead of failing the bind.
            e.printStackTrace()
            holder.itemView.background = null
        }
    }

    /**
     * 卡片类型
     *
     * @param groupPosition 分组索引
     */
    open fun getChildCardType(groupPosition: Int): Int {
        return CARD_GROUP
    }

    /**
     * 获取卡片背景
     *
     * @param groupPosition 分组索引
     */
    open fun getCardBackGround(groupPosition: Int, isTopItem: Boolean = true, isBottomItem: Boolean = true): Int {
        // Both flags default to true, so the one-argument call used for CARD_ITEM returns the
        // fully rounded card.
        if (isTopItem && isBottomItem) {
            return R.drawable.bg_card_default
        }
        return if (isTopItem) {
            R.drawable.bg_card_top_default //新分组，返回新分组的item  设置的背景为顶部
        } else if (isBottomItem) {
            R.drawable.bg_card_bottom_default //最后一个位置为：底部背景
        } else {
            R.drawable.bg_card_no_radius_default //中间样式
        }
    }
}
