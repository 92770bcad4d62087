package com.ixvonia.ui.main.home.sales

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

/**
 * Two-column goods grid of the store page: frame margins on the outer edges, 8 between the
 * columns (4 on each inner side) and 8 under every row.
 */
class SalesItemDecoration : RecyclerView.ItemDecoration() {

    private val space16: Int = MyApplication.instance.getResources().getDimension(R.dimen.dp_frame).toInt()
    private val space8: Int = MyApplication.instance.getResources().getDimension(R.dimen.dp_8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = parent.getChildLayoutPosition(view) % spanCount
        outRect.left = if (column == 0) space16 else space8 / 2
        outRect.right = if (column == spanCount - 1) space16 else space8 / 2
        outRect.bottom = space8
    }
}
