/*
 * Callback for a click on a group footer, passing adapter, holder and group index.
 */
package com.ixvonia.app_core.recycleview.listener

import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

interface OnFooterClickListener {
    fun onFooterClick(groupAdapter: GroupAdapter, viewHolder: BaseViewHolder, groupPosition: Int)
}
