/*
 * Long-click callback for a child item, given group and child indexes; it returns a Boolean.
 */
package com.ixvonia.app_core.recycleview.listener

import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

interface OnChildLongClickListener {
    fun onChildLongClick(groupAdapter: GroupAdapter, viewHolder: BaseViewHolder, groupPosition: Int, childPosition: Int): Boolean
}
