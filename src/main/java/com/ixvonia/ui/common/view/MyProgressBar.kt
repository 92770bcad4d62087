/*
 * Draws a horizontal progress bar as two rounded rectangles centred vertically: a full-width track
 * in the unreached colour and, over it, a reached segment whose length is proportional to
 * currentProgress/maxProgress. Heights, colours and both progress values come from XML attributes,
 * with skin colours as defaults. Height is measured from the thicker bar plus padding. onDraw
 * recalculates both rectangles from the current size on every frame, and the setters only store a
 * value and post an invalidate.
 */
package com.ixvonia.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import kotlin.math.max

class MyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Bar thicknesses in pixels; half of each is used as the corner radius, so the bar ends are
     * fully round.
     */
    private var reachedHeight: Float = 0f
    private var unReachedHeight: Float = 0f
    private var currentProgress = 0
    private var maxProgress = 100

    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unReachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val reachedRectF = RectF(0F, 0F, 0F, 0F)
    private val unReachedRectF = RectF(0F, 0F, 0F, 0F)
    /**
     * Set on each draw by calculateDrawRectF: the reached bar is skipped at zero progress, and the
     * track is skipped once the reached bar touches the right padding edge.
     */
    private var drawReachedBar = true
    private var dawUnreachedBar = true

    init {
        // Attributes are read once; heights default to 4dp and colours to the active skin's accent
        // and line colours.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressBar)
        // getDimension already returns pixels; only the default 4 is scaled as dp.
        reachedHeight = typedArray.getDimension(
            R.styleable.MyProgressBar_reachedHeight, SizeUtils.dp2px(4f).toFloat()
        )
        val reachedColor = typedArray.getColor(
            R.styleable.MyProgressBar_reachedColor,
            SkinManager.getInstance().getColor(R.color.colorAccent)
        )
        unReachedHeight = typedArray.getDimension(
            R.styleable.MyProgressBar_unReachedHeight, SizeUtils.dp2px(4f).toFloat()
        )
        val unReachedColor = typedArray.getColor(
            R.styleable.MyProgressBar_unReachedColor,
            SkinManager.getInstance().getColor(R.color.color_line)
        )
        currentProgress = typedArray.getInt(R.styleable.MyProgressBar_currentProgress, 0)
        maxProgress = typedArray.getInt(R.styleable.MyProgressBar_maxProgress, 100)

        reachedPaint.color = reachedColor
        unReachedPaint.color = unReachedColor

        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Under EXACTLY the parent's size is kept; otherwise the height is the thicker bar plus
     * vertical padding, capped by an AT_MOST size. E.g. 4px bars, 2px padding on each side and
     * AT_MOST 50 give 8.
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val size = paddingTop + paddingBottom
        if (mode != MeasureSpec.EXACTLY) {
            val temp = suggestedMinimumHeight + size
            height = when (mode) {
                MeasureSpec.AT_MOST -> Math.min(temp, height)
                else -> temp
            }
        }
        ULog.d("measureHeight:$height")
        return height
    }

    /**
     * Same scheme as measureHeight, but under AT_MOST the larger of the wanted and offered widths
     * is taken, so the bar spreads over whatever width the parent offers.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val size = paddingLeft + paddingRight
        if (mode != MeasureSpec.EXACTLY) {
            val temp = suggestedMinimumWidth + size
            width = when (mode) {
                MeasureSpec.AT_MOST -> Math.max(temp, width)
                else -> temp
            }
        }
        ULog.d("measureWidth:$width")
        return width
    }

    /**
     * Replaces View's minimum so measureHeight sizes the view to the thicker of the two bars;
     * fractional pixels are truncated.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return max(unReachedHeight, reachedHeight).toInt()
    }

    /**
     * The track is drawn first, so the reached segment paints over its left part.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        calculateDrawRectF()

        if (dawUnreachedBar) {
            canvas.drawRoundRect(
                unReachedRectF,
                unReachedHeight / 2,
                unReachedHeight / 2,
                unReachedPaint
            )
        }
        if (drawReachedBar) {
            canvas.drawRoundRect(reachedRectF, reachedHeight / 2, reachedHeight / 2, reachedPaint)
        }
    }

    /**
     * Example: width 200, padding 10 on each side, max 100, progress 25 gives reached right =
     * 180/100*25+10 = 55, and the track spans 10..190. At progress 100 the right edge reaches 190,
     * so the track is not drawn.
     */
    private fun calculateDrawRectF() {

        // At zero only the right edge is reset to the left padding, which keeps the following
        // check showing the full track.
        if (currentProgress == 0) {
            drawReachedBar = false
            reachedRectF.right = paddingLeft.toFloat()
        } else {
            drawReachedBar = true
            reachedRectF.left = paddingLeft.toFloat()
            reachedRectF.top = height / 2f - reachedHeight / 2
            reachedRectF.right =
                (width - reachedRectF.left - paddingRight) / (maxProgress * 1.0f) * currentProgress + reachedRectF.left
            reachedRectF.bottom = height / 2f + reachedHeight / 2
        }

        if (reachedRectF.right >= width - paddingRight) {
            dawUnreachedBar = false
        } else {
            dawUnreachedBar = true
            unReachedRectF.left = paddingLeft.toFloat()
            unReachedRectF.right = (width - paddingRight).toFloat()
            unReachedRectF.top = height / 2f - unReachedHeight / 2
            unReachedRectF.bottom = height / 2f + unReachedHeight / 2
        }
    }

    /**
     * Ignores unchanged values and any value outside 0..maxProgress; postInvalidate lets this be
     * called from any thread.
     */
    fun setCurrentProgress(currentProgress: Int) {
        if (currentProgress == this.currentProgress) return
        if (currentProgress < 0 || currentProgress > maxProgress) return
        this.currentProgress = currentProgress
        postInvalidate()
    }

    /**
     * currentProgress is not clamped to the new maximum; the change shows at the next draw.
     */
    fun setMaxProgress(maxProgress: Int) {
        if (maxProgress == this.maxProgress) return
        this.maxProgress = maxProgress
        postInvalidate()
    }

}
