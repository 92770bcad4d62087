package com.ixvonia.ui.personal.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixvonia.ui.personal.banner.config.IndicatorConfig
import com.ixvonia.ui.personal.banner.listener.Indicator

/**
 * Dot indicator of the banner: one circle per page, the current page drawn larger in the selected
 * colour. Nothing is drawn for a single page.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Indicator {

    override val indicatorConfig: IndicatorConfig = IndicatorConfig()

    override val indicatorView: View
        get() = this

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onPageChanged(count: Int, currentPosition: Int) {
        indicatorConfig.indicatorSize = count
        indicatorConfig.currentPosition = currentPosition
        requestLayout()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        indicatorConfig.currentPosition = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = indicatorConfig.indicatorSize
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        val width = (count - 1) * (indicatorConfig.normalWidth + indicatorConfig.indicatorSpace) +
                indicatorConfig.selectedWidth
        setMeasuredDimension(width, maxOf(indicatorConfig.normalWidth, indicatorConfig.selectedWidth))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = indicatorConfig.indicatorSize
        if (count <= 1) return
        val centerY = measuredHeight / 2f
        var left = 0f
        for (i in 0 until count) {
            val selected = i == indicatorConfig.currentPosition
            val diameter = if (selected) indicatorConfig.selectedWidth else indicatorConfig.normalWidth
            paint.color = if (selected) indicatorConfig.selectedColor else indicatorConfig.normalColor
            canvas.drawCircle(left + diameter / 2f, centerY, diameter / 2f, paint)
            left += diameter + indicatorConfig.indicatorSpace
        }
    }
}
