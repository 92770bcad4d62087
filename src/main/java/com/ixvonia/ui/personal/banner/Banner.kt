package com.ixvonia.ui.personal.banner

import android.content.Context
import android.util.AttributeSet
import com.ixvonia.ui.personal.banner.adapter.BannerAdapter

/**
 * The banner view of the order-details screen, built on the Banner library
 * (io.github.youth5201314:banner): a looping ViewPager2 with indicator and gallery effect.
 */
open class Banner<T, BA : BannerAdapter<T, *>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.youth.banner.Banner<T, BA>(context, attrs, defStyleAttr)
