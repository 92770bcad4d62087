package com.ixvonia.ui.personal.banner.config

import android.content.res.Resources
import android.graphics.Color

/**
 * What an indicator draws: how many pages, which one is current, the dot sizes, gap and colours.
 * Sizes are in pixels.
 */
class IndicatorConfig {
    var indicatorSize: Int = 0
    var currentPosition: Int = 0
    var normalWidth: Int = dp(5f)
    var selectedWidth: Int = dp(7f)
    var indicatorSpace: Int = dp(5f)
    var normalColor: Int = Color.parseColor("#88ffffff")
    var selectedColor: Int = Color.parseColor("#88000000")
    var isAttachToBanner: Boolean = true

    private fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
