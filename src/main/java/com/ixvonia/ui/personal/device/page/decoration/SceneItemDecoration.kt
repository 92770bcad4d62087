package com.ixvonia.ui.personal.device.page.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R

/**
 * Vertical gap between scene rows: every row but the first gets dp_8 above it.
 */
class SceneItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val top = if (parent.getChildAdapterPosition(view) == 0) 0
        else parent.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        outRect.set(0, top, 0, 0)
    }
}
