package com.ixvonia.ui.common.util

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.ixvonia.ui.common.app

/** Screen sizes in pixels and the lock state. */
object ScreenUtils {

    /** Width of the whole screen, system bars included. */
    @JvmStatic
    fun getScreenWidth(): Int = realSize().x

    /** Height of the whole screen, system bars included. */
    @JvmStatic
    fun getScreenHeight(): Int = realSize().y

    /** Width of the area the app may draw in. */
    @JvmStatic
    fun getAppScreenWidth(): Int = appSize().x

    /** Height of the area the app may draw in. */
    @JvmStatic
    fun getAppScreenHeight(): Int = appSize().y

    @JvmStatic
    fun isScreenLock(): Boolean {
        val km = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return km.isKeyguardLocked
    }

    @Suppress("DEPRECATION")
    private fun realSize(): Point {
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            ?: return Point(app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
        val point = Point()
        wm.defaultDisplay.getRealSize(point)
        return point
    }

    @Suppress("DEPRECATION")
    private fun appSize(): Point {
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            ?: return Point(app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
        val point = Point()
        wm.defaultDisplay.getSize(point)
        return point
    }
}
