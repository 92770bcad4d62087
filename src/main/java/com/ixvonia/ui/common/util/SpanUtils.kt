package com.ixvonia.ui.common.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Builds styled text segment by segment: `with(textView).append(a).setBold().append(b).create()`.
 * The set* calls style the segment appended last; create() puts the text into the TextView.
 */
class SpanUtils private constructor(private val textView: TextView?) {

    private val builder = SpannableStringBuilder()
    private var text: CharSequence = ""
    private var foregroundColor = COLOR_DEFAULT
    private var bold = false
    private var fontSize = -1
    private var fontSizeIsSp = false
    private var clickSpan: ClickableSpan? = null
    private var spans: Array<out Any>? = null
    private var hasClickSpan = false

    fun append(text: CharSequence?): SpanUtils {
        apply()
        this.text = text ?: ""
        return this
    }

    fun appendLine(): SpanUtils = append(LINE_SEPARATOR)

    fun appendLine(text: CharSequence?): SpanUtils = append((text ?: "").toString() + LINE_SEPARATOR)

    fun setForegroundColor(color: Int): SpanUtils {
        foregroundColor = color
        return this
    }

    fun setBold(): SpanUtils {
        bold = true
        return this
    }

    @JvmOverloads
    fun setFontSize(size: Int, isSp: Boolean = false): SpanUtils {
        fontSize = size
        fontSizeIsSp = isSp
        return this
    }

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        this.clickSpan = clickSpan
        return this
    }

    fun setSpans(vararg spans: Any): SpanUtils {
        this.spans = spans
        return this
    }

    /** The styled text; also set on the TextView given to [with]. */
    fun create(): SpannableStringBuilder {
        apply()
        textView?.let {
            if (hasClickSpan) {
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
            it.text = builder
        }
        return builder
    }

    /** Writes the pending segment with its styles into the builder and resets the styles. */
    private fun apply() {
        if (text.isNotEmpty()) {
            val start = builder.length
            builder.append(text)
            val end = builder.length
            val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            if (foregroundColor != COLOR_DEFAULT) builder.setSpan(ForegroundColorSpan(foregroundColor), start, end, flag)
            if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
            if (fontSize != -1) builder.setSpan(AbsoluteSizeSpan(fontSize, fontSizeIsSp), start, end, flag)
            clickSpan?.let {
                builder.setSpan(it, start, end, flag)
                hasClickSpan = true
            }
            spans?.forEach { builder.setSpan(it, start, end, flag) }
        }
        text = ""
        foregroundColor = COLOR_DEFAULT
        bold = false
        fontSize = -1
        fontSizeIsSp = false
        clickSpan = null
        spans = null
    }

    companion object {
        private const val COLOR_DEFAULT = 0x12000000
        private val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"

        @JvmStatic
        fun with(textView: TextView?): SpanUtils = SpanUtils(textView)
    }
}
