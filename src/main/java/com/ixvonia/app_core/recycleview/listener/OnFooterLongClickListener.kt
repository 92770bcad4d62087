/*
 * Long-click callback for a group footer, given adapter, holder and group index; returns a
 * Boolean.
 */
package com.ixvonia.app_core.recycleview.listener

import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

interface OnFooterLongClickListener {
    fun onFooterLongClick(groupAdapter: GroupAdapter, viewHolder: BaseViewHolder, groupPosition: Int): Boolean
}
