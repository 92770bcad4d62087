/*
 * An empty load-more footer for SmartRefreshLayout. It returns itself as its view and slides with
 * the content. Every drag, release, animation and state callback is left empty. No footer content
 * is ever shown, so paging can still be driven by the refresh layout without a visible loading
 * indicator.
 */
package com.ixvonia.ui.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * 无内容的RefreshFooter
 * **/
class HomeFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the footer along with the content as it is dragged, instead of keeping
        // it fixed behind the content.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * Returning 0 means no extra time is spent showing a finished state, so the footer closes
     * right away.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag is reported as unsupported, which matches the empty onHorizontalDrag.
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        // The footer has no content to open, so it never opens by itself.
        return false
    }

    /**
     * Returns true so the no-more-data state counts as supported, even though nothing visible
     * changes.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }

}
