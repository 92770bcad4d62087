package com.ixvonia.ui.main.home.region

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

/**
 * Vertical region list: frame margins left and right, 8 between rows and none after the last.
 */
class RegionItemDecoration : RecyclerView.ItemDecoration() {

    private val space16: Int = MyApplication.instance.getResources().getDimension(R.dimen.dp_frame).toInt()
    private val space8: Int = MyApplication.instance.getResources().getDimension(R.dimen.dp_8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = space16
        outRect.right = space16
        outRect.top = 0
        outRect.bottom = if (position == count - 1) 0 else space8
    }
}
