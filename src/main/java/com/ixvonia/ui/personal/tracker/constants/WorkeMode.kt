/*
 * Integer work modes that showByMode compares against to pick the highlighted mode icon.
 */
package com.ixvonia.ui.personal.tracker.constants

 object WorkeMode {
    /**
     * 普通模式
     */
    const val MODE_NORMAL = 1

    /**
     * 寻回模式
     */
    const val MODE_HUNTING = 2

    /**
     * 追踪模式
     */
    const val MODE_TRACK = 3
}
