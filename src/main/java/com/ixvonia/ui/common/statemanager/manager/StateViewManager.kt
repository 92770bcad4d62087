/*
 * Contract for an object that exposes a whole container view and its content view, where the
 * content can be set from a View or a layout id.
 */
package com.ixvonia.ui.common.statemanager.manager

import android.view.View
import android.view.ViewGroup

interface StateViewManager {
    /**
     * 整体显示View
     */
    fun getOverallView(): ViewGroup

    /**
     * 内容显示View
     */
    fun getContentView(): View

    /**
     * 设置内容显示View
     */
    fun setContentView(contentView: View): View

    /**
     * 设置内容显示View
     */
    fun setContentView(layoutInt: Int): View
}
