/*
 * Gives the pager a height taken from its pages. Each child is measured with the given width and
 * an unlimited height. The first nonzero height found is stored in mHeight, and the pager is then
 * measured with exactly that height and the width it was given.
 */
package com.ixvonia.ui.common.view.banner

import android.content.Context
import android.util.AttributeSet

/**
 * 根据内容自动调整高度的ViewPager
 */
class AutoSizeBannerViewPager : BannerViewPager {
    /**
     * 0 means no height has been recorded yet. Once it is nonzero, onMeasure never changes it, so
     * pages measured later with other heights still get the first recorded height.
     */
    var mHeight = 0

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        pageMargin = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount

        // 遍历子view
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // UNSPECIFIED lets each child report its natural height instead of being limited by
            // the parent's height spec.
            childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            // 拿到每个子view的高度
            val measuredHeight = childAt.measuredHeight
            if (mHeight == 0 && measuredHeight > mHeight) {
                // 仅在尚未记录高度时保存
                mHeight = measuredHeight
            }
        }
        // 高使用记录下来的高度，宽使用原本的宽
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY)) //将计算好的宽高赋值
    }
}
