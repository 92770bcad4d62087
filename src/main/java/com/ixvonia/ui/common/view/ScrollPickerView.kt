package com.ixvonia.ui.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Vertical wheel picker over a list of strings. The item in the middle row is the current one;
 * a drag or fling scrolls the list and it settles on the nearest item. setTip draws a unit
 * label beside the middle row.
 */
class ScrollPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val visibleCount = 5
    private var dataList: List<String> = emptyList()
    private var tip: String? = null
    private var selectedIndex = 0
    /** Offset in pixels of the list from the selected item; positive moves earlier items down. */
    private var offset = 0f
    private var lastY = 0f
    private var velocityTracker: VelocityTracker? = null
    private val scroller = Scroller(context)
    private var lastScrollerY = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
    private val normalSize = sp(16f)
    private val selectedSize = sp(20f)

    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics)

    private val itemHeight: Float
        get() = if (height > 0) (height - paddingTop - paddingBottom).toFloat() / visibleCount else sp(40f)

    fun setDataList(list: List<String>) {
        dataList = list
        selectedIndex = selectedIndex.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        offset = 0f
        invalidate()
    }

    /** Selects the item equal to [data]; a value not in the list leaves the selection as it is. */
    fun setDefault(data: String) {
        val index = dataList.indexOf(data)
        if (index >= 0) {
            scroller.forceFinished(true)
            selectedIndex = index
            offset = 0f
            invalidate()
        }
    }

    fun setTip(tip: String?) {
        this.tip = tip
        invalidate()
    }

    fun getCurrentData(): String? = dataList.getOrNull(selectedIndex)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedHeight = (sp(40f) * visibleCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.isEmpty()) return
        val h = itemHeight
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val centerY = paddingTop + h * visibleCount / 2f
        val normalColor = SkinManager.getInstance().getColor(R.color.color_text_content_normal)
        val selectedColor = SkinManager.getInstance().getColor(R.color.colorAccent)
        val half = visibleCount / 2 + 1
        for (i in -half..half) {
            val index = selectedIndex + i
            if (index !in dataList.indices) continue
            val y = centerY + i * h + offset
            val distance = abs(y - centerY) / h
            val fraction = (1f - distance).coerceIn(0f, 1f)
            textPaint.textSize = normalSize + (selectedSize - normalSize) * fraction
            textPaint.color = if (distance < 0.5f) selectedColor else normalColor
            textPaint.alpha = (255 * (1f - distance / (half + 1))).toInt().coerceIn(40, 255)
            canvas.drawText(dataList[index], centerX, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
        tip?.takeIf { it.isNotEmpty() }?.let {
            tipPaint.textSize = normalSize
            tipPaint.color = selectedColor
            textPaint.textSize = selectedSize
            val textHalfWidth = textPaint.measureText(dataList[selectedIndex]) / 2
            canvas.drawText(it, centerX + textHalfWidth + sp(6f), centerY - (tipPaint.descent() + tipPaint.ascent()) / 2, tipPaint)
        }
    }

    /** Moves the list by [dy] pixels, stepping the selected index whenever a whole row passes. */
    private fun moveBy(dy: Float) {
        val h = itemHeight
        offset += dy
        while (offset > h / 2 && selectedIndex > 0) {
            offset -= h
            selectedIndex--
        }
        while (offset < -h / 2 && selectedIndex < dataList.size - 1) {
            offset += h
            selectedIndex++
        }
        // At either end the list stops at the first or last item.
        if (selectedIndex == 0 && offset > 0) offset = 0f
        if (selectedIndex == dataList.size - 1 && offset < 0) offset = 0f
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dataList.isEmpty()) return false
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                moveBy(event.y - lastY)
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.yVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                lastScrollerY = 0
                if (abs(velocity) > 300) {
                    scroller.fling(0, 0, 0, velocity.roundToInt(), 0, 0, -100000, 100000)
                } else {
                    settle()
                }
                postInvalidateOnAnimation()
            }
        }
        return true
    }

    private fun settle() {
        if (abs(offset) < 1f) {
            offset = 0f
            invalidate()
            return
        }
        lastScrollerY = 0
        scroller.startScroll(0, 0, 0, (-offset).roundToInt(), 200)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            val y = scroller.currY
            moveBy((y - lastScrollerY).toFloat())
            lastScrollerY = y
            if (scroller.isFinished && offset != 0f) settle()
            postInvalidateOnAnimation()
        } else if (offset != 0f && velocityTracker == null) {
            settle()
            postInvalidateOnAnimation()
        }
    }
}
