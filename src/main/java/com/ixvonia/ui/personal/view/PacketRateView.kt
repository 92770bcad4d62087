/*
 * Draws a horizontal usage bar: a rounded background spanning the view width, a rounded filled
 * part proportional to currentFlow over maxFlow, and a text label placed inside or after the fill.
 * Colors, padding, corner radius, text size and text offset come from the PacketRateView styleable
 * in init, with skin colors as defaults. setText stores the ratio, measures the text and asks for
 * a redraw. onMeasure and draw both call resetRect to turn the ratio and current size into the two
 * rectangles and the fill gradient, and the ratio is kept as a fraction from 0 to 1.
 */
package com.ixvonia.ui.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import kotlin.math.abs

/**
 * 流量包进度条 view
 */
@SuppressLint("ObsoleteSdkInt")
class PacketRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * 进度渐变颜色
     */
    private val mColors: IntArray = intArrayOf(
        SkinManager.getInstance().getColor(R.color.colorAccent),
        SkinManager.getInstance().getColor(R.color.colorAccent)
    )

    /**
     * 文字字体大小sp
     */
    private var textSize = 12f

    /**
     * 进度
     */
    private var precent = 0.0

    /**
     * 最大流量值
     */
    private var maxFlow = 0.0

    /**
     * 当前流量值
     */
    private var currentFlow = 0.0

    /**
     * 内容文字
     */
    private var content: String = ""

    /**
     * 内容文字宽度
     */
    private var textWidth: Float = 0f

    /**
     * 内容文字高度
     */
    private var textHeight: Float = 0f

    /**
     * 进度条长度
     */
    private var progressWidth = 0

    /**
     * 控件宽度,包含paddingleft paddingright
     */
    private var mWidth = 0

    /**
     * 控件高度，包含paddingtop paddingbottom
     */
    private var mHeight = 0

    /**
     * 背景矩形圆角
     */
    private var rectRadius = SizeUtils.dp2px(4f).toFloat()

    /**
     * 进度条矩形
     */
    private val rectpri = RectF()

    /**
     * 背景矩形
     */
    private val rectBack = RectF()

    /**
     * 文字画笔 flow
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 背景画笔
     */
    private lateinit var bkPaint: Paint

    /**
     * 进度画笔
     */
    private lateinit var progressPaint: Paint

    /**
     * 进度渐变
     */
    private lateinit var gradient: LinearGradient

    /**
     * 文字起始间距
     */
    private var textPadingStart: Int = 0

    /**
     * 背景颜色
     */
    private var bgColor: Int = 0

    /**
     * 进度颜色
     */
    private var progressColor: Int = 0

    /**
     * 前景文字颜色
     */
    private var textColorPri: Int = 0

    /**
     * 背景文字颜色
     */
    private var textColorBack: Int = 0

    /**
     * The paints and gradient built first use bgColor and mWidth while both are still 0; draw
     * later sets the real paint colors and resetRect rebuilds the gradient.
     */
    init {
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = SizeUtils.sp2px(textSize)
        bkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bkPaint.textAlign = Paint.Align.CENTER
        bkPaint.color = bgColor
        bkPaint.style = Paint.Style.FILL
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.textAlign = Paint.Align.CENTER
        progressPaint.color = bgColor
        progressPaint.style = Paint.Style.FILL
        gradient = LinearGradient(0f, 0f, mWidth.toFloat(), 0f, mColors, null, Shader.TileMode.CLAMP)
        val array = context.obtainStyledAttributes(attrs, R.styleable.PacketRateView)
        // Top and bottom padding default to 4dp and start and end to 0, and are reapplied as
        // relative padding that resetRect and draw read back through the padding getters.
        val paddingBottom = array.getDimension(R.styleable.PacketRateView_android_paddingBottom, minDefaultRectPadingBottom).toInt()
        val paddingTop = array.getDimension(R.styleable.PacketRateView_android_paddingTop, minDefaultRectPadingTop).toInt()
        val paddingStart = array.getDimension(R.styleable.PacketRateView_android_paddingStart, 0f).toInt()
        val paddingEnd = array.getDimension(R.styleable.PacketRateView_android_paddingEnd, 0f).toInt()
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        // getDimension returns pixels, so the value goes to the paint unchanged and replaces the
        // size set from the 12sp field above.
        textSize = array.getDimension(R.styleable.PacketRateView_android_textSize, SizeUtils.sp2px(12f))
        textPaint.textSize = textSize
        rectRadius = array.getDimension(R.styleable.PacketRateView_rectRadius, SizeUtils.dp2px(4f).toFloat())
        textPadingStart = array.getDimension(R.styleable.PacketRateView_textPadingStart, SizeUtils.dp2px(8f).toFloat()).toInt()
        bgColor = array.getColor(R.styleable.PacketRateView_bgColor, SkinManager.getInstance().getColor(R.color.color_bg_progress_bar))
        progressColor = array.getColor(R.styleable.PacketRateView_progressColor, SkinManager.getInstance().getColor(R.color.colorAccent))
        textColorPri = array.getColor(R.styleable.PacketRateView_priTextColor, SkinManager.getInstance().getColor(R.color.color_text_colorful_content))
        textColorBack = array.getColor(R.styleable.PacketRateView_bkTextColor, SkinManager.getInstance().getColor(R.color.colorAccent))
        array.recycle()
    }


    /**
     * 设置显示文字
     */
    fun setText(currentFlow_: Int, maxFlow_: Int, text: String) {
        maxFlow = maxFlow_.toDouble()
        currentFlow = currentFlow_.toDouble()
        // The ratio is 0 unless both values are positive and is capped at 1, e.g. 300 of 1000
        // gives 0.3 and 1500 of 1000 gives 1.0.
        precent = if (maxFlow > 0.0 && currentFlow > 0.0) (if (currentFlow_ <= maxFlow_) (currentFlow / maxFlow) else 1.0) else 0.0
        content = text
        // The text is measured once here with textPaint so draw can position the label;
        // postInvalidate lets callers update from any thread.
        textWidth = getTextWidth(text, textPaint).toFloat()
        textHeight = getTextHeight(textPaint)
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec sizes are used whatever the mode, so under wrap_content the view takes all the
        // space its parent offers.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        resetRect()
        setMeasuredDimension(mWidth, mHeight)
    }

    private fun resetRect() {
        // For example, a width of 400px at 0.3 gives a 120px bar. Both rects start at x 0 and at
        // paddingTop, and the bottom padding is subtracted from the measured height.
        progressWidth = (mWidth * precent).toInt()
        rectpri.set(
                0f
                , paddingTop.toFloat()
                , progressWidth.toFloat()
                , mHeight.toFloat() - paddingBottom
        )
        rectBack.set(
                0f
                , paddingTop.toFloat()
                , mWidth.toFloat()
                , mHeight.toFloat() - paddingBottom
        )
        // The gradient spans only the filled length; its two colors are the same skin color, so
        // the fill looks solid.
        gradient = LinearGradient(0f, 0f, progressWidth.toFloat(), 0f, mColors, null, Shader.TileMode.CLAMP)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Rebuilding the rects on every draw picks up a setText that came after the last measure,
        // without a new layout pass.
        resetRect()
        bkPaint.color = bgColor
        canvas.drawRoundRect(rectBack, rectRadius, rectRadius, bkPaint)
        progressPaint.color = progressColor
        // With a shader set, the fill colors come from the gradient and progressColor contributes
        // only its alpha.
        progressPaint.shader = gradient
        canvas.drawRoundRect(rectpri, rectRadius, rectRadius, progressPaint)
        // Text goes inside the bar only when its width, textPadingStart, paddingEnd and the 2dp end
        // gap all fit in the filled length; otherwise it starts just past the bar end in textColorBack.
        // For example, 60px of text, 8px of padding and a 4px gap need 72px, which a 120px bar
        // holds. The text then ends short of the bar end by the gap, paddingEnd and
        // textPadingStart.
        if ((textWidth + textPadingStart) + minDefaultTextPadingEnd + paddingEnd > (progressWidth)) {
            textPaint.color = textColorBack
            // The label starts textPadingStart past the fill end plus paddingStart, e.g. a 120px
            // fill with 0 start padding and 8px gives x 128. The baseline (mHeight + textHeight +
            // fontMetrics.bottom) / 2 is 34 for 40, 20 and 8.
            canvas.drawText(content, (progressWidth + paddingStart + textPadingStart).toFloat(), ((mHeight + textHeight + textPaint.fontMetrics.bottom) / 2), textPaint)
        } else {
            textPaint.color = textColorPri
            canvas.drawText(content, progressWidth - paddingEnd - textWidth - minDefaultTextPadingEnd - textPadingStart, (mHeight + textHeight + textPaint.fontMetrics.bottom) / 2, textPaint)
        }
    }

    companion object {
        /**
         * 获取字符串size
         */
        fun getTextWidth(str: String, paint: Paint): Int {
            // getTextBounds measures the tight glyph box, which can be narrower than the advance
            // width from measureText.
            return Rect().let {
                paint.getTextBounds(str, 0, str.length, it)
                return@let it.width()
            }
        }


        /**
         * text高度
         */
        fun getTextHeight(p: Paint): Float {
            val fontMetrics = p.fontMetrics
            // Ascent is negative and descent positive, so e.g. ascent -28 and descent 7 give 21.
            return abs(fontMetrics.ascent) - fontMetrics.descent
        }

        /**
         * 获取字符串size
         */
        fun getTextWidth(str: String, tvText: TextView): Int {
            // Same as the Paint overload, measured with the TextView's own paint and text size.
            return Rect().let {
                tvText.paint.getTextBounds(str, 0, str.length, it)
                return@let it.width()
            }
        }

        /**
         * 背景内边框距离顶部间距
         */
        val minDefaultRectPadingTop: Float = SizeUtils.dp2px(4f).toFloat()

        /**
         * 背景内边框距离底部间距
         */
        val minDefaultRectPadingBottom: Float = SizeUtils.dp2px(4f).toFloat()

        /**
         * 文字默认距离右侧的距离
         */
        val minDefaultTextPadingEnd: Float = SizeUtils.dp2px(2f).toFloat()
    }
}
