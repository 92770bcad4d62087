package com.ixvonia.ui.common.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Click debouncing. "Single" debouncing ignores a second click on the same view within the
 * window; "global" debouncing ignores a click on any view given to it while another click of
 * the group is within the window.
 */
object ClickUtils {

    private const val DEBOUNCING_DEFAULT_VALUE = 1000L

    private var globalLastClick = 0L

    @JvmStatic
    fun applySingleDebouncing(vararg views: View?, listener: View.OnClickListener) {
        applyDebouncing(views, false, listener)
    }

    @JvmStatic
    @JvmName("applySingleDebouncingArray")
    fun applySingleDebouncing(views: Array<out View?>, listener: View.OnClickListener) {
        applyDebouncing(views, false, listener)
    }

    @JvmStatic
    fun applyGlobalDebouncing(vararg views: View?, listener: View.OnClickListener) {
        applyDebouncing(views, true, listener)
    }

    @JvmStatic
    @JvmName("applyGlobalDebouncingArray")
    fun applyGlobalDebouncing(views: Array<out View?>, listener: View.OnClickListener) {
        applyDebouncing(views, true, listener)
    }

    private fun applyDebouncing(views: Array<out View?>, global: Boolean, listener: View.OnClickListener) {
        for (view in views) {
            view ?: continue
            var lastClick = 0L
            view.setOnClickListener { v ->
                val now = SystemClock.elapsedRealtime()
                if (global) {
                    if (now - globalLastClick < DEBOUNCING_DEFAULT_VALUE) return@setOnClickListener
                    globalLastClick = now
                } else {
                    if (now - lastClick < DEBOUNCING_DEFAULT_VALUE) return@setOnClickListener
                    lastClick = now
                }
                listener.onClick(v)
            }
        }
    }

    /** Calls [listener] once the view has been held down for [duration] ms. */
    @JvmStatic
    fun applyLongPress(view: View, duration: Long, listener: View.OnLongClickListener) {
        val handler = Handler(Looper.getMainLooper())
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        val fire = Runnable { listener.onLongClick(view) }
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    handler.postDelayed(fire, duration)
                }
                MotionEvent.ACTION_MOVE -> if (Math.abs(event.x - downX) > touchSlop ||
                    Math.abs(event.y - downY) > touchSlop) handler.removeCallbacks(fire)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(fire)
            }
            false
        }
    }
}
