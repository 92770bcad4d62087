/*
 * Sets horizontal gaps in the exclusive goods row: the first item gets dp_frame on the left, the
 * last gets dp_frame on the right, and the others get dp_8 on the right.
 */
package com.ixvonia.ui.main.home.exclusive

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

class ExclusiveItemDecoration() : RecyclerView.ItemDecoration() {

    private var space16: Int? = MyApplication.instance.getResources().getDimension(R.dimen.dp_frame).toInt()
    private var space8: Int? = MyApplication.instance.getResources().getDimension(R.dimen.dp_8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildLayoutPosition(view) == 0) {// first item
           // A single-item list matches this branch, so its right gap is dp_8, not dp_frame.
           outRect.left = space16!!
           outRect.right = space8!!
        } else if (parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1) {// last item
            outRect.left = 0
            outRect.right = space16!!
        }
        else{
            outRect.left = 0
            outRect.right = space8!!
        }
    }
}
