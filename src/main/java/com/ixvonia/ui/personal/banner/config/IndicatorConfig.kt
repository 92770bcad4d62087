package com.ixvonia.ui.personal.banner.config

/**
 * Indicator settings (count, position, colours, sizes) of the banner library.
 */
open class IndicatorConfig : com.youth.banner.config.IndicatorConfig()
