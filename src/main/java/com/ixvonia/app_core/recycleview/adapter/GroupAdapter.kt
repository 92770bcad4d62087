/*
 * Flattens a list of groups, each an optional header, a run of children and an optional footer,
 * into the single position list a RecyclerView adapter needs. The shape of each group is read from
 * the abstract callbacks into mGroupStructure, which is rebuilt on attach and again in
 * getItemCount after handleDataSetChanged. Position lookups walk that cache rather than the
 * callbacks. getItemViewType stores the position in mTempPosition so that onCreateViewHolder can
 * tell header, child and footer apart even when a subclass returns its own view types. The handle
 * methods refresh one group or one child and send the matching notify calls.
 */
package com.ixvonia.app_core.recycleview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.recycleview.R
import com.ixvonia.app_core.recycleview.data.GroupStructure
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder
import com.ixvonia.app_core.recycleview.listener.OnChildClickListener
import com.ixvonia.app_core.recycleview.listener.OnChildLongClickListener
import com.ixvonia.app_core.recycleview.listener.OnFooterClickListener
import com.ixvonia.app_core.recycleview.listener.OnFooterLongClickListener
import com.ixvonia.app_core.recycleview.listener.OnHeaderClickListener
import com.ixvonia.app_core.recycleview.listener.OnHeaderLongClickListener

/**
 *<pre>
 *      desc   : 分组Adapter
 *</pre>
 */
