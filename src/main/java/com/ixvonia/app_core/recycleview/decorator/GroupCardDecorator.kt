/*
 * Decorator that gives each child row a card background and then lets the wrapped adapter bind it.
 * getChildCardType chooses, per group, one of three looks: no card, each child as its own card, or
 * all children of the group forming one card. getCardBackGround then maps a child's place in that
 * card to a drawable with rounded top, bottom, both or neither. Both methods are open, so a
 * subclass can vary them per group.
 */
package com.ixvonia.app_core.recycleview.decorator

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.ixvonia.app_core.recycleview.R
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

/**
 * 卡片形式布局的装饰器
 *
 * 注意：不推荐使用该装饰器。因为在修改背景样式时精确到对groupPosition进行设置，面向了具体的Adapter对象
 */
@Deprecated(message = "不推荐使用该装饰器。因为在修改背景样式时精确到对groupPosition进行设置，面向了具体的Adapter对象")
open class GroupCardDecorator(var groupAdapter: GroupAdapter) : BaseGroupDecorator(groupAdapter) {

    /**
     * The background is set before super binds, so the wrapped adapter can still replace it for a
     * given row.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        try {
            when(getChildCardType(groupPosition)) {
                CARD_ITEM -> {
                    holder.itemView.setBackgroundResource(getCardBackGround(groupPosition))
                }
                CARD_GROUP -> {
                    // For a group of three children, child 0 gets the top drawable, child 1 the
                    // square one and child 2 the bottom one; a one-child group has both flags true
                    // and gets the full card.
                    holder.itemView.setBackgroundResource(getCardBackGround(groupPosition, childPosition == 0, getChildCount(groupPosition) -1 == childPosition))
                }
                else -> {
                    // CARD_NONE and any unknown value clear the background, so a recycled view
                    // does not keep an earlier card.
                    holder.itemView.background = null
                }
            }
        }catch (e: Resources.NotFoundException) {
            // A missing drawable resource is logged and the row falls back to no background
            // instead of failing the bind.
            e.printStackTrace()
            holder.itemView.background = null
        }

        super.onBindChildViewHolder(holder, groupPosition, childPosition)
    }

    /**
     * 设置卡片背景样式
     *
     * @param groupPosition 当前的groupPosition
     * @param isTopItem 是否是第一个item
     * @param isBottomItem 是否是最后一个item
     */
    @DrawableRes
    open fun getCardBackGround(groupPosition: Int, isTopItem: Boolean = true, isBottomItem: Boolean = true): Int {
        // With the default arguments, as used for CARD_ITEM, both flags are true and the fully
        // rounded drawable is returned.
        return when {
            isTopItem && isBottomItem -> R.drawable.bg_card_default
            isTopItem -> R.drawable.bg_card_top_default
            isBottomItem -> R.drawable.bg_card_bottom_default
            else -> R.drawable.bg_card_no_radius_default
        }
    }

    /**
     * @return 当前[groupPosition]的卡片样式类型
     * @see CARD_NONE 无卡片样式
     * @see CARD_ITEM child的每一项都是卡片样式
     * @see CARD_GROUP 所有child同一组为卡片样式
     */
    open fun getChildCardType(groupPosition: Int): Int = CARD_GROUP

    companion object {
        // 无卡片样式
        const val CARD_NONE = 0
        // 单个Item卡片为一组
        const val CARD_ITEM = 1
        // 所有child同一组为卡片样式
        const val CARD_GROUP = 2
    }
}
