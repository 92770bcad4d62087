/*
 * Draws a circular water-level indicator: a stroked border circle with two gradient-filled waves
 * inside whose surface height follows a progress value. Each wave is drawn in its own layer by
 * filling the circle with a gradient and then erasing everything above a wave path with DST_OUT.
 * Two animators feed onDraw: one loops the horizontal offset dx so the waves flow, the other eases
 * currentHeight toward the level set in setProgress. setProgress needs the view size, so before
 * layout it defers itself to the next global layout; stopProgress cancels both animators.
 */
package com.ixvonia.ui.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.ixvonia.ui.common.R

class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    //当前进度
    private var progress = 0f
    private var viewSize = 0f
    //错位移动
    private var dx = 0f
    //按进度显示的高度
    private var currentHeight = 0f
    private var animatorWave: ValueAnimator? = null
    private var animatorProgress: ValueAnimator? = null

    //主浪
    private var waveHeight = 0f
    private var waveWidth = 0f
    private val path = Path()

    //副浪
    private val secPath = Path()

    private val paintBorder = Paint()
    private val paintWave = Paint()
    private val paintSecWave = Paint()
    private val paintP = Paint()
    /**
     * DST_OUT clears destination pixels wherever the source is drawn.
     */
    private val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private val waveTopColor: Int
    private val waveBottomColor: Int
    private val secWaveTopColor: Int
    private val secWaveBottomColor: Int

    private val roundBorderWidth: Float

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WaveView)
        val roundBorderColor = ta.getColor(R.styleable.WaveView_roundBorderColor, Color.WHITE)

        waveTopColor = ta.getColor(R.styleable.WaveView_waveTopColor, 0x33ffffff)
        waveBottomColor = ta.getColor(R.styleable.WaveView_waveBottomColor, 0x99ffffff.toInt())

        secWaveTopColor = ta.getColor(R.styleable.WaveView_secWaveTopColor, 0x33ffffff)
        secWaveBottomColor = ta.getColor(R.styleable.WaveView_secWaveBottomColor, 0x99ffffff.toInt())

        roundBorderWidth = ta.getFloat(R.styleable.WaveView_roundBorderWidth, dp2px(1f))
        ta.recycle()

        paintBorder.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = roundBorderWidth
            color = roundBorderColor
        }

        paintP.apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        paintWave.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        paintSecWave.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val hSize = measureSize(heightMeasureSpec)
        val wSize = measureSize(widthMeasureSpec)
        // The smaller size is used for both sides so the square fits both constraints.
        val minSpec = if (hSize > wSize) wSize else hSize
        setMeasuredDimension(minSpec, minSpec)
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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewSize = w.toFloat()
        // For a 400px view the main wave is 100px wide and 50px high; the secondary wave uses half
        // of each.
        waveWidth = viewSize / 4
        waveHeight = waveWidth / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBorder(canvas)
        drawWave(canvas, path, waveWidth, waveHeight, dx, paintWave, waveTopColor, waveBottomColor)
        // Drawn second so it lies over the main wave.
        drawWave(canvas, secPath, waveWidth / 2, waveHeight / 2, viewSize - dx, paintSecWave, secWaveTopColor, secWaveBottomColor)
    }

    private fun drawBorder(canvas: Canvas?) {
        //画边框
        canvas?.drawCircle(width / 2f, height / 2f, (viewSize - roundBorderWidth) / 2, paintBorder)
    }

    /**
     * Each call uses its own layer so the erase affects only this wave's gradient circle, not the
     * border or the other wave.
     */
    private fun drawWave(canvas: Canvas?, path: Path, waveWidth: Float, waveHeight: Float, dx: Float, paint: Paint, colorTop: Int, colorBottom: Int) {
        //新建图层，先画渐变圆，再以DST_OUT模式画波浪上方区域，将其擦除
        val layerId = canvas?.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paintP, Canvas.ALL_SAVE_FLAG)

        //波浪路径
        path.reset()

        val waveY = currentHeight
        // Each quadTo spans two waveWidths, so waveCount segments always cover 2 * viewSize
        // starting at -dx, and the path still spans the view for any dx up to viewSize; e.g. 4
        // segments of 200px cover 800px on a 400px view.
        val waveCount = (viewSize / waveWidth).toInt()
        var nextWaterHeight = waveHeight

        path.moveTo(0f, waveY)

        for (i in 0 until waveCount) {
            // Flipping the sign alternates crests, with the control point above waveY, and
            // troughs.
            nextWaterHeight = -nextWaterHeight
            path.quadTo((i * 2 + 1) * waveWidth - dx, waveY + nextWaterHeight, ((i + 1) * 2) * waveWidth - dx, waveY)
        }

        // Closing the path through y = -viewSize makes it enclose everything above the surface,
        // which is the area erased.
        path.lineTo(2 * viewSize - dx, -viewSize)
        path.lineTo(-dx, -viewSize)
        path.close()
        //画浪主体
        paint.shader = LinearGradient(viewSize / 2, viewSize, viewSize / 2, currentHeight - waveHeight, colorBottom, colorTop, Shader.TileMode.CLAMP)
        canvas?.drawCircle(width / 2F, height / 2F, (viewSize - roundBorderWidth) / 2, paint)

        paintP.xfermode = porterDuffXfermode
        canvas?.drawPath(path, paintP)
        // paintP is also the paint passed to saveLayer on the next call, so the xfermode must not
        // stay set.
        paintP.xfermode = null

        layerId?.run { canvas?.restoreToCount(this) }

    }



    private fun startWaveAnim() {
        // With no size the wave range would be 0, so nothing starts; a call while the animator
        // runs is ignored, so repeated setProgress calls keep a single wave animator.
        if(viewSize == 0f) return
        if(animatorWave != null && animatorWave!!.isRunning) {
            //已在进行
            return
        }
        // Moves dx linearly across one viewSize every 3 seconds and repeats until stopProgress
        // cancels it.
        animatorWave = ValueAnimator.ofFloat(0f, viewSize).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                dx = it.animatedValue as Float
                postInvalidate()
            }
            start()
        }
    }

    fun stopProgress() {
        animatorWave?.run {
            cancel()
            // Removing listeners stops any further writes to dx or currentHeight and redraw
            // requests; setProgress and startWaveAnim create fresh animators afterwards.
            removeAllUpdateListeners()
        }
        animatorProgress?.run {
            cancel()
            removeAllUpdateListeners()
        }
    }

    fun setProgress(progress: Float) {
        if(viewSize == 0f) {
            //当viewSize为0f时，视图尺寸未初始化，需等待视图初始化结束，数据值才能生效
            val progressValue = progress
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Removed first so each deferred call retries only once; measuredWidth is then
                    // stored so the retry passes the size check.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    viewSize = measuredWidth.toFloat()
                    setProgress(progressValue)
                }
            })
            return
        }

        //进度0.1f-0.9f，不顶到两边
        val resultProgress: Float
        // For example 0.95 becomes 0.9 and 0 becomes 0.1.
        if(progress > 0.9f)
            resultProgress = 0.9f
        else if(progress < 0.1f)
            resultProgress = 0.1f
        else
            resultProgress = progress

        // Compared after clamping, so 0.95 followed by 0.97 counts as unchanged and only restarts
        // the waves if needed.
        if(this.progress == resultProgress) {
            //如果进度未变化，则无需重复刷新
            startWaveAnim()
            return
        }
        this.progress = resultProgress

        if(animatorProgress != null && animatorProgress!!.isRunning) {
            //运行过程中，遇到修改条件，重新开始
            animatorProgress?.cancel()
        }
        //Progress为0-1的浮点数，求得当前高度，再用viewSize去减,得到实际的currentHeight值
        val endHeight = viewSize * (1 - this.progress)
        // The first animation rises from the bottom edge (viewSize); later ones start from the
        // current level, including one left by a cancelled animation.
        animatorProgress = ValueAnimator.ofFloat(if (currentHeight == 0f) viewSize else currentHeight, endHeight).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                currentHeight = it.animatedValue as Float
                postInvalidate()
            }
            start()
        }
        startWaveAnim()
    }


    /**
     * Converts dp to pixels with the system display density and adds 0.5.
     */
    private fun dp2px(dpValue: Float)
            = dpValue * Resources.getSystem().displayMetrics.density + 0.5f



}
