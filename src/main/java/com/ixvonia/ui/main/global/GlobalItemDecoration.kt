package com.ixvonia.ui.main.global

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

/**
 * The package grids of GlobalActivity and PromotionGoodsActivity: rows that fill the whole width
 * (titles) get the frame margins on both sides; one-column goods get the frame margin on the
 * outer edge and half of 8 on the inner edge, with 8 under each.
 */
class GlobalItemDecoration : RecyclerView.ItemDecoration() {

    private val space16: Int = MyApplication.instance.getResources().getDimension(R.dimen.dp_frame).toInt()
    private val space8: Int = MyApplication.instance.getResources().getDimension(R.dimen.dp_8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanCount = layoutManager?.spanCount ?: 1
        if (params == null || params.spanSize >= spanCount) {
            outRect.left = space16
            outRect.right = space16
            outRect.bottom = 0
            return
        }
        val column = params.spanIndex
        outRect.left = if (column == 0) space16 else space8 / 2
        outRect.right = if (column + params.spanSize >= spanCount) space16 else space8 / 2
        outRect.bottom = space8
    }
}
