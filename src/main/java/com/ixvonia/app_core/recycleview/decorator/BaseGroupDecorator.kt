/*
 * Wraps another GroupAdapter and passes each grouping, view-type, layout and bind call shown here
 * straight to it. A concrete decorator overrides only the calls it wants to change and reaches the
 * wrapped behaviour through super. The superclass is built with the wrapped adapter's context.
 * Because the wrapped adapter is itself a GroupAdapter, decorators can be stacked, each forwarding
 * to the next until the innermost adapter answers.
 */
package com.ixvonia.app_core.recycleview.decorator

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

/**
 * 自定义分组Adapter的装饰者
 *
 * 使用该装饰者的好处：
 *  1、允许自定义多个装饰器，装饰层级完善原有Adapter功能，添加新功能
 *
 * 注意事项：
 *  1、避免只能通过instanceof关键字判断对象是否相等
 *
 * @param _groupAdapter 原始的GroupAdapter
 */
abstract class BaseGroupDecorator(var _groupAdapter: GroupAdapter) : GroupAdapter(_groupAdapter.context) {
    override fun hasHeader(groupPosition: Int) = _groupAdapter.hasHeader(groupPosition)

    override fun hasFooter(groupPosition: Int) = _groupAdapter.hasFooter(groupPosition)

    override fun getHeaderViewType(groupPosition: Int) = _groupAdapter.getHeaderViewType(groupPosition)

    override fun getChildViewType(groupPosition: Int, childPosition: Int) =
        _groupAdapter.getChildViewType(groupPosition, childPosition)

    override fun getFooterViewType(groupPosition: Int) = _groupAdapter.getFooterViewType(groupPosition)

    override fun getEmptyView(parent: ViewGroup): View = _groupAdapter.getEmptyView(parent)

    /**
     * Group and child counts come from the wrapped adapter, so the positions a decorator works
     * with match those of the adapter it wraps.
     */
    override fun getGroupCount() = _groupAdapter.getGroupCount()

    override fun getChildCount(groupPosition: Int) = _groupAdapter.getChildCount(groupPosition)

    @LayoutRes
    override fun getHeaderLayout(viewType: Int) = _groupAdapter.getHeaderLayout(viewType)

    @LayoutRes
    override fun getChildLayout(viewType: Int) = _groupAdapter.getChildLayout(viewType)

    @LayoutRes
    override fun getFooterLayout(viewType: Int) = _groupAdapter.getFooterLayout(viewType)

    /**
     * A subclass that changes a view during binding should still call super; skipping it leaves
     * the wrapped adapter's own binding undone.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        _groupAdapter.onBindHeaderViewHolder(holder, groupPosition)
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        _groupAdapter.onBindChildViewHolder(holder, groupPosition, childPosition)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        _groupAdapter.onBindFooterViewHolder(holder, groupPosition)
    }
}
