package com.ixvonia.ui.personal.banner.indicator

import android.content.Context
import android.util.AttributeSet

/**
 * Dot indicator of the banner, one circle per page, the current page drawn selected.
 */
open class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.youth.banner.indicator.CircleIndicator(context, attrs, defStyleAttr)
