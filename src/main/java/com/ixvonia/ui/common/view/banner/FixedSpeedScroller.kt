package com.ixvonia.ui.common.view.banner

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller that BannerViewPager puts in place of ViewPager's own, so that a page change always
 * takes [duration] milliseconds whatever distance ViewPager asks for.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {

    var scrollDuration = 800

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
