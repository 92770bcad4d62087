package com.ixvonia.ui.personal.feedback.picture

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R

/**
 * Spacing of the feedback picture grid: a dp_8 gap between columns and between rows, none on the
 * outer edges, so every cell of the row stays the same width.
 */
class PictureItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val space = parent.resources.getDimensionPixelSize(R.dimen.dp_8)
        val column = position % spanCount
        // Each cell gives up the same total width: column * space / spanCount on its start side
        // and the rest of its share on its end side.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
