/*
 * Adds spacing to a three-column grid: every row after the first gets a top gap, and horizontal
 * gaps are split between neighbours so the outer edges stay flush.
 */
package com.ixvonia.ui.main.global.serach.country.history

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.sdk.utils.SizeUtils

/**
 * Spacing for a grid of three items per row.
 */
class HistoryItemDecoration : RecyclerView.ItemDecoration() {
    private var space: Int? = SizeUtils.dp2px(10F)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no layout position, such as one being removed, gets no offsets from this
        // method.
        if (parent.getChildLayoutPosition(view) != RecyclerView.NO_POSITION) {
            val position = parent.getChildLayoutPosition(view)
            outRect.set(0, 0, 0, 0)
            if (position >= 3) {
                outRect.top = space!!
            }
            // The column is position % 3, so this must match the grid's span count; with space 20,
            // position 4 gets top 20, left 10 and right 10, while position 0 gets only right 10.
            when (position % 3) {
                0 -> {
                    outRect.left = 0
                    outRect.right = space!! / 2
                }
                1 -> {
                    outRect.left = space!! / 2
                    outRect.right = space!! / 2
                }
                2 -> {
                    outRect.left = space!! / 2
                    outRect.right = 0
                }
            }
        }
    }

}
