/*
 * Draws a horizontal divider under the items of a GroupAdapter in a vertical list and reserves
 * space for it, with separate divider and padding hooks for the headers, children and footers of
 * each group. getItemOffsets adds a bottom gap for vertical orientation, or a right gap otherwise,
 * for items that get a divider. onDraw dispatches on the abstract orientation and, for vertical
 * lists, paints each visible item's divider in that gap. A divider is skipped when the subclass
 * returns null, or when the item is at the group's last child index unless isDrawChildLastDivider
 * allows it.
 */
package com.ixvonia.app_core.recycleview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.data.Padding
import kotlin.math.roundToInt

/**
 * groupAdapter supplies the types and positions, and its context resolves background colors.
 */
abstract class AbsLinearItemDecoration(
    var groupAdapter: GroupAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle filled by getDecoratedBoundsWithMargins for each child before use.
     */
    private val mBounds: Rect = Rect()

    /***
     * @return Orientation
     */
    abstract val orientation: Int

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager is attached.
        parent.layoutManager ?: return
        // Only VERTICAL takes the drawing path; every other value goes to drawHorizontal.
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    open fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        // left and right set the divider's horizontal span: inside the padding when clipping to
        // padding, otherwise the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        var i = 0
        if (childCount > 0){
            while (i < childCount) {
                val child = parent.getChildAt(i)
                val childPosition = parent.getChildAdapterPosition(child)
                val groupPosition = groupAdapter.getGroupPositionByPosition(childPosition)
                // childTypePosition selects the child divider and also feeds the last-index test
                // below, which runs for every type, header and footer included.
                val childTypePosition = groupAdapter.getChildPositionInGroup(groupPosition, childPosition)
                val type = groupAdapter.getTypeByPosition(childPosition)
                var drawable: Drawable? = null
                var padding = Padding()
                // Types other than header, child and footer keep a null drawable and draw nothing.
                when (type) {
                    // header
                    GroupAdapter.TYPE_HEADER -> {
                        drawable = getHeaderDivider(groupPosition)
                        padding = getHeaderDividerPadding(groupPosition)
                    }
                    // child
                    GroupAdapter.TYPE_CHILD -> {
                        drawable = getChildDivider(groupPosition, childTypePosition)
                        padding = getChildDividerPadding(groupPosition, childTypePosition)
                    }
                    // footer
                    GroupAdapter.TYPE_FOOTER -> {
                        drawable = getFooterDivider(groupPosition)
                        padding = getFooterDividerPadding(groupPosition)
                    }
                }
                //不为最后一条数据时画底部
                if (childTypePosition != groupAdapter.getChildCount(groupPosition) - 1
                        || isDrawChildLastDivider(groupPosition)) {
                    if (drawable != null) {
                        parent.getDecoratedBoundsWithMargins(child, mBounds)
                        // Adding translationY keeps the divider under the child while it animates.
                        // Example: bounds bottom 300, translationY 0 and height 4 give yUp 296.
                        val yDown = mBounds.bottom + child.translationY.roundToInt()
                        val yUp = yDown - drawable.intrinsicHeight
                        // -1 means no fill; other values are color resources painted across the
                        // full left-to-right span beneath the drawable.
                        if (padding.backgroundColor != -1) {
                            val paint = Paint()
                            paint.color = ContextCompat.getColor(groupAdapter.context, padding.backgroundColor)
                            canvas.drawRect(left.toFloat(), yUp.toFloat(), right.toFloat(), yDown.toFloat(), paint)
                        }
                        // Only left and right padding inset the drawn line; top and bottom padding
                        // change the gap in getItemOffsets but not the drawn height.
                        drawable!!.setBounds(
                                left + padding.left,
                                yUp,
                                right - padding.right,
                                yDown
                        )
                        drawable!!.draw(canvas)
                    }
                }
                i++
            }
        }
        // Restores the canvas state saved before clipping.
        canvas.restore()
    }

    /**
     * The default false leaves the group's last child index without a divider; override it to
     * return true to draw one there.
     */
    open fun isDrawChildLastDivider(groupPosition: Int): Boolean {
        return false
    }

    /**
     * Each getter here returns null or a default Padding; override them per group to turn on
     * dividers for that item type.
     */
    open fun getHeaderDivider(groupPosition: Int): Drawable? {
        return null
    }

    open fun getHeaderDividerPadding(groupPosition: Int): Padding {
        return Padding()
    }

    /**
     * childPosition is the index within the group, so a subclass can vary the divider per child.
     */
    open fun getChildDivider(groupPosition: Int, childPosition: Int): Drawable? {
        return null
    }

    open fun getChildDividerPadding(groupPosition: Int, childPosition: Int): Padding {
        return Padding()
    }

    open fun getFooterDivider(groupPosition: Int): Drawable? {
        return null
    }

    open fun getFooterDividerPadding(groupPosition: Int): Padding {
        return Padding()
    }

    /***
     * 暂未实现
     */
    open fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        // Logs an error and draws nothing; subclasses override this for non-vertical orientations.
        Log.e(TAG, "不常见，如果需要可以继承该类仿照drawVertical()自行实现")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Uses the same position lookups and type dispatch as drawVertical.
        val pos = parent.getChildAdapterPosition(view)
        val groupPosition = groupAdapter.getGroupPositionByPosition(pos)
        val childPosition = groupAdapter.getChildPositionInGroup(groupPosition, pos)
        val type = groupAdapter.getTypeByPosition(pos)
        var drawable: Drawable? = null

        var padding = Padding()
        when (type) {
            // header
            GroupAdapter.TYPE_HEADER -> {
                drawable = getHeaderDivider(groupPosition)
                padding = getHeaderDividerPadding(groupPosition)
            }
            // child
            GroupAdapter.TYPE_CHILD -> {
                drawable = getChildDivider(groupPosition, childPosition)
                padding = getChildDividerPadding(groupPosition, childPosition)
            }
            // footer
            GroupAdapter.TYPE_FOOTER -> {
                drawable = getFooterDivider(groupPosition)
                padding = getFooterDividerPadding(groupPosition)
            }
        }
        // Same last-index rule as drawVertical, so space is reserved exactly where a divider can
        // be drawn.
        if (childPosition != groupAdapter.getChildCount(groupPosition) - 1
                || isDrawChildLastDivider(groupPosition)) {
            if (drawable != null) {
                if (orientation == RecyclerView.VERTICAL) {
                    // Vertical lists get a bottom gap of the drawable height less the top and
                    // bottom padding. Example: height 4 with top and bottom padding 1 gives 2.
                    outRect[0, 0, 0] = drawable!!.intrinsicHeight - padding.top - padding.bottom
                } else {
                    // Other orientations get a right gap of the drawable width less the left and
                    // right padding.
                    outRect[0, 0, drawable!!.intrinsicWidth - padding.left - padding.right] = 0
                }
            }
        }
    }


    companion object {
        /**
         * Log tag used by drawHorizontal.
         */
        const val TAG = "AbsItemDecoration"
    }

}
