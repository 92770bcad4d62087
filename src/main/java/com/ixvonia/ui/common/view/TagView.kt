/*
 * Arranges child views as wrapping rows of tags. onMeasure and onLayout use the same greedy rule:
 * a child starts a new row when its width plus left and right margins would pass the view's width.
 * onMeasure only adds up row heights to size the view. onLayout rebuilds the row lists
 * mAllChildViews and mLineHeight from the measured sizes on every pass, then places each row left
 * to right, or right to left under an RTL layout direction. With mSingleLine set, both passes stop
 * after the first row. Every child's layout params must be MarginLayoutParams, or the casts throw
 * ClassCastException.
 */
package com.ixvonia.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvonia.ui.common.R

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Read from the singleLine styleable attribute at construction, and read again during measure
     * and layout, so a later change shows only after the next layout pass.
     */
    var mSingleLine: Boolean = false
    /**
     * Rows of children built by onLayout, index-aligned with mLineHeight; both lists are cleared
     * at the start of every layout.
     */
    private val mAllChildViews: ArrayList<ArrayList<View>> = ArrayList()
    private val mLineHeight: ArrayList<Int> = ArrayList()
    /**
     * In single-line mode the overflowing child is still shown, clipped, only if the row's free
     * space after its margins is more than this many pixels.
     */
    private var mSingleLineLastTagMinShowWidth = 50

    init {
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TagView)
        mSingleLine = typeArray.getBoolean(R.styleable.TagView_singleLine , false)
        typeArray.recycle()
    }


    /**
     * Depends on onMeasure having set measured sizes. Example: with width 300 and three children
     * each 120 wide including margins, the third would make 360 > 300, so the rows are [A, B] and
     * [C].
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mAllChildViews.clear()
        mLineHeight.clear()

        // 当前ViewGroup的宽度
        val width = width
        var lineWidth = 0  // 当前行已经使用的宽度
        var lineHeight = 0 // line line的高度

        var lineViews = ArrayList<View>() // 存储每一行所有的childView

        // 1 纵向 循环设置 ViewGroup 中每一个 childView
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            val lp = child
                    .layoutParams as MarginLayoutParams
            val cWidth = child.measuredWidth
            val cHeight = child.measuredHeight

            // 如果已经需要换行
            if (lineWidth + cWidth + lp.leftMargin + lp.rightMargin > width) {
                if (mSingleLine) {
                    // Every child from the one that does not fit onward first gets empty bounds.
                    // Example: width 300, lineWidth 220, margins 5 and 5 leave 70 > 50, so this
                    // child is kept in the row and re-laid out clipped; at lineWidth 250 the 40 px
                    // left fails and it stays empty.
                    for (k in i until childCount) getChildAt(k).layout(0, 0, 0, 0)
                    if (width - lineWidth - lp.leftMargin - lp.rightMargin > mSingleLineLastTagMinShowWidth) {
                        // 剩余宽度足够时，最后一个标签仍然显示
                        lineViews.add(child)
                    }
                    // Later children are left out of the row lists and keep the empty bounds
                    // set above.
                    break
                }
                // 纪录line line
                mLineHeight.add(lineHeight)
                // 纪录当前line line的childView
                mAllChildViews.add(lineViews)

                // 重置line line的宽高
                lineWidth = 0
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin
                // 重置view的集合
                lineViews = ArrayList()
            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin)
            lineViews.add(child)
        }
        // 处理最后一行
        mLineHeight.add(lineHeight)
        // The last row is added after the loop even when childCount is zero, so mAllChildViews
        // always holds at least one row, possibly empty.
        mAllChildViews.add(lineViews)


        // 设置子View的位置
        var left: Int
        var top: Int
        var right: Int
        var bottom: Int
        var lineTop = 0

        // 获取当前View的方向
        val isRTL = layoutDirection == View.LAYOUT_DIRECTION_RTL

        // 纵向 循环第几行
        for (i in mAllChildViews.indices) {
            // 当前line line的所有的view
            lineViews = mAllChildViews[i]
            // 当前line高度
            lineHeight = mLineHeight[i]

            // 获取 childView 方向
            if (!isRTL) {
                // 初始左边
                left = 0
                // 从左到右 设置宽高坐标
                for (j in 0 until lineViews.size) {
                    val child = lineViews[j]
                    // GONE children are skipped here but still took up width when the rows were
                    // split above.
                    if (child.visibility == View.GONE) continue

                    val lp = child
                            .layoutParams as MarginLayoutParams

                    // Children are top-aligned in a row: each sits at the row top plus its own top
                    // margin, with no centring against taller neighbours.
                    left += lp.leftMargin
                    top = lineTop + lp.topMargin
                    right = left + child.measuredWidth
                    // Clamping keeps an overhanging child, such as the kept overflow tag, inside
                    // the view; its laid-out width then shrinks while its measured width does not.
                    if (right > width) right = width
                    if (mSingleLine && right >= width && child is TextView) {
                        child.text = child.text
                    }
                    bottom = top + child.measuredHeight
                    child.layout(left, top, right, bottom)

                    left += child.measuredWidth + lp.rightMargin
                }

            } else {

                // 初始 右边
                right = width

                for (j in 0 until lineViews.size) {
                    val child = lineViews[j]
                    if (child.visibility == View.GONE) continue

                    val lp = child
                            .layoutParams as MarginLayoutParams
                    // The mirrored path starts at the right edge and clamps left at 0, so an
                    // overhanging child is clipped on the left instead.
                    right -= lp.rightMargin
                    left = right - child.measuredWidth
                    if (left < 0) left = 0
                    top = lineTop + lp.topMargin
                    if (mSingleLine && left <= 0 && child is TextView) {
                        child.text = child.text
                    }
                    bottom = top + child.measuredHeight
                    child.layout(left, top, right, bottom)

                    right = left - lp.leftMargin
                }
            }
            // Rows stack with no gap; each row's height is its tallest child plus that child's
            // vertical margins.
            lineTop += lineHeight
        }

    }

    /**
     * Width always comes from the width spec, whatever its mode; height becomes the summed row
     * heights unless the height spec is EXACTLY. With the 300 / 120 example: 120 and 240 fit, 360
     * closes row one's height, row two starts at 120, and the last child adds row two's height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        //如果是wrap_content，设置为我们计算的值
        // 否则：直接设置为父容器计算的值
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        var lineWidth = 0 // 行的宽度
        var lineHeight = 0 // 行的高

        // 这里仅仅关心View的高度
        var totalHeight = 0 // 总高度

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // 获取 childView 的 LayoutParams
            val lp = child
                    .layoutParams as MarginLayoutParams

            // 测量每一个 view
            measureChildWithMargins(child, widthMeasureSpec, lp.leftMargin, heightMeasureSpec, lp.topMargin)

            // 得到 childView的宽度
            val cWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val cHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            lineWidth += cWidth
            // A first child wider than the view closes an empty row of height 0 before starting
            // its own, the same as onLayout does.
            if (lineWidth > width) {
                totalHeight += lineHeight

                // In single-line mode the height is that of the first row only, and children after
                // the overflow are not measured in this pass.
                if (mSingleLine) {
                    break
                }

                // 新一行
                lineWidth = cWidth
                lineHeight = cHeight
            } else {
                lineHeight = Math.max(lineHeight, cHeight)
            }

            // 最后一行
            if (i == childCount - 1) {
                totalHeight += lineHeight
            }
        }

        if (modeHeight != MeasureSpec.EXACTLY) {
            height = totalHeight
        }

        setMeasuredDimension(width, height)
    }

}
