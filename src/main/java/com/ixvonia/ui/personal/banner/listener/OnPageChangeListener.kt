package com.ixvonia.ui.personal.banner.listener

/**
 * Page scroll and selection callbacks of the banner, with the positions of the banner's pages.
 */
interface OnPageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
