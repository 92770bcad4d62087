/*
 * Turns the grouped card adapter into a flat list with a single group whose children are the
 * subclass's items, with no header or footer unless a subclass returns a layout. Subclasses supply
 * getItemLayout, getTotalItemCount and onBindItemViewHolder. The deprecated group-aware overrides
 * turn child positions into plain item positions.
 */
package com.ixvonia.app_core.recycleview.adapter

import android.content.Context

import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

/**常用的通用类*/
abstract class CommonAdapter(context: Context) : GroupCardAdapter(context) {
    init {
        // Turned off for every instance; a subclass may set it back.
        isShowEmptyView = false
    }
    override fun hasHeader(groupPosition: Int): Boolean {
        // A layout of -1 means absent, so overriding getHeaderLayout with a real layout turns on
        // the header.
        return getHeaderLayout(getHeaderViewType(groupPosition)) != -1
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return getFooterLayout(getFooterViewType(groupPosition)) != -1
    }

    abstract fun getItemLayout(viewType: Int): Int

    override fun getHeaderLayout(viewType: Int): Int {return -1}

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun getChildLayout(viewType: Int): Int {return getItemLayout(viewType)}

    @Deprecated("子类不需要处理该方法", replaceWith = ReplaceWith("onBindItemViewHolder(holder, childPosition)"))
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // The superclass binding runs first. With only one group, the child position equals the
        // item position.
        super.onBindChildViewHolder(holder, groupPosition, childPosition)
        onBindItemViewHolder(holder, childPosition)
    }

    override fun getFooterLayout(viewType: Int): Int {return -1}

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    abstract fun onBindItemViewHolder(holder: BaseViewHolder, position: Int)

    override fun getChildCount(groupPosition: Int): Int {return getTotalItemCount()}

    abstract fun getTotalItemCount(): Int

    override fun getGroupCount(): Int {return 1}

    override fun getChildCardType(groupPosition: Int): Int {return 0}

    @Deprecated("子类不需要处理该方法", replaceWith = ReplaceWith("getViewTypeByPosition(position)"))
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return getViewTypeByPosition(childPosition)
    }

    open fun getViewTypeByPosition(position: Int): Int {
        // Defaults to the superclass's child view type for group 0.
        return super.getChildViewType(0, position)
    }
}
