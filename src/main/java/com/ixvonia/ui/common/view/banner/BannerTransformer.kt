package com.ixvonia.ui.common.view.banner

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

/**
 * 轮播控件属性动画
 */
class BannerTransformer : ViewPager.PageTransformer {
    private val MAX_SCALE = 1.0f
    private val MIN_SCALE = 0.85f
    private val MIN_ALPHA = 0.7f

    override fun transformPage(page: View, position: Float) {
        when {
            // Pages more than one width away keep the minimum scale and alpha. The formula gives
            // these same values at ±1, so nothing jumps when a page crosses that boundary.
            position < -1f -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
                page.alpha = MIN_ALPHA
            }
            // Scale and alpha both fall linearly with distance from centre. For example, position
            // -0.25 gives a scale of 0.85 + 0.15 × 0.75 = 0.9625.
            position < 1f -> { // [-1,1)
                // Modify the default slide transition to shrink the page as well
                /**
                 * position = -1 X轴缩放Y轴缩放比例：0.85  透明度：0.7
                 * position = -0.5 X轴缩放Y轴缩放比例：0.925  透明度：0.85
                 * position = 0 X轴缩放Y轴缩放比例：1  透明度：1
                 * position = 0.5 X轴缩放Y轴缩放比例：0.925  透明度：0.85
                 * position = 1  X轴缩放Y轴缩放比例：0.85  透明度：0.7
                 */
                val scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - abs(position))
                page.scaleY = scale
                page.scaleX = scale

                // Fade the page relative to its size.
                page.alpha = MIN_ALPHA +
                        (1 - MIN_ALPHA) * (1 - abs(position))
            }
            else -> { // [1,+Infinity]
                // This page is way off-screen to the right.
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
                page.alpha = MIN_ALPHA
            }
        }
    }

}
