/*
 * Draws grid dividers between the child items of a GroupAdapter and reserves room for them.
 * Headers, footers and other types get no dividers or offsets. Subclasses choose per group through
 * the open getters: getVerticalDivider and getHorizontalDivider return the drawables, where null
 * means none, and the two padding getters trim the lines and can add a background fill.
 * getItemOffsets adds a right gap unless the item ends its row, and a bottom gap unless it is in
 * the group's last row. onDraw then reads each child's decorated bounds, which include those gaps,
 * and paints the dividers at the right and bottom edges; both passes need a GridLayoutManager.
 */
package com.ixvonia.app_core.recycleview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.data.Padding
import kotlin.math.roundToInt

/**
 * groupAdapter supplies the item types and the group and child positions for every lookup, and its
 * context resolves background colors.
 */
abstract class AbsGridItemDecoration(var groupAdapter: GroupAdapter) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle reused for each child in onDraw; getDecoratedBoundsWithMargins overwrites
     * it before every read.
     */
    private val mBounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saving here and restoring at the end keeps the padding clip from affecting anything
        // drawn on the canvas after this decoration.
        c.save()
        if (parent.clipToPadding) {
            c.clipRect(
                parent.paddingLeft, parent.paddingTop, parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
        }
        // The cast throws if the RecyclerView has another layout manager or none.
        val layoutManager: GridLayoutManager = parent.layoutManager as GridLayoutManager
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val childPosition = parent.getChildAdapterPosition(child)
                // Only TYPE_CHILD views get dividers; every other type falls through the when and
                // is skipped.
                val type = groupAdapter.getTypeByPosition(childPosition)
                when (type) {
                    // child item
                    GroupAdapter.TYPE_CHILD -> {
                        val groupPosition = groupAdapter.getGroupPositionByPosition(childPosition)
                        // childSubPosition is the index inside the group, so the bottom-row check
                        // counts rows from the group's first child rather than from the adapter
                        // start.
                        val childSubPosition = groupAdapter.getChildPositionInGroup(groupPosition, childPosition)

                        val verticalDrawable = getVerticalDivider(groupPosition)
                        val horizontalDrawable = getHorizontalDivider(groupPosition)

                        // The bounds include the offsets set in getItemOffsets, so the dividers
                        // land in that reserved right and bottom space.
                        parent.getDecoratedBoundsWithMargins(child, mBounds)

                        //计算分割线是否需要绘制，如果不需要绘制，也就是最后1列
                        val rightMaxNum = layoutManager.spanSizeLookup.getSpanIndex(childPosition + 1, layoutManager.spanCount)
                        // The item ends its row when the next adapter position starts at span
                        // index 0. Example: with spanCount 3 and one span per item, an item at
                        // span index 2 is followed by index 0, so no vertical line is drawn.
                        val isRightItem = rightMaxNum == 0
                        if (!isRightItem) {
                            if (verticalDrawable != null) {
                                //画竖线
                                val right =
                                    mBounds.right + child.translationX.roundToInt()
                                // Adding translationX makes the line move with the child during
                                // item animations; the line spans the drawable's intrinsic width
                                // back from the right edge.
                                val left = right - verticalDrawable.intrinsicWidth
                                val verticalPadding = getVerticalDividerPadding(groupPosition)

                                // With no bottom padding the line runs to the bottom of the
                                // bounds; otherwise it stops above the padding and the horizontal
                                // divider. Example: bounds bottom 200, padding bottom 8 and
                                // horizontal height 2 give 190.
                                val bottom = if (verticalPadding.bottom == 0) {
                                    mBounds.bottom
                                } else {
                                    mBounds.bottom - verticalPadding.bottom - (horizontalDrawable?.intrinsicHeight?:0)
                                }
                                // A backgroundColor of -1 means no fill; any other value is
                                // resolved as a color resource and fills the whole strip before
                                // the drawable is drawn over it.
                                if (verticalPadding.backgroundColor != -1) {
                                    val paint = Paint()
                                    paint.color = ContextCompat.getColor(groupAdapter.context, verticalPadding.backgroundColor)
                                    c.drawRect(left.toFloat(), mBounds.top.toFloat(), right.toFloat(), mBounds.bottom.toFloat(), paint)
                                }
                                // Left and right padding narrow the line, and top padding moves
                                // its start down.
                                verticalDrawable.setBounds(
                                    left + verticalPadding.left,
                                    mBounds.top + verticalPadding.top,
                                    right - verticalPadding.right,
                                    bottom
                                )
                                verticalDrawable.draw(c)
                            }
                        }

                        //计算换底部多一行的分割线是否需要绘制
                        val isBottomItem = isBottomItem(layoutManager, childSubPosition, groupAdapter.getChildCount(groupPosition))
                        if (!isBottomItem) {
                            if (horizontalDrawable != null) {
                                //画横线
                                val bottom = mBounds.bottom + child.translationY.roundToInt()
                                val top = bottom - horizontalDrawable.intrinsicHeight
                                val horizontalPadding = getHorizontalDividerPadding(groupPosition)

                                // Mirrors the vertical case: zero right padding lets the line
                                // reach the right edge of the bounds; otherwise it ends before the
                                // padding and the vertical divider's width.
                                val right = if (horizontalPadding.right == 0) {
                                    mBounds.right
                                } else {
                                    mBounds.right - horizontalPadding.right - (verticalDrawable?.intrinsicWidth?:0)
                                }

                                // Same fill rule as the vertical line, covering the full width of
                                // the bounds for the horizontal strip.
                                if (horizontalPadding.backgroundColor != -1) {
                                    val paint = Paint()
                                    paint.color = ContextCompat.getColor(groupAdapter.context, horizontalPadding.backgroundColor)
                                    c.drawRect(mBounds.left.toFloat(), top.toFloat(), mBounds.right.toFloat(), bottom.toFloat(), paint)

                                }

                                // Top and bottom padding thin the line, and only left padding
                                // shifts its start.
                                horizontalDrawable.setBounds(
                                    mBounds.left + horizontalPadding.left,
                                    top + horizontalPadding.top,
                                    right,
                                    bottom - horizontalPadding.bottom
                                )
                                horizontalDrawable.draw(c)
                            }
                        }

                    }
                }

            }
        }

        // Undoes the clip set at the start.
        c.restore()
    }

    /**
     * 是否是右边第一列的item
     */
    private fun isRightItem(layoutManager: GridLayoutManager, position: Int): Boolean {
        // Same next-position test as onDraw, taking an adapter position.
        val maxNum = layoutManager.spanSizeLookup.getSpanIndex(position + 1, layoutManager.spanCount)
        return maxNum == 0
    }

    /**
     * 是否是底部最后一行的item
     */
    private fun isBottomItem(layoutManager: GridLayoutManager, position: Int, count: Int): Boolean {
        // True when the position is in the same row as the last child. For example, with 6
        // children and spanCount 3, positions 3, 4 and 5 return true.
        return position / layoutManager.spanCount == (count - 1) / layoutManager.spanCount
    }

    /**
     * 是否是底部最后一行的item
     */
    private fun isLastLine(layoutManager: GridLayoutManager, position: Int, count: Int): Boolean {
        // Example: 7 children and spanCount 3 make the last row (7 - 1) / 3 = 2, so position 6 is
        // in it, while position 5 is in row 1 and is not.
        return position / (layoutManager.spanCount) == (count - 1) / (layoutManager.spanCount)
    }

    /**
     * 竖线内边距，用于设置竖线要双向减少内边距的长度，
     * 比如横向分割线要双向都减少20px，则计算结果为40px
     */
    open fun getVerticalDividerPadding(groupPosition: Int): Padding {
        // Default padding for every group; subclasses override this to vary it per group.
        return Padding()
    }

    /**
     * Padding for the horizontal line, read by both onDraw and getItemOffsets, with the same
     * default as the vertical one.
     */
    open fun getHorizontalDividerPadding(groupPosition: Int): Padding {
        return Padding()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Offsets come from the adapter position, with the group and the in-group index derived
        // from it as in onDraw.
        val pos = parent.getChildAdapterPosition(view)
        val groupPosition = groupAdapter.getGroupPositionByPosition(pos)
        val typeByPosition = groupAdapter.getTypeByPosition(pos)
        when (typeByPosition) {
            // child item
            GroupAdapter.TYPE_CHILD -> {
                //item间的间隔
                val layoutManager: GridLayoutManager = parent.layoutManager as GridLayoutManager
                // Both gaps start at zero, so headers, footers, last-column items and last-row
                // items get no extra space on that side.
                var right = 0
                var bottom = 0
                val verticalDrawable = getVerticalDivider(groupPosition)
                if (verticalDrawable != null && !isRightItem(layoutManager, pos)) {
                    val padding = getVerticalDividerPadding(groupPosition)
                    // The gap is the drawable width less the horizontal padding. Example: width 10
                    // with left and right padding 2 gives a right gap of 6.
                    right = verticalDrawable.intrinsicWidth - (padding.left + padding.right)
                }
                val horizontalDrawable = getHorizontalDivider(groupPosition)
                if (horizontalDrawable != null && !isLastLine(layoutManager, groupAdapter.getChildPositionInGroup(groupPosition, pos), groupAdapter.getChildCount(groupPosition))) {
                    val padding = getHorizontalDividerPadding(groupPosition)
                    // Example: height 6 with top and bottom padding 1 gives a bottom gap of 4.
                    bottom = horizontalDrawable.intrinsicHeight -(padding.top + padding.bottom)
                }
                // Calls Rect.set(0, 0, right, bottom), so gaps go only on the right and bottom,
                // never on the left or top.
                outRect[0, 0, right] = bottom
            }
            else -> {

            }
        }
    }

    /**
     * Returning null for a group turns off its horizontal lines and bottom gaps.
     */
    open fun getHorizontalDivider(groupPosition: Int): Drawable? {
        return null
    }

    /**
     * Returning null for a group turns off its vertical lines and right gaps.
     */
    open fun getVerticalDivider(groupPosition: Int): Drawable? {
        return null
    }
}
