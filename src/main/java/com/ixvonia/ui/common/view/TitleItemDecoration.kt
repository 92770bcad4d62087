/*
 * Draws section headers for a grouped RecyclerView list. A subclass maps each position to a tag
 * string, and a bar mTitleHeight pixels tall appears above each item whose tag differs from the
 * previous item's. getItemOffsets reserves that space above the item, and onDraw paints the bar
 * and tag under the items into it. onDrawOver paints one pinned bar for the first visible item at
 * the list's top padding, over the content. All paths share mPaint and mBounds, setting the colour
 * and text bounds just before each use. The list must use a LinearLayoutManager, or the cast in
 * onDrawOver throws.
 */
package com.ixvonia.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 吸顶式装饰器
 */
abstract class TitleItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /** 分类栏的高度  */
    var mTitleHeight = 0

    /** 画笔  */
    val mPaint = Paint()

    /** 标签文字的边界  */
    val mBounds = Rect()

    /**
     * 抽象方法，分类tag
     *
     * @param recyclerView
     * @param itemPosition 列表中的位置
     * @return 对应的tag
     */
    abstract fun getTag(recyclerView: RecyclerView?, itemPosition: Int): String?
    abstract fun getColorTitleBg(): Int

    /**
     * Colour for the tag text, put on mPaint just before each drawText.
     */
    abstract fun getColorFontBg(): Int

    /**
     * Horizontal inset in pixels added to the bar's left edge and to the text position in both
     * directions; none by default.
     */
    open fun getTitleOffsetsX(): Float {
        return 0F
    }

    init {
        // 30 dp converted to pixels and truncated, for example 90 px at density 3.
        mTitleHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            context.resources
                .displayMetrics
        ).toInt()
        // 12 sp converted to pixels, truncated to a whole number, then stored back as a float
        // size.
        mPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            context.resources
                .displayMetrics
        ).toInt().toFloat()
        mPaint.isAntiAlias = true
    }

    /**
     * Paints a bar above each attached child that starts a group, into the gap getItemOffsets
     * reserved. Position 0 starts a group whenever its tag is non-null; other positions are
     * compared with position - 1 by string equality.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (layoutPos in 0 until childCount) {
            val child = parent.getChildAt(layoutPos)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // 获取在列表的位置
            val position = params.viewLayoutPosition
            // Children with no layout position report -1 and are skipped.
            if (position > -1) {
                // 第一个分组必须绘制顶部分组栏
                if (position == 0) {
                    // 通过回调让子类获取对应的标签
                    val tag = getTag(parent, 0)
                    // Only null is tested here, while getItemOffsets also treats an empty tag at
                    // position 0 as having no header.
                    if (tag == null) {
                        // 为空，则不需要顶部
                    } else {
                        // 将标签文字放到顶部
                        drawTitleArea(c, tag, paddingLeft, paddingRight, child, params)
                    }
                } else {
                    // 通过回调让子类获取对应的标签
                    var tag = getTag(parent, position)
                    if (tag != null) {
                        // 判断上一个是否是同一个分类
                        val preTag = getTag(parent, position - 1)
                        // A null previous tag counts as different, so the first tagged item after
                        // untagged ones gets a bar.
                        if (tag != preTag) {
                            drawTitleArea(c, tag, paddingLeft, paddingRight, child, params)
                        }
                    }
                }
            }
        }
    }

    /**
     * 绘制分组栏
     *
     * @param c             画布
     * @param tag           标签文字
     * @param paddingLeft   左padding
     * @param paddingRight  右padding
     * @param child         对应的itemView
     * @param layoutParams  itemView的layoutParams
     */
    private fun drawTitleArea(
        c: Canvas,
        tag: String,
        paddingLeft: Int,
        paddingRight: Int,
        child: View,
        layoutParams: RecyclerView.LayoutParams
    ) {
        // 绘制背景
        mPaint.color = getColorTitleBg()
        // The bar fills the top offset: from mTitleHeight above the child's top margin down to
        // that margin, and from the left padding plus inset to the right padding edge.
        c.drawRect(
            paddingLeft + getTitleOffsetsX(),
            (child.top - layoutParams.topMargin - mTitleHeight).toFloat(),
            paddingRight.toFloat(),
            (child.top - layoutParams.topMargin).toFloat(),
            mPaint
        )
        // 绘制标签文字
        mPaint.color = getColorFontBg()
        mPaint.getTextBounds(tag, 0, tag.length, mBounds)
        // Under RTL the text ends at the right edge minus the child's start padding and the inset;
        // otherwise it starts at the child's start padding plus the inset, counted from the canvas
        // edge. The baseline sits mTitleHeight / 2 - text height / 2 above the bar bottom, e.g. 45
        // - 15 = 30 px for a 90 px bar and 30 px text.
        val isRTL = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // 使绘制文字居中
        c.drawText(
            tag,
            if (isRTL) paddingRight - child.paddingStart - mBounds.width() - getTitleOffsetsX() else child.paddingStart + getTitleOffsetsX(),
            (child.top - layoutParams.topMargin - (mTitleHeight / 2 - mBounds.height() / 2)).toFloat(),
            mPaint
        )
    }

    /**
     * The pinned bar stays in a fixed place whatever the scroll; nothing is drawn when there is no
     * tag or no view holder at that position.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 获取当前屏幕上显示的第一个itemView的position
        var layoutManager = parent.layoutManager as LinearLayoutManager
        // getTag must accept RecyclerView.NO_POSITION (-1), which this returns when no item is
        // visible.
        var topPosition = layoutManager.findFirstVisibleItemPosition()
        // 获取对应的标签
        val tag = getTag(parent, topPosition) ?: return
        // The item view is used only for its start padding, so the text lines up with the item
        // content.
        val view = parent.findViewHolderForLayoutPosition(topPosition)?.itemView ?: return
        // 绘制背景
        mPaint.color = getColorTitleBg()
        val pT = parent.paddingTop
        c.drawRect(
            (parent.paddingLeft + getTitleOffsetsX()),
            pT.toFloat(),
            (parent.width - parent.paddingRight).toFloat(),
            (pT + mTitleHeight).toFloat(),
            mPaint
        )
        // 绘制标签文字
        mPaint.color = getColorFontBg()
        mPaint.getTextBounds(tag, 0, tag.length, mBounds)
        // Here RTL comes from the list, and the baseline is pT + mTitleHeight minus the same
        // centring offset, e.g. pT + 60 for a 90 px bar.
        val isRTL = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // 使绘制文字居中
        c.drawText(
            tag,
            if (isRTL) parent.width - parent.paddingRight - view.paddingStart - mBounds.width() - getTitleOffsetsX() else view.paddingStart + getTitleOffsetsX(),
            (pT + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2)).toFloat(),
            mPaint
        )
    }

    /**
     * Uses the same tag comparison as onDraw, so the bars fit the gaps. The indexed assignment
     * calls Rect.set(left, top, right, bottom), so only top is ever non-zero.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = layoutParams.viewLayoutPosition
        if (position > -1) {
            if (position == 0) {
                // 第一个分组必须绘制顶部分组栏
                // 通过回调让子类获取对应的标签
                val tag = getTag(parent, position)
                if (tag == null || tag.isEmpty()) {
                    // 为空，则不需要顶部
                    outRect[0, 0, 0] = 0
                } else {
                    // 通过getItemOffsets为顶部留出空间
                    outRect[0, mTitleHeight, 0] = 0
                }
            } else {
                // 通过回调让子类获取对应的标签
                val tag = getTag(parent, position)
                // A null tag leaves the offsets from super unchanged.
                if (tag != null) {
                    // 判断上一个是否是同一个分类
                    val preTag = getTag(parent, position - 1)
                    if (tag != preTag) {
                        // 通过getItemOffsets为顶部留出空间
                        outRect[0, mTitleHeight, 0] = 0
                    } else {
                        outRect[0, 0, 0] = 0
                    }
                }
            }
        }
    }
}
