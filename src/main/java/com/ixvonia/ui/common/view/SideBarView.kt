package com.ixvonia.ui.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager

/**
 * Vertical letter index beside a country list. The letters come from sidebarLetters, or else
 * from ui_common_country_section ("A;B;...;#"), ';' separated, at most sidebarMaxCount of them.
 * Touching or sliding over a letter reports its index and the letter.
 */
class SideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnLetterChangedListener {
        fun onLetterChanged(index: Int, letter: String)
    }

    var onLetterChangedListener: ((Int, String) -> Unit)? = null

    private val letters: List<String>
    private var choose = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBarView)
        val source = typedArray.getString(R.styleable.SideBarView_sidebarLetters)
            ?: context.getString(R.string.ui_common_country_section)
        val maxCount = typedArray.getInt(R.styleable.SideBarView_sidebarMaxCount, Int.MAX_VALUE)
        typedArray.recycle()
        val all = if (source.contains(";")) source.split(";") else source.map { it.toString() }
        letters = all.filter { it.isNotEmpty() }.take(maxCount)
    }

    fun setOnLetterChangedListener(listener: OnLetterChangedListener) {
        onLetterChangedListener = { index, letter -> listener.onLetterChanged(index, letter) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / letters.size
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val normal = SkinManager.getInstance().getColor(R.color.color_text_content_normal)
        val selected = SkinManager.getInstance().getColor(R.color.colorAccent)
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == choose) selected else normal
            val y = paddingTop + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        val contentHeight = height - paddingTop - paddingBottom
        val index = ((event.y - paddingTop) / contentHeight * letters.size).toInt()
            .coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index != choose) {
                    choose = index
                    onLetterChangedListener?.invoke(index, letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
        }
        return true
    }
}
