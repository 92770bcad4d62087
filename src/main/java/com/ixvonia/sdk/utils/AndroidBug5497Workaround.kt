/*
 * Keeps the activity's content view as tall as the visible window area so the soft keyboard does
 * not cover it. The constructor hooks a global layout listener on the first child of
 * android.R.id.content. On each layout pass the listener compares the bottom of the visible frame
 * with the last value it saw; when the value has changed, it sets that child's height and requests
 * layout. The listener holds the instance, so assistActivity needs to keep no reference. Call it
 * after setContentView so that the child already exists.
 */
package com.ixvonia.sdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * keyboard
 * blocked problem
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val mChildOfContent: View
    /**
     * Starts at 0, so the first layout pass always resizes.
     */
    private var usableHeightPrevious: Int = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    private var wm: WindowManager? = null

    init {
        val content = activity.findViewById(android.R.id.content) as FrameLayout
        this.mChildOfContent = content.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent(activity) }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent(activity: Activity) {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = mChildOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // A gap of more than a quarter of the root height means the keyboard is open. With a
            // 2000 px root and a visible bottom of 1200, the gap is 800, which is above 500, so
            // the height becomes 1200.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height =
                    if (!isShowNavBar(activity)) usableHeightSansKeyboard else (usableHeightSansKeyboard - getNavigationBarHeight(mChildOfContent.context))
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom

    }

    private fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        // Yields 0 when the device reports a permanent menu key or when the system dimen is
        // missing.
        if (!ViewConfiguration.get(context).hasPermanentMenuKey()) {
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    fun isShowNavBar(context: Context?): Boolean {
        if (context == null)
            return false
        var rect: Rect = Rect()
        try {
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            return false
        }

        // Any mismatch between the visible frame height and the real display height minus the
        // status bar counts as a shown bar.
        return rect.height() != getRealHeight() - UtilsBridge.getStatusBarHeight()
    }

    fun getRealHeight(): Int {
        if (wm == null) {
            val context = Utils.getApp()
            wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        val point = Point()
        wm?.defaultDisplay?.getRealSize(point)
        return point.y
    }

    companion object {

        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
