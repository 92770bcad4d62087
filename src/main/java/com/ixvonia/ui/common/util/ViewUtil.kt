package com.ixvonia.ui.common.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** View shape helpers. */
object ViewUtil {

    private const val DEFAULT_CORNER_DP = 8f

    /** Clips the view to a rectangle with rounded corners. */
    @JvmStatic
    @JvmOverloads
    fun convertToRoundedRectangle(view: View, radiusDp: Float = DEFAULT_CORNER_DP) {
        val radius = radiusDp * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
