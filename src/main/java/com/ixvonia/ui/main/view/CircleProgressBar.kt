/*
 * Draws a ring-shaped progress indicator: a full background arc, a foreground arc whose sweep is
 * animated toward a target, and a small dot near the foreground arc's end. Angles, colours and bar
 * width are read from styled attributes once, at construction. setProgress turns a progress value
 * into a sweep angle and runs an animator whose updates write progressSweepAngle and request a
 * redraw. onMeasure makes the view square and sets the arc bounds that onDraw uses.
 */
package com.ixvonia.ui.main.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var valueAnimator: ValueAnimator? = null
    private var progressSweepAngle = 0f
    /**
     * Set to the new target before its animation finishes, so a repeated call with the same value
     * is skipped even mid-animation.
     */
    private var currentProgress = 0
    var maxProgress = 100

    private val progressPaint = Paint()
    private val bgPaint = Paint()
    private val pointPaint = Paint()

    private val rectF = RectF()

    private val startAngle: Float
    private val sweepAngle: Float
    private val barWidth: Float
    private val pointWidth: Float

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        val progressColor = ta.getColor(R.styleable.CircleProgressBar_circleProgressColor, Color.GREEN)
        val bgColor = ta.getColor(R.styleable.CircleProgressBar_bgColor, Color.GRAY)
        val pointColor = ta.getColor(R.styleable.CircleProgressBar_pointColor, Color.WHITE)
        startAngle = ta.getFloat(R.styleable.CircleProgressBar_startAngle, -90f)
        sweepAngle = ta.getFloat(R.styleable.CircleProgressBar_sweepAngle, 360f)
        barWidth = ta.getDimension(R.styleable.CircleProgressBar_barWidth, SizeUtils.dp2px(10f).toFloat())
        ta.recycle()
        // Used as the dot's radius, so the default 10dp bar gives a dot of about 1.7dp radius.
        pointWidth = barWidth / 6

        progressPaint.apply {
            style = Paint.Style.STROKE
            color = progressColor
            strokeWidth = barWidth
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        bgPaint.apply {
            style = Paint.Style.STROKE
            color = bgColor
            strokeWidth = barWidth
            isAntiAlias = true
        }

        pointPaint.apply {
            style = Paint.Style.FILL
            color = pointColor
            isAntiAlias = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The larger of the two measured sizes is used for both sides, keeping the view square.
        val size = max(measureSize(heightMeasureSpec), measureSize(widthMeasureSpec))
        setMeasuredDimension(size, size)

        // Strokes are centred on the arc, so insetting the bounds by half the stroke width keeps
        // the whole stroke inside the view.
        val dv = barWidth / 2
        rectF.top = 0f + dv
        rectF.left = 0f  + dv
        rectF.bottom = size - dv
        rectF.right = size - dv
    }

    private fun measureSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> {
                val suggestedMinimumWidth = suggestedMinimumWidth
                return if(suggestedMinimumWidth < size) suggestedMinimumWidth else size
            }
            else -> suggestedMinimumWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(rectF, startAngle, sweepAngle, false, bgPaint)
        canvas.drawArc(rectF, startAngle, progressSweepAngle, false, progressPaint)
        //绘制圆点
        val angle = startAngle + progressSweepAngle + 90
        // The dot sits 2 degrees behind the arc's end; for 50 of 100 on a 360 sweep from -90 that
        // is 178 degrees, just right of the bottom centre.
        if(angle.toDouble() - 2 >= 1) {
            val radians = Math.toRadians(angle.toDouble() - 2)
            val realWidth = rectF.right - rectF.left
            // Half the bounds width is the arc radius, and the half-stroke offset puts the dot on
            // the stroke's centre line.
            val x = barWidth / 2 + (realWidth / 2 * (1 + sin(radians))).toFloat()
            val y = barWidth / 2 + (realWidth / 2 * (1 - cos(radians))).toFloat()
            canvas.drawCircle(x, y, pointWidth, pointPaint)
        }
    }

    fun setProgress(duration: Long, progress: Int) {
        if(currentProgress == progress) return
        if(progress > maxProgress) return
        // The new animation starts from wherever progressSweepAngle was left, so an interrupted
        // animation continues smoothly.
        if (valueAnimator != null && valueAnimator!!.isRunning) {
            valueAnimator?.cancel()
        }
        currentProgress = progress
        // For example, progress 25 with maxProgress 100 and a 360 sweep ends at 90 degrees.
        val end = sweepAngle * (progress / maxProgress.toFloat())
        valueAnimator = ObjectAnimator.ofFloat(progressSweepAngle, end).apply {
            setDuration(duration)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progressSweepAngle = it.animatedValue as Float
                postInvalidate()
            }
            start()
        }
    }
}
