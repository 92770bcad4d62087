/*
 * Draws a pinned header and a group title over a GoodsAdapter list, and passes touches on that
 * header to the row it was built from. On each onDrawOver it creates and binds a fresh holder for
 * one row. When that holder is a NetViewHolder and tagValueList has exactly three entries, the
 * header is moved into the activity content frame while a pinned row is on screen. Otherwise it is
 * painted at the list top, and its area is kept in overDecorationRect. Below it, a title band
 * shows the map title of the group at the first fully visible row. Header taps only work once
 * itemTouchListener is added to the list; it reads overDecorationRect and overViewHolder as last
 * set by drawing.
 */
package com.ixvonia.ui.main.mall.goods

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.view.TitleItemDecoration

class GoodsItemDecoration(
    context: Context,
    private val map: HashMap<String, String>,
    private val tagValueList: List<OfferTag.TagValueKeyList>?
) : TitleItemDecoration(context) {

    /**
     * Set by onInterceptTouchEvent; while true, the rest of the gesture goes to the header row
     * instead of the list.
     */
    internal var isDownInHoverItem: Boolean = false

    /**
     * Read once from SkinManager when the decoration is built.
     */
    private val colorBg: Int = SkinManager.getInstance().getColor(R.color.color_bg_card)

    /**
     * Two lookups: the adapter maps the position to a tag value key, then map turns that key into
     * a title. A missing adapter, a negative position (for example first - 1 when first is 0) or
     * an unknown key all give null, and then no title is drawn.
     */
    override fun getTag(recyclerView: RecyclerView?, position: Int): String? {
        val adapter = recyclerView?.adapter
        if (adapter == null || position <= -1)
            return null
        return map[(adapter as GoodsAdapter).getItemTagValueKey(position)]
    }

    override fun getColorTitleBg(): Int {
        return colorBg
    }

    private val colorFont: Int = SkinManager.getInstance().getColor(R.color.color_text_subtitle_normal)
    override fun getColorFontBg(): Int {
        return colorFont
    }

    /**
     * Gives the last item 1500 px of space below it, so the list can scroll further past its end;
     * every other item gets none.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childLayoutPosition: Int = parent.getChildLayoutPosition(view)
        val adapter = (parent.adapter as GoodsAdapter?)!!
        if (childLayoutPosition == adapter.itemCount - 1) {
            outRect.bottom = 1500
        } else {
            outRect.bottom = 0
        }
    }

    /**
     * Measures and lays out a view that was never attached. Width is the list width minus the side
     * margins, made exact; for example 1080 - 16 - 16 = 1048. Height is exact when the params give
     * a positive height, and unspecified (content size) otherwise. Layout at 0,0 makes
     * measuredHeight usable for drawing. A view with no layout request is left as it is.
     */
    private fun ensurePinnedHeaderViewLayout(pinView: View?, recyclerView: RecyclerView) {
        if (pinView!!.isLayoutRequested) {
            val layoutParams = pinView.layoutParams as RecyclerView.LayoutParams
            val widthSpec: Int
            val heightSpec: Int
            widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.measuredWidth - layoutParams.leftMargin - layoutParams.rightMargin, View.MeasureSpec.EXACTLY)
            heightSpec = if (layoutParams.height > 0) {
                View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
            pinView.measure(widthSpec, heightSpec)
            pinView.layout(0, 0, pinView.measuredWidth, pinView.measuredHeight)
        }
    }

    /**
     * Screen area of the painted header in list coordinates; touch hit tests use it, and it is set
     * to empty when no header is painted.
     */
    val overDecorationRect: Rect = Rect()

    /**
     * The activity's android.R.id.content frame, looked up again on each draw that finds a pinned
     * row.
     */
    var windowContent: ViewGroup? = null

    /**
     * Header view last added to windowContent; it is detached from its parent before the next one
     * is added.
     */
    private var pinnedHeaderView: View? = null

    //移除添加到窗口内容中的悬浮网络视图
    fun removeView(activity: Activity?) {
        // The range 0..n includes both ends, so the lookup runs childCount + 1 times, and once
        // when windowContent is null. Each pass removes one view with id ll_mall_net if the window
        // still has one. Exceptions are printed and swallowed.
        try {
            for (i in 0..(windowContent?.childCount ?: 0)) {
                val any = activity?.window?.findViewById<ViewGroup>(R.id.ll_mall_net)
                if (any != null) {
                    windowContent?.removeView(
                        any
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter !is GoodsAdapter || parent.childCount <= 0) {
            return
        }
        val adapter = parent.adapter as GoodsAdapter
        val items: ArrayList<GoodsBean> = adapter.data
        var itemPosition = 0
        // When the first row has view type 0, the header is built from row 1; otherwise from row
        // 0.
        if (items[0].viewModelType == 0)
            itemPosition = 1
        var headerHeight = 0
        parent.getChildAt(itemPosition)
        // A new holder is created and bound on every draw pass, so the header reflects that row's
        // current data.
        val viewHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(itemPosition))
        val netViewHolder: GoodsAdapter.NetViewHolder
        val child: View
        adapter.onBindViewHolder(viewHolder, itemPosition)
        if (viewHolder is GoodsAdapter.NetViewHolder) {
            netViewHolder = viewHolder
            child = netViewHolder.itemView
            ensurePinnedHeaderViewLayout(child, parent)
            // Only a list of exactly three tags gets the header; an empty, null or other-sized
            // list clears overDecorationRect, so the title band sits at paddingTop and no touch
            // lands in the header.
            if (tagValueList != null && tagValueList.isNotEmpty()) {
                if (tagValueList.size == 3) {
                    headerHeight = child.measuredHeight
                    val childCount = parent.childCount
                    var offset = 0f
                    var noPin = true
                    for (layoutPos in 0 until childCount) {
                        val view = parent.getChildAt(layoutPos)
                        val position = parent.getChildAdapterPosition(view)
                        // Any visible pinned row moves the header into the window content at index
                        // 0, sized list width × header height, and later makes onDrawOver return
                        // early.
                        if (adapter.isPinnedPosition(position)) {
                            if (parent.context is Activity) {
                                windowContent =
                                    ((parent.context as Activity).window.findViewById<View>(android.R.id.content)) as ViewGroup?
                            }
                            val anyViewGroup: ViewGroup? = windowContent
                            if (anyViewGroup != null) {
                                val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                                    parent.width, child.measuredHeight
                                )
                                layoutParams.leftMargin = 0
                                layoutParams.topMargin = 0
                                //加载顶部悬浮视图
                                pinnedHeaderView?.let { (it.parent as? ViewGroup)?.removeView(it) }
                                anyViewGroup.addView(child, 0, layoutParams)
                                pinnedHeaderView = child
                            }
                            overViewHolder = viewHolder
                            val headerBottom = view.top
                            val header_h = child.height
                            if (headerBottom >= 1 && headerBottom < header_h) {
                                offset = (headerBottom - header_h).toFloat()
                            }
                            noPin = false
                        }
                    }
                    // Always written in the three-tag case, pinned or not: paddingTop plus title
                    // height plus header height.
                    adapter.viewOffset = parent.paddingTop + mTitleHeight + child.measuredHeight
                    adapter.viewOffsetHeadView = child.measuredHeight
                    if (!noPin) {
                        return
                    }
                    // Reached only when no visible row is pinned. The header is drawn clipped to
                    // list width × its height. The same rect goes into overDecorationRect through
                    // Kotlin's Rect.set operator.
                    val saveCount = c.save()
                    c.translate(0F, offset)
                    overDecorationRect[0, 0, parent.width] = child.measuredHeight
                    c.clipRect(0, 0, parent.width, child.measuredHeight)
                    child.draw(c)
                    c.restoreToCount(saveCount)
                } else {
                    overDecorationRect[0, 0, 0] = 0
                }
            } else {
                overDecorationRect[0, 0, 0] = 0
            }
        }
        // headerHeight stays 0 unless the three-tag branch ran. Example: header 120 and title 108;
        // if the first fully visible row has y 300 > 228, the group above it still fills the band,
        // so the title comes from row first - 1.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val first: Int = layoutManager!!.findFirstCompletelyVisibleItemPosition()
        val layoutManager1 = parent.layoutManager as LinearLayoutManager?
        val secondItemView: View? = layoutManager1!!.findViewByPosition(first)
        //首个完全可见的卡片位于标题栏下方时，取上一个卡片的tag
        val tag: String? = if (secondItemView != null && secondItemView.y > headerHeight + mTitleHeight) {
            getTag(parent, first - 1)
        } else {
            getTag(parent, first)
        }
        if (tag != null){
                // No holder for first (for example when first is -1) means nothing is drawn.
                val holder = parent.findViewHolderForLayoutPosition(first)
                val title = holder?.itemView
                if (title != null) {
                    mPaint.color = getColorTitleBg()
                        // Background band: from paddingTop plus header height, down by
                        // mTitleHeight.
                        c.drawRect(
                            parent.paddingLeft + getTitleOffsetsX(),
                            (parent.paddingTop.toFloat() + overDecorationRect.height()).toFloat(),
                            (parent.right - parent.paddingRight).toFloat(),
                            (parent.paddingTop + mTitleHeight + overDecorationRect.height()).toFloat(),
                            mPaint
                        )
                    mPaint.color = getColorFontBg()
                    mPaint.getTextBounds(tag, 0, tag.length, mBounds)
                    // Left to right, text starts at the row's paddingStart plus the title offset;
                    // right to left, it ends that far from the right edge.
                    val isRtl: Boolean =
                        parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    // Baseline = top + title - (title/2 - text/2), with integer division. For a
                    // title of 108 and a text height of 40 that is 108 - (54 - 20) = 74 below the
                    // band top, which roughly centres the text vertically.
                    c.drawText(tag,
                        if (isRtl) parent.right - parent.paddingRight - title.paddingStart - mBounds.width() - getTitleOffsetsX()
                        else title.paddingStart + getTitleOffsetsX(),
                        (parent.paddingTop + mTitleHeight - (mTitleHeight / 2
                            - mBounds.height() / 2)).toFloat() + overDecorationRect.height(),
                        mPaint)
                }
        }
    }

    private fun nowTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Holder stored by onDrawOver when a pinned row was visible; both touch forwarding and
     * mTouchEvent do nothing while it is null.
     */
    internal var overViewHolder: RecyclerView.ViewHolder? = null

    val itemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
            // Only ACTION_DOWN can set the flag, and ACTION_UP or ACTION_CANCEL clears it.
            // Returning true keeps the gesture from reaching the list; the list then hands this
            // event and the rest of the gesture to onTouchEvent itself.
            when (event.actionMasked) {
                // Records whether the press started inside the painted header.
                MotionEvent.ACTION_DOWN -> {
                    //在该组悬浮视图内点击
                    isDownInHoverItem = overDecorationRect.contains(event.x.toInt(), event.y.toInt())
                }
                MotionEvent.ACTION_UP -> {
                    isDownInHoverItem = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    isDownInHoverItem = false
                }
            }

            return isDownInHoverItem
        }

        override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
            // A down posts mTouchEvent after 160 ms, and any later event cancels it. So a press
            // with no other event for 160 ms gets a synthetic up.
            if (isDownInHoverItem) {
                overViewHolder?.apply {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            recyclerView.postDelayed(mTouchEvent, 160)
                        }
                        else -> {
                            recyclerView.removeCallbacks(mTouchEvent)
                        }
                    }

                    // The event is passed on with list coordinates: the header is drawn at the
                    // list's top left, so they are the item view's own. dispatchTouchEvent runs
                    // the item view's own intercept and onTouchEvent.
                    itemView.dispatchTouchEvent(event)
                }
            }
        }
    }

    //点击事件
    val mTouchEvent = Runnable {
        // Both time arguments are the current time and the position is 0,0. The event comes from
        // obtain's pool, so it is recycled after dispatch.
        overViewHolder?.apply {
            val upEvent = MotionEvent.obtain(nowTime(), nowTime(), MotionEvent.ACTION_UP, 0f, 0f, 0)
            itemView.dispatchTouchEvent(upEvent)
            upEvent.recycle()
        }

    }

    init {
        // 36 dp title and 14 sp text in pixels; at density 3 these are 108 px and 42 px.
        // FILL_AND_STROKE with width 2 thickens the glyphs.
        mTitleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f,
            context.resources.displayMetrics).toInt()
        val mFontSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
            context.resources.displayMetrics).toInt()
        mPaint.textSize = mFontSize.toFloat()
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.strokeWidth = 2f
    }

}
