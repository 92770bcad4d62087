/*
 * Grid layout manager for a GroupAdapter list in which header and footer rows fill a whole row
 * while each child item takes the span chosen by getChildSpanSize. Every constructor stores the
 * adapter and installs GridSpanSizeLookup. The lookup maps a flat adapter position to its item
 * type and, for children, to a group index and a child index.
 */
package com.ixvonia.app_core.recycleview.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter

open class GroupGridLayoutManager : GridLayoutManager {

    private val mAdapter: GroupAdapter

    constructor(
        context: Context,
        spanCount: Int,
        adapter: GroupAdapter
    ) : super(context, spanCount) {
        mAdapter = adapter
        spanSizeLookup = GridSpanSizeLookup()
    }

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean,
        adapter: GroupAdapter
    ) : super(context, spanCount, orientation, reverseLayout) {
        mAdapter = adapter
        spanSizeLookup = GridSpanSizeLookup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
        adapter: GroupAdapter
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mAdapter = adapter
        spanSizeLookup = GridSpanSizeLookup()
    }

    /**
     * With the default of 1, spanCount children sit side by side. With spanCount 3, a group of 5
     * children fills two rows, 3 then 2. GridLayoutManager rejects a result above spanCount.
     */
    open fun getChildSpanSize(groupPosition: Int, childPosition: Int): Int {
        return 1
    }

    inner class GridSpanSizeLookup : SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val type: Int = mAdapter.getTypeByPosition(position)
            // Headers and footers span the whole row
            if (type == GroupAdapter.TYPE_CHILD) {
                val group: Int = mAdapter.getGroupPositionByPosition(position)
                val child: Int = mAdapter.getChildPositionInGroup(group, position)
                return getChildSpanSize(group, child)
            } else {
                return spanCount
            }
        }
    }
}
