/*
 * Scroll container for the rv_goods and rv_navigation lists. Each measure pass sizes both lists to
 * this view's height. During nested scrolling it consumes upward swipes itself until it can scroll
 * no further.
 */
package com.ixvonia.ui.main.mall.goods

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R

class GoodsNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var rvGoods: RecyclerView? = null
    private var rvNavigation: RecyclerView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvGoods = findViewById(R.id.rv_goods)
        rvNavigation = findViewById(R.id.rv_navigation)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measuredHeight is read before super.onMeasure, so it is the previous pass's value (0 on
        // the first). Only LinearLayout params are changed.
        val params = rvGoods?.layoutParams as? LinearLayout.LayoutParams
        params?.height = this.measuredHeight
        rvGoods?.layoutParams = params


        val params1 = rvNavigation?.layoutParams as? LinearLayout.LayoutParams
        params1?.height = this.measuredHeight
        rvNavigation?.layoutParams = params1


        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }



    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        //外层还能向上滚动时，由外层优先消费滑动距离
        if (canScrollVertically(1) && dy>0){
            val oldScrollY = scrollY
            scrollBy(0,dy)
            consumed[1] = scrollY - oldScrollY
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
