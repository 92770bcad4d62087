package com.ixvonia.ui.personal.banner.listener

/**
 * Page scroll / select callbacks of the banner, as the banner library declares them.
 */
typealias OnPageChangeListener = com.youth.banner.listener.OnPageChangeListener
