/*
 * RecyclerView subclass that can be inflated from XML; its only override calls super, so touch
 * handling stays the default.
 */
package com.ixvonia.ui.main.mall.goods.hot

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HotRecyclerView(context: Context, attrs: AttributeSet?): RecyclerView(context, attrs) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }
}
