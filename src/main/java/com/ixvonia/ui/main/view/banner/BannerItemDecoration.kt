/*
 * Sets the horizontal gaps around banner cards in a RecyclerView whose adapter must be a
 * HomeActBannerAdapter, since the adapter is cast without a check. A lone card is pushed right by
 * a sixth of the screen width. Otherwise the first card gets space16 left and space8 right, middle
 * cards get space8 right, and the last card gets space16 right.
 */
package com.ixvonia.ui.main.view.banner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.ScreenUtils

/**
 * banner item 分割线
 */
class BannerItemDecoration() : RecyclerView.ItemDecoration() {
    private val space16: Int =
        MyApplication.instance.resources.getDimension(R.dimen.dp_50).toInt()
    private val space8: Int =
        MyApplication.instance.resources.getDimension(R.dimen.dp_24).toInt()
    private val screenWidth = ScreenUtils.getScreenWidth()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as HomeActBannerAdapter
        // With one item and a screen width of 1080, left becomes 180. A width of 0 falls through
        // to the position rules, where position 0 takes the first-card gaps.
        if (adapter.itemCount == 1) {
            if (screenWidth != 0) {
                outRect.left = screenWidth / 6
                return
            }
        }
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = space16
            outRect.right = space8
        } else if (parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.left = 0
            outRect.right = space16
        } else {
            outRect.left = 0
            outRect.right = space8
        }
    }

}
