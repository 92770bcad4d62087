package com.ixvonia.ui.personal.banner.listener

import android.view.View

import com.ixvonia.ui.personal.banner.config.IndicatorConfig

/**
 * banner指示器
 */
interface Indicator : OnPageChangeListener {
    /**
     * 获取指示器View
     */
    val indicatorView: View?

    /**
     * 页面改变时回调
     * @param count
     * @param currentPosition
     */
    fun onPageChanged(count: Int, currentPosition: Int)

    /**
     * 指示器配置类，可根据该类自由拓展
     * @return IndicatorConfig
     */
    val indicatorConfig: IndicatorConfig?
}
