/*
 * Callback for a click on a group header, passing adapter, holder and group index.
 */
package com.ixvonia.app_core.recycleview.listener

import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

interface OnHeaderClickListener {
    fun onHeaderClick(groupAdapter: GroupAdapter, viewHolder: BaseViewHolder, groupPosition: Int)
}
