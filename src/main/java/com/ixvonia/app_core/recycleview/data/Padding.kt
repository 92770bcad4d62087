/*
 * Immutable four-side insets, zero by default, with a white background color.
 */
package com.ixvonia.app_core.recycleview.data

import android.graphics.Color

data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val backgroundColor: Int = Color.WHITE
)
