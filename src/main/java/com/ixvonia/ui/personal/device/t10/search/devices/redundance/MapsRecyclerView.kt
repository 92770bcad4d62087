/*
 * A RecyclerView that stops its parent from intercepting touches at ACTION_DOWN. During a move, it
 * hands interception back once the touch Y leaves the view's bounds or the first attached child
 * sits at y 0. The x and y fields keep the position of the last move. Interception itself defers
 * entirely to RecyclerView.
 */
package com.ixvonia.ui.personal.device.t10.search.devices.redundance

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.log.ULog

class MapsRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * These hold the last ACTION_MOVE coordinates relative to this view. They are null until the
     * first move.
     */
    var x: Float? = null
    var y: Float? = null

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when(e?.action){
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_MOVE -> {
            }

            MotionEvent.ACTION_UP -> {

            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Blocking parent interception at the start of every gesture lets the list receive
                // the following moves first.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                x = ev?.x
                y = ev?.y
                val firstIndexY = getChildAt(0)?.y
                val endIndexY: Float? = getChildAt(childCount - 1)?.y
                // Hand the gesture back to the parent once the touch leaves the list or it is scrolled to the top
                y?.let {
                    // A child's y is its top relative to this view, so 0 means the first attached
                    // child is at the top edge. For example, a touch at y -5, or at y equal to
                    // height, releases the parent.
                    if(it <= 0 || it >= height || firstIndexY?.toInt() == 0){
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                ULog.d("dispatchTouchEvent firstIndexY = $firstIndexY ,  endIndexY = $endIndexY , y = $y , height = $height")

            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Sums the measured heights of attached children only, not of every adapter item.
     */
    private fun getChildHeight(): Int {
        if (childCount == 0) {
            return 0;
        }
        var totalHeight = 0;
        val c = childCount
        for (i in 0 until c) {
            totalHeight += getChildAt(i).measuredHeight;
        }
        return totalHeight;
    }


    private fun outSide(): Boolean {
        // True when the attached children together are taller than this view's measured height.
        return getChildHeight() > measuredHeight;
    }

}
