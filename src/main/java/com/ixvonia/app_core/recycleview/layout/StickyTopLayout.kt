/*
 * Hosts one RecyclerView and overlays a container that shows the header of the group currently at
 * the top of the list. When the RecyclerView child is added, the container is placed above it and
 * a scroll listener is attached. Every scroll and every adapter data change runs
 * updateStickyLayout. That method maps the first visible position to a group and binds the group's
 * header into a ViewHolder. The holder is taken from the overlay, from a per-view-type cache or
 * newly created. The method then shifts the overlay upward as the next group's first item reaches
 * it. Each holder's view type and the holder itself are kept as tags on its itemView.
 */
package com.ixvonia.app_core.recycleview.layout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

/**
 * 吸顶展示的父布局
 *
 * 【注意】：仅支持包裹一个RecyclerView使用，如
 *  <StickyTopLayout>
 *      <RecyclerView>
 *  </StickyTopLayout>
 */
class StickyTopLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    companion object {
        const val TAG = "StickyTopLayout"
        /**
         * Keys for the itemView tags that later let the overlay and cache recover a holder and its
         * view type from a bare view.
         */
        const val TAG_VIEW_TYPE = -101
        const val TAG_VIEW_HOLDER = -102
    }

    private val stickyLayout: FrameLayout by lazy {
        FrameLayout(context)
    }
    /**
     * -1 means no group is shown, so the next scroll update rebinds whatever group is on top.
     */
    private var currentStickyTopGroup = -1
    /**
     * At most one holder per view type, filled when the overlay is cleared.
     */
    private val viewHolderCache: SparseArray<BaseViewHolder> = SparseArray()
    private lateinit var recyclerView: RecyclerView
    /**
     * Together with observedAdapter, this keeps the observer registered once per adapter and
     * re-registers it when the adapter is swapped.
     */
    private var isRegisterDataObserver = false
    private var observedAdapter: GroupAdapter? = null
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // recyclerView is only set once a RecyclerView child has been added, so an earlier attach
        // skips registration.
        if (::recyclerView.isInitialized) {
            (recyclerView.adapter as? GroupAdapter)?.let { registerAdapterDataObserver(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterAdapterDataObserver()
    }

    private fun unregisterAdapterDataObserver() {
        // The observer is removed from the old adapter before the references are cleared;
        // otherwise it could not be unregistered later.
        dataObserver?.let { observedAdapter?.unregisterAdapterDataObserver(it) }
        dataObserver = null
        observedAdapter = null
        isRegisterDataObserver = false
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Only a RecyclerView child triggers the overlay and listener setup; other children are
        // added normally.
        if(child is RecyclerView) {
            recyclerView = child
            addStickyLayout()
            recyclerView.addOnScrollListener(ScrollListener())
        }
    }

    /**
     * 添加吸顶布局容器
     */
    private fun addStickyLayout() {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        stickyLayout.layoutParams = params
        // Index 1 puts the overlay right after the RecyclerView, so it draws on top of it.
        super.addView(stickyLayout, 1, params)
    }

    /**
     * RecyclerView自带的屏幕滚动监听器
     */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Runs for every scroll step, including zero-distance calls after a layout pass, so the
         * overlay also tracks layout changes.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateStickyLayout(false)
        }
    }

    /**
     * 更新吸顶布局
     *
     * @param imperative true表示当前需要立马更新，false表示当前可以不更新，根据情况具体判断：当前的groupPosition不变无须更新，否者更新
     */
    private fun updateStickyLayout(imperative: Boolean = true) {
        if (recyclerView.adapter !is GroupAdapter) {
            Log.i(TAG, "Adapter 需继承自 GroupAdapter 实现")
            return
        }
        val groupAdapter = recyclerView.adapter as GroupAdapter
        // 向RecyclerView的Adapter注册事件监听器
        registerAdapterDataObserver(groupAdapter)
        val firstVisiblePosition = getFirstVisiblePosition()

        val currentGroupPosition = groupAdapter.getGroupPositionByPosition(firstVisiblePosition)
        // currentGroupPosition != currentTopGroupPosition 表示当前的任何状态有更新
        // currentGroupPosition == currentTopGroupPosition，当且仅当：捕获滚动事件时上下滑动抵消，会同时触发OnScrolled事件
        // 如重复选中Tab，触发RecyclerView直接滚动到指定位置，但是此时指定的位置的不是第一个itemPosition可见，且当前滚动状态为IDLE
        if (imperative || currentStickyTopGroup != currentGroupPosition) {
            currentStickyTopGroup = currentGroupPosition
            if (groupAdapter.hasHeader(currentGroupPosition)) {
                // A group with a header has it at its first adapter position, so that position's
                // view type picks the holder.
                val groupFirstPosition = groupAdapter.getPositionForGroupFirst(currentGroupPosition)
                val viewType = groupAdapter.getItemViewType(groupFirstPosition)
                // 优先获取当前containerLayout布局里具体的ViewHolder
                var viewHolder: BaseViewHolder? = getViewHolderByLayout(viewType)
                // True when the overlay had no matching view, so the holder found next must be
                // added to the overlay after binding.
                val isFindViewHolderFormLayout = viewHolder == null
                // 当前container没有就从cache中获取
                viewHolder ?: run {
                    viewHolder = getViewHolderByCache(viewType)
                }
                if (viewHolder == null) {
                    // Created with the overlay as parent, then tagged so later lookups can recover
                    // it.
                    viewHolder = groupAdapter.onCreateViewHolder(stickyLayout, viewType)
                    viewHolder!!.itemView.setTag(TAG_VIEW_HOLDER, viewHolder)
                    viewHolder!!.itemView.setTag(TAG_VIEW_TYPE, viewType)
                }
                // Binds by the header's adapter position, so the overlay shows that group's own
                // data.
                groupAdapter.onBindViewHolder(viewHolder!!, groupFirstPosition)
                // 将ViewHolder的itemView添加到吸顶布局容器中
                if (isFindViewHolderFormLayout) {
                    // A cached holder's view was detached by removeAllViews, so it can be added
                    // again here.
                    stickyLayout.addView(viewHolder!!.itemView)
                }
            } else {
                // Groups without a header show nothing on top.
                recycleStickyLayout()
            }
        }

        // 此时顶部View是第一个item，需要立即回收顶部的布局，否则会遮挡第一个item
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            recycleStickyLayout()
        }

        // 获取ViewHolder后，判断是否需要测量一次高度（第一次才需要测量获取高度）
        if (stickyLayout.childCount > 0 && stickyLayout.height == 0) {
            stickyLayout.requestLayout()
        }
        // The offset is measured against the first item of the next group, currentGroupPosition +
        // 1.
        stickyLayout.translationY =
            calculateOffset(groupAdapter, firstVisiblePosition, currentGroupPosition + 1)
    }

    /**
     * @return 获取可见的第一项itemPosition
     */
    private fun getFirstVisiblePosition(): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
            // 注意：GridLayoutManager继承自LinearLayoutManager，所以需要先判断GridLayoutManager再LinearLayoutManager
            is GridLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }
            else -> {
                Log.i(TAG, "当前LayoutManager不支持吸顶展示")
                -1
            }
        }
    }

    /**
     * 计算顶部偏移量
     * @return
     *  const 0 顶部布局只有在接近下一组的头部时才会偏移
     *  小于0 顶部布局的偏移量 = 下一组吸顶展示的Y坐标 - 吸顶布局容器的高度
     */
    private fun calculateOffset(
        groupAdapter: GroupAdapter,
        firstVisibleItem: Int,
        groupPosition: Int
    ): Float {
        // -1 means there is no next group, which leaves the overlay unshifted.
        val firstPosition = groupAdapter.getPositionForGroupFirst(groupPosition)
        if (firstPosition != -1) {
            // Turns the adapter position into an index among the attached children, which start at
            // firstVisibleItem. Example: first visible 10, next group starts at 13, so the index
            // is 3.
            var itemPosition = firstPosition - firstVisibleItem
            //注意：不可见的Item，childCount数量肯定少于即将吸顶的Item的position数，所以需要进行判断，否则会出现IndexOutOfBounds异常
            if (recyclerView.childCount > itemPosition) {
                val itemView = recyclerView.getChildAt(itemPosition)
                val top = itemView.y
                // Example: the item is at y = 40 and the overlay is 60 high, so the offset is -20
                // and the overlay is pushed 20 px up. At y = 80 the result is positive and 0 is
                // returned.
                var offset = top - stickyLayout.height
                if (offset < 0) {
                    return offset
                }
            }
        }
        return 0F
    }

    /**
     * 从吸顶布局中获取指定的ViewHolder对象
     * @param viewType 当前查找清单的ViewType
     * @return viewHolder
     */
    private fun getViewHolderByLayout(viewType: Int): BaseViewHolder? {
        // The loop body returns on its first pass, so only child 0 is checked; the overlay holds
        // at most one view.
        while (stickyLayout.childCount > 0) {
            val child = stickyLayout.getChildAt(0)
            return if (child.getTag(TAG_VIEW_TYPE) == viewType) {
                child.getTag(TAG_VIEW_HOLDER) as BaseViewHolder?
            } else {
                // 如当前吸顶布局为HeaderView，但是即将切换为EmptyView，需要回收所有布局
                recycleStickyLayout()
                null
            }
        }
        return null
    }

    /**
     * 从缓存中获取到ViewHolder对象
     * @param viewType 当前查找清单的ViewType
     * @return viewHolder
     */
    private fun getViewHolderByCache(viewType: Int): BaseViewHolder? {
        // get does not remove the entry, so the holder stays cached while it is shown in the
        // overlay.
        return viewHolderCache.get(viewType)
    }

    /**
     * 回收吸顶布局容器的所有itemView
     * 注意：StickyLayout只允许添加一个Child
     */
    private fun recycleStickyLayout() {
        currentStickyTopGroup = -1
        if (stickyLayout.childCount > 0) {
            val itemView = stickyLayout.getChildAt(0)
            // All overlay views were tagged when created. put replaces any earlier holder for that
            // type, keeping one holder per type.
            viewHolderCache.put(itemView.getTag(TAG_VIEW_TYPE) as Int, itemView.getTag(TAG_VIEW_HOLDER) as BaseViewHolder)
            stickyLayout.removeAllViews()
        }
    }

    /**
     * 将StickyLayout注册到groupAdapter中，监听数据更新
     * @param groupAdapter 注册的目标Adapter
     */
    private fun registerAdapterDataObserver(groupAdapter: GroupAdapter) {
        // Registers when nothing is registered yet, or when the RecyclerView now has a different
        // adapter than the one being observed.
        if (!isRegisterDataObserver || observedAdapter !== groupAdapter) {
            unregisterAdapterDataObserver()
            isRegisterDataObserver = true
            observedAdapter = groupAdapter
            // Each handled notification forces an imperative update, since positions, group
            // boundaries or header content may have changed.
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    updateStickyLayout()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    updateStickyLayout()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    updateStickyLayout()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    updateStickyLayout()
                }
            }
            dataObserver = observer
            groupAdapter.registerAdapterDataObserver(observer)
        }
    }
}