abstract class GroupAdapter(
    var context: Context
) :
    BaseAdapter() {

    /**
     * A listener is attached to an item view in onBindViewHolder only if its field is non-null at
     * bind time, so setting one affects only views bound afterwards.
     */
    private var headerClickListener: OnHeaderClickListener? = null
    private var headerLongClickListener: OnHeaderLongClickListener? = null
    private var footerClickListener: OnFooterClickListener? = null
    private var footerLongClickListener: OnFooterLongClickListener? = null
    private var childClickListener: OnChildClickListener? = null
    private var childLongClickListener: OnChildLongClickListener? = null
    /**
     * Set by handleDataSetChanged and cleared by resetGroupStructure. While it is true, the next
     * getItemCount rebuilds mGroupStructure from the callbacks before counting.
     */
    private var isDataChanged = false

    /**
     * When true and the groups occupy no positions, the adapter reports one row at position 0,
     * which shows the view from getEmptyView.
     */
    var isShowEmptyView: Boolean = false

    /**
     * 记录分组结构
     */
    protected val mGroupStructure = ArrayList<GroupStructure>()

    /**
     * Last position passed to getItemViewType for a non-empty row. onCreateViewHolder classifies
     * the new row by this value, so it depends on getItemViewType having just been called for the
     * position being created.
     */
    private var mTempPosition = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Builds the structure cache as soon as the adapter is attached, so counts and lookups
        // have data before the first layout pass.
        resetGroupStructure()
    }

    /**
     * 获取分类下子项数量
     *
     * @param groupPosition 分组索引
     */
    abstract fun getChildCount(groupPosition: Int): Int

    /**
     * 是否包含Header
     *
     * @param groupPosition 分组索引
     */
    abstract fun hasHeader(groupPosition: Int): Boolean

    /**
     * 是否包含Footer
     *
     * @param groupPosition 分组索引
     */
    abstract fun hasFooter(groupPosition: Int): Boolean

    /**
     * 记录分组结构
     *
     * @param groupPosition 分组索引
     * @param groupStructure 分组结构
     */
    open fun handleGroupStructure(groupPosition: Int, groupStructure: GroupStructure) {
    }

    /**
     * 获取分类数量
     */
    abstract fun getGroupCount(): Int

    /**
     * 初始化Header布局ID并进行一些初始化操作
     *
     * @param viewType 分组布局类型ID
     */
    abstract fun getHeaderLayout(viewType: Int): Int

    /**
     * 初始化Footer布局ID并进行一些初始化操作
     *
     * @param viewType 分组布局类型ID
     */
    abstract fun getFooterLayout(viewType: Int): Int

    /**
     * 初始化Child布局ID并进行一些初始化操作
     *
     * @param viewType 分组布局类型ID
     */
    abstract fun getChildLayout(viewType: Int): Int

    /**
     * 绑定Header数据
     */
    abstract fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int)

    /**
     * 绑定Footer数据
     */
    abstract fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int)

    /**
     * 绑定Child数据
     */
    abstract fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int)

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {


        // The placeholder comes from getEmptyView and skips the layout lookup, because no group
        // position backs it.
        if (viewType == TYPE_EMPTY) {
            return BaseViewHolder(getEmptyView(parent))
        }

        // The layout kind comes from the position saved in getItemViewType. viewType is passed on
        // so that a subclass with several header, child or footer types can pick among its
        // layouts.
        return BaseViewHolder(LayoutInflater.from(context).inflate(getLayoutId(mTempPosition, viewType), parent, false))
    }

    /**
     * 根据类型获取布局ID
     *
     * @param position 视图索引
     * @param viewType 布局类型
     */
    private fun getLayoutId(position: Int, viewType: Int): Int {
        // Chooses which of the three layout callbacks to ask by the row's place in the group
        // structure, not by viewType, so custom view type values need no fixed mapping.
        return when (getTypeByPosition(position)) {
            TYPE_HEADER -> {
                getHeaderLayout(viewType)
            }
            TYPE_FOOTER -> {
                getFooterLayout(viewType)
            }
            TYPE_CHILD -> {
                getChildLayout(viewType)
            }
            else -> {
                // Returned for positions past the last group.
                0
            }
        }
    }

    /**
     * 根据位置获取ItemType
     *
     * @param position 视图索引
     */
    fun getTypeByPosition(position: Int): Int {
        // Walks the groups, with start holding the first position after everything counted so far.
        // Example: groups [header, 2 children, footer] and [1 child] give 0 header, 1 and 2 child,
        // 3 footer and 4 child. Any position from 5 on falls through to TYPE_EMPTY.
        var start = 0

        for (structure in mGroupStructure) {
            if (structure.hasHeader) {
                // The pre-increment counts the header's single slot before the comparison, so the
                // header claims exactly the group's first position.
                if (position < ++start) {
                    return TYPE_HEADER
                }
            }
            start += structure.childCount
            if (position < start) {
                return TYPE_CHILD
            }
            if (structure.hasFooter) {
                if (position < ++start) {
                    return TYPE_FOOTER
                }
            }
        }


        // Also returned when there are no groups at all, which matches the single empty-view row.
        return TYPE_EMPTY
    }

    /**
     * Override to supply a custom placeholder. The default inflates layout_default_empty, using
     * parent for layout params but without attaching the view to it.
     */
    open fun getEmptyView(
        parent: ViewGroup
    ): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_default_empty, parent, false)
    }


    /**
     * 视图绑定
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // Computed once and captured by the listener lambdas below, so a click reports the group
        // the holder was bound for.
        val groupPosition = getGroupPositionByPosition(position)

        // TYPE_EMPTY has no branch, so the placeholder row gets no listeners and no binding.
        when (getTypeByPosition(position)) {
            TYPE_HEADER -> {
                // Read into a local so the lambda keeps the listener present at bind time and the
                // null check can smart-cast it. Each click also calls
                // SensorsDataAutoTrackHelper.trackViewOnClick after the listener runs.
                val clickListener = headerClickListener
                if (clickListener != null) {
                    holder.itemView.setOnClickListener {
                        clickListener.onHeaderClick(this, holder, groupPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                val longClickListener = headerLongClickListener
                if (longClickListener != null) {
                    holder.itemView.setOnLongClickListener {
                        // The listener's Boolean result becomes the long-click result, which tells
                        // Android whether the event was consumed.
                        return@setOnLongClickListener longClickListener.onHeaderLongClick(this, holder, groupPosition)
                    }
                }
                onBindHeaderViewHolder(holder, groupPosition)
            }
            TYPE_FOOTER -> {
                val clickListener = footerClickListener
                if (clickListener != null) {
                    holder.itemView.setOnClickListener {
                        clickListener.onFooterClick(this, holder, groupPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                val longClickListener = footerLongClickListener
                if (longClickListener != null) {
                    holder.itemView.setOnLongClickListener {
                        return@setOnLongClickListener longClickListener.onFooterLongClick(this, holder, groupPosition)
                    }
                }
                onBindFooterViewHolder(holder, groupPosition)
            }
            TYPE_CHILD -> {
                // Index of the child inside its group. For example, position 2 in a first group
                // made of a header, 2 children and a footer gives 1.
                val childPosition = getChildPositionInGroup(groupPosition, position)

                val clickListener = childClickListener
                if (clickListener != null) {
                    holder.itemView.setOnClickListener {
                        clickListener.onChildClick(this, holder, groupPosition, childPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                val longClickListener = childLongClickListener
                if (longClickListener != null) {
                    holder.itemView.setOnLongClickListener {
                        return@setOnLongClickListener longClickListener.onChildLongClick(this, holder, groupPosition, childPosition)
                    }
                }
                onBindChildViewHolder(holder, groupPosition, childPosition)
            }
        }
    }

    /**
     * 获取所有项数量
     */
    override fun getItemCount(): Int {
        if (isDataChanged) { // 数据改变重新记录分组结构
            resetGroupStructure()
        }
        // Counts header, child and footer slots over all cached groups.
        val total = countOfGroups(0, mGroupStructure.size)
        // With no rows and the empty view enabled, one row is reported for the placeholder.
        // isEmptyPosition tests the same condition.
        if (total <= 0 && isShowEmptyView) {
            return 1
        }

        return if (total > 0) total else 0
    }

    /**
     * 统计当前分组所占位置数量
     *
     * @param start 分组起始索引
     * @param count 分组统计长度
     */
    private fun countOfGroups(start: Int = 0, count: Int): Int {
        // Sums the slots of the groups in [start, start + count), clipped to the cache size, so a
        // count past the end stops at the last group.
        var itemCount = 0
        var i = start
        val groupCount = mGroupStructure.size
        while (i < groupCount && i < start + count) {
            itemCount += countGroupItem(i)
            i++
        }

        return itemCount
    }

    /**
     * 统计分组数量
     *
     * @param groupPosition 分组索引
     */
    private fun countGroupItem(groupPosition: Int): Int {
        // Out-of-range indexes, including -1, count as zero slots.
        if (groupPosition in 0 until mGroupStructure.size) {
            return countGroupItem(mGroupStructure[groupPosition])
        }

        return 0
    }

    /**
     * 统计分组数量
     *
     * @param group 分组数据
     */
    private fun countGroupItem(group: GroupStructure): Int {
        // Slots are the header (0 or 1), plus the children, plus the footer (0 or 1). For example,
        // a header, 2 children and a footer give 4.
        var itemCount = 0

        if (group.hasHeader) {
            itemCount++
        }

        return if (group.hasFooter) {
            itemCount + group.childCount + 1
        } else {
            itemCount + group.childCount
        }
    }

    /**
     * 根据索引获取 ItemType
     *
     * @param position 视图索引
     */
    override fun getItemViewType(position: Int): Int {
        // The empty check comes first, so the placeholder never reaches the group lookups or
        // changes mTempPosition.
        return if (isEmptyPosition(position)) { // 如果是空视图
            TYPE_EMPTY
        } else {

            // Saved for onCreateViewHolder, which receives only the viewType.
            mTempPosition = position

            // 获取分组索引
            val groupPosition: Int = getGroupPositionByPosition(position)
            // 获取 ItemType 类型
            when (getTypeByPosition(position)) {
                TYPE_HEADER -> {
                    getHeaderViewType(groupPosition)
                }
                TYPE_FOOTER -> {
                    getFooterViewType(groupPosition)
                }
                TYPE_CHILD -> {
                    getChildViewType(groupPosition, getChildPositionInGroup(groupPosition, position))
                }
                else -> {
                    // Reached only for positions past the last group, and falls back to the
                    // superclass view type.
                    super.getItemViewType(position)
                }
            }
        }
    }

    /**
     * 是否为空视图索引
     *
     * @param position 视图索引
     */
    private fun isEmptyPosition(position: Int): Boolean {
        // The total slot count across the cache must be zero, and only index 0 can be the
        // placeholder.
        return position == 0 && isShowEmptyView && countOfGroups(count = mGroupStructure.size) == 0
    }

    /**
     * 根据索引计算子项在分组中对应的索引
     *
     * @param groupPosition 分组索引
     * @param position 视图索引
     */
    fun getChildPositionInGroup(groupPosition: Int, position: Int): Int {
        // 指定分组索引范围
        if (groupPosition in 0 until mGroupStructure.size) {
            // groupCount is the position just past this group's last slot.
            val groupCount: Int = countOfGroups(count = groupPosition + 1) // 统计当前及之前所有分组所占索引位置
            val structure: GroupStructure = mGroupStructure[groupPosition]
            // Counts back from that end. A group of header, 2 children and footer that ends at 4
            // maps position 1 to 2 - (4 - 1) + 1 = 0 and position 2 to 1. The footer term cancels
            // the footer slot included in the end value.
            return structure.childCount - (groupCount - position) + if (structure.hasFooter) 1 else 0
        }

        return -1
    }

    /**
     * 根据索引获取所处的分组索引
     *
     * @param position 视图索引
     */
    fun getGroupPositionByPosition(position: Int): Int {

        val count = mGroupStructure.size

        if (count > 0) {

            var startSum = 0
            var groupPosition = 0

            // Adds each group's slot count in turn and returns the first group whose running end
            // passes position. With groups of 4 and 1 slots, position 3 gives 0 and position 4
            // gives 1.
            while (true) {
                startSum += countGroupItem(groupPosition)

                if (position < startSum) {
                    return groupPosition
                }

                // Returns -1 when position is at or past the total slot count.
                if (++groupPosition >= count) {
                    return -1
                }
            }
        }
        return -1
    }

    /**
     * 获取每个组当中获取第一个位置
     *
     * @param groupPosition 组索引
     */
    fun getPositionForGroupFirst(groupPosition: Int): Int {
        // The bounds come from getGroupCount but the sum comes from the cache, so the two must
        // agree. The result is the number of slots in all earlier groups, for example 4 for group
        // 1 after a 4-slot group.
        return if (groupPosition > -1 && groupPosition < getGroupCount()) {
            countOfGroups(count = groupPosition)
        } else {
            -1
        }
    }


    /**
     * 根据类型获取Header的ItemType
     *
     * @param groupPosition 分组索引
     */
    open fun getHeaderViewType(groupPosition: Int): Int {
        // Override to use more than one header type. The value is passed on to getHeaderLayout,
        // and it must differ from TYPE_EMPTY, which onCreateViewHolder always turns into the
        // placeholder.
        return TYPE_HEADER
    }

    /**
     * 根据类型获取Footer的ItemType
     *
     * @param groupPosition 分组索引
     */
    open fun getFooterViewType(groupPosition: Int): Int {
        return TYPE_FOOTER
    }

    /**
     * 根据类型获取Child的ItemType
     *
     * @param groupPosition 分组索引
     * @param childPosition 子项索引
     */
    open fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return TYPE_CHILD
    }

    fun getHeaderClickListener(): OnHeaderClickListener? = headerClickListener

    /**
     * Header点击监听
     */
    fun setHeaderClickListener(listener: OnHeaderClickListener?) {
        headerClickListener = listener
    }

    fun getHeaderLongClickListener(): OnHeaderLongClickListener? = headerLongClickListener

    /**
     * Header长按监听
     */
    fun setHeaderLongClickListener(listener: OnHeaderLongClickListener?) {
        headerLongClickListener = listener
    }

    fun getFooterClickListener(): OnFooterClickListener? = footerClickListener

    /**
     * Footer点击监听
     */
    fun setFooterClickListener(listener: OnFooterClickListener?) {
        footerClickListener = listener
    }

    fun getFooterLongClickListener(): OnFooterLongClickListener? = footerLongClickListener

    /**
     * Footer长按监听
     */
    fun setFooterLongClickListener(listener: OnFooterLongClickListener?) {
        footerLongClickListener = listener
    }

    fun getChildClickListener(): OnChildClickListener? = childClickListener

    /**
     * Child点击监听
     */
    fun setChildClickListener(listener: OnChildClickListener?) {
        childClickListener = listener
    }

    fun getChildLongClickListener(): OnChildLongClickListener? = childLongClickListener

    /**
     * Child长按监听
     */
    fun setChildLongClickListener(listener: OnChildLongClickListener?) {
        childLongClickListener = listener
    }


    /**
     * 数据更新
     */
    fun handleDataSetChanged() {
        // Marks the cache stale so the next getItemCount rebuilds it, then has RecyclerView rebind
        // every row.
        isDataChanged = true
        notifyDataSetChanged()
    }

    /**
     * 根据 groupPosition 进行分组刷新
     *
     * @param groupPosition 分组索引
     * @param payload 更新标记
     */
    fun handleGroupChanged(groupPosition: Int = 0, payload: Any? = null) {

        val groupCount = mGroupStructure.size

        // 索引越界时抛出异常
        if (groupCount <= groupPosition) {
            // Only the upper bound is checked, against the cached group count. A group added after
            // the last rebuild needs handleDataSetChanged first.
            throw IndexOutOfBoundsException("[GroupPosition]=" + groupPosition + ",[GroupSize]=" + groupCount + ":数组越界，建议待Adapter加载完成后调用")
        }

        // 获取新的数据结构
        val newGroup = GroupStructure(
            hasHeader(groupPosition),
            hasFooter(groupPosition),
            getChildCount(groupPosition))

        // 获取改变数值
        val newChange = countGroupItem(newGroup) - countGroupItem(groupPosition)

        // 获取数据第一个索引
        val start = getPositionForGroupFirst(groupPosition)

        // Only the size difference is notified, at the group's first position. A group growing
        // from 4 slots to 6 inserts 2 at start, one shrinking to 3 removes 1, and equal sizes send
        // a zero-length removal.
        if (newChange > 0) {
            // Header 和 Footer 只会 0 或 1
            notifyItemRangeInserted(start, newChange)
        } else {
            notifyItemRangeRemoved(start, -newChange)
        }

        // The cache must hold the new shape before the next layout, because getTypeByPosition and
        // the other lookups read only mGroupStructure.
        mGroupStructure[groupPosition] = newGroup

        // 刷新分组所有位置
        notifyItemRangeChanged(start, countGroupItem(newGroup), payload)
    }

    /**
     * 根据 groupPosition 进行分组刷新
     *
     * @param groupPosition 分组索引
     * @param groupCount 刷新分组长度
     * @param payload 更新标记
     */
    fun handleGroupRangeChanged(groupPosition: Int = 0, groupCount: Int, payload: Any? = null) {

        val count = mGroupStructure.size

        var position = groupPosition

        // Calls handleGroupChanged for each group in [groupPosition, groupPosition + groupCount),
        // stopping at the cached group count.
        while (position < count && position < groupPosition + groupCount) {
            handleGroupChanged(position, payload)
            ++position
        }
    }

    /**
     * 根据 groupPosition 和 childPosition 进行子项刷新
     *
     * @param groupPosition 分组索引
     * @param childPosition 分组内部索引
     * @param payload 更新标识
     */
    fun handleChildChanged(groupPosition: Int = 0, childPosition: Int, payload: Any? = null) {

        // The target is the group's first slot, plus one for a header, plus childPosition. For
        // example, child 0 of group 1, after a 4-slot group 0, with a header, is position 5.
        var start = getPositionForGroupFirst(groupPosition)

        // Header presence is read from the callback here, not from the cache.
        if (hasHeader(groupPosition)) { // 存在 Header
            ++start
        }

        // 刷新对应位置的数据
        notifyItemChanged(start + childPosition, payload)
    }

    /**
     * 根据 groupPosition 和 childPosition 进行子项刷新
     *
     * @param groupPosition 分组索引
     * @param childPosition 分组内部索引
     * @param childCount 刷新子项长度
     * @param payload 更新标识
     */
    fun handleChildRangeChanged(groupPosition: Int, childPosition: Int, childCount: Int, payload: Any? = null) {

        var position = childPosition

        // Stops at the cached child count, so a range that runs past the group's end is clipped.
        // The indexing throws if groupPosition is outside the cache.
        while (position < mGroupStructure[groupPosition].childCount && position < childPosition + childCount) {
            handleChildChanged(groupPosition, position, payload)
            ++position
        }
    }

    /**
     * 统计每组的数量情况
     */
    private fun resetGroupStructure() {
        mGroupStructure.clear()

        // 获取 Group 长度
        val count: Int = getGroupCount()
        // The do-while runs only when count > 0, so a zero or negative group count leaves the
        // cache empty.
        if (count > 0) {
            // 循环统计每组的数量情况
            var i = 0
            do {
                val structure = GroupStructure(hasHeader(i), hasFooter(i), getChildCount(i))
                // The hook receives each group's structure just before it is stored.
                handleGroupStructure(i, structure)
                mGroupStructure.add(structure)
            } while (++i < count)
        }
        // The stale flag is cleared only after every group is stored.
        isDataChanged = false
    }

    /**
     * View type values 10 to 13. getTypeByPosition returns these categories, and the default view
     * type methods reuse them.
     */
    companion object {
        /**
         * Header视图标识
         */
        const val TYPE_HEADER = 10

        /**
         * Footer视图标识
         */
        const val TYPE_FOOTER = 11

        /**
         * Child视图标识
         */
        const val TYPE_CHILD = 12

        /**
         * Empty视图标识
         */
        const val TYPE_EMPTY = 13
    }
}
