/*
 * Callback for a child item click, passing the adapter, holder, group index and child index.
 */
package com.ixvonia.app_core.recycleview.listener

import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

interface OnChildClickListener {
    fun onChildClick(groupAdapter: GroupAdapter, viewHolder: BaseViewHolder, groupPosition: Int, childPosition: Int)
}
