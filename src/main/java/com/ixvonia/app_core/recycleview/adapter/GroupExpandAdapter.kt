/*
 * Makes the groups of GroupCardAdapter collapsible: a collapsed group reports zero children while
 * its real count is kept in childCountCache. A group's state comes from allGroupExpandState when
 * that is not STATE_NONE. Otherwise it comes from that group's entry in groupExpandState, falling
 * back to defaultExpandState. setExpandState sets the global and default state. changeExpandState
 * hands control to each group, edits that group's GroupStructure in place and notifies the
 * inserted or removed child rows.
 */
package com.ixvonia.app_core.recycleview.adapter

import android.content.Context
import android.util.SparseIntArray
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.app_core.recycleview.data.GroupStructure

abstract class GroupExpandAdapter(context: Context) :
    GroupCardAdapter(context) {

    companion object {
        const val STATE_NONE = 0

        const val STATE_OPEN = 1
        const val STATE_CLOSE = -1
    }

    /**
     * Real child counts of collapsed groups, keyed by group position and read back when a group
     * opens.
     */
    private val childCountCache = SparseIntArray()
    /**
     * A missing key reads as 0, which is STATE_NONE, so that group uses defaultExpandState.
     */
    private val groupExpandState = SparseIntArray()
    private var allGroupExpandState = STATE_NONE
    private var defaultExpandState = STATE_OPEN

    /**
     * 设置默认收缩状态
     * @param [isExpand]
     */
    fun setExpandState(isExpand: Boolean) {
        allGroupExpandState = if (isExpand) {
            STATE_OPEN
        } else {
            STATE_CLOSE
        }
        // Kept as the fallback once changeExpandState switches to per-group control.
        defaultExpandState = allGroupExpandState
    }

    override fun handleGroupStructure(groupPosition: Int, groupStructure: GroupStructure) {
        super.handleGroupStructure(groupPosition, groupStructure)
        groupStructure.apply {
            //全局不为None使用全局，否则自己管理
            if (allGroupExpandState == STATE_NONE) {
                //自己管理或者使用默认值
                val expandState = groupExpandState.get(groupPosition)
                isExpand = when {
                    expandState == STATE_CLOSE -> false
                    expandState == STATE_OPEN -> true
                    else -> defaultExpandState != STATE_CLOSE
                }
            } else {
                isExpand = allGroupExpandState != STATE_CLOSE
            }
            // The count is cached before it is zeroed, so expanding can restore it.
            if (!isExpand) {
                childCountCache.put(groupPosition, childCount)
                childCount = 0
            }
        }
    }

    /**
     * 根据具体情况，修改展开状态
     * @param [groupPosition]
     * @param [isExpand]
     */
    fun changeExpandState(groupPosition: Int, isExpand: Boolean = !mGroupStructure[groupPosition].isExpand) {
        if(mGroupStructure[groupPosition].isExpand == isExpand) return //确保一定状态改变
        allGroupExpandState = STATE_NONE //改为各Group自己管理
        mGroupStructure[groupPosition].isExpand = isExpand
        // Child rows are notified starting one position after this one.
        val group1ViewPosition = getPositionForGroupFirst(groupPosition)

        //修改列表
        if (isExpand) {
            //展开Group
            mGroupStructure[groupPosition].childCount = childCountCache.get(groupPosition)
            groupExpandState.put(groupPosition, STATE_OPEN)
            // For example, with the first row at 4 and 3 cached children, positions 5 to 7 are
            // inserted.
            notifyItemRangeInserted(group1ViewPosition + 1, mGroupStructure[groupPosition].childCount)
        } else {
            //关闭Group
            groupExpandState.put(groupPosition, STATE_CLOSE)
            // Caching must come before zeroing, because the removal count below is read back from
            // the cache.
            childCountCache.put(groupPosition, mGroupStructure[groupPosition].childCount)
            mGroupStructure[groupPosition].childCount = 0
            notifyItemRangeRemoved(group1ViewPosition + 1, childCountCache.get(groupPosition))
        }
        notifyItemChanged(group1ViewPosition)
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroupStructure[groupPosition].isExpand
    }

    override fun getChildCardType(groupPosition: Int): Int {
        return 0
    }

}
