/*
 * A ViewPager whose swiping can be turned off with enableScroll. When it is false, both
 * onTouchEvent and onInterceptTouchEvent return false, so the pager neither takes nor intercepts
 * touches, and pages change only from code.
 */
package com.ixvonia.ui.personal.device.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScrollableViewPager : ViewPager {
    var enableScroll = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (enableScroll) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (enableScroll) {
            super.onInterceptTouchEvent(ev)
        } else false
    }
}
