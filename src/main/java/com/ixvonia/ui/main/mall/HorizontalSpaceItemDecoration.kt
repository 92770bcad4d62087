/*
 * Adds horizontal gaps between RecyclerView items by setting only each item's left and right
 * offsets. Inner edges get half the spacing each, so neighbours end up one spacing apart. Outer
 * edges get a full spacing when includeEdge is set and zero otherwise. Start and end map to right
 * and left in a right-to-left layout.
 */
package com.ixvonia.ui.main.mall

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position and get no offset.
        if (itemPosition == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val isRtl = parent.context.isRtlLayout()

        if (includeEdge) {
            // Position 0 is tested first, so a single item gets only the first-item offsets. With
            // spacing 20 and includeEdge set, the first item gets 20 start and 10 end, and the
            // last gets 10 and 20.
            when (itemPosition) {
                0 -> {
                    outRect.setRtlSpacing(spacing, spacing / 2, isRtl)
                }

                itemCount - 1 -> {
                    outRect.setRtlSpacing(spacing / 2, spacing, isRtl)
                }

                else -> {
                    // Integer halving: spacing 15 gives 7 per side, so inner gaps come out as 14.
                    outRect.setRtlSpacing(spacing / 2, spacing / 2, isRtl)
                }
            }
        } else {
            when (itemPosition) {
                0 -> {
                    outRect.setRtlSpacing(0, spacing / 2, isRtl)
                }

                itemCount - 1 -> {
                    outRect.setRtlSpacing(spacing / 2, 0, isRtl)
                }

                else -> {
                    outRect.setRtlSpacing(spacing / 2, spacing / 2, isRtl)
                }
            }
        }
    }

    private fun Rect.setRtlSpacing(startSpacing: Int, endSpacing: Int, isRtl: Boolean) {
        if (isRtl) {
            this.right = startSpacing
            this.left = endSpacing
        } else {
            this.left = startSpacing
            this.right = endSpacing
        }
    }

    private fun Context.isRtlLayout(): Boolean {
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
