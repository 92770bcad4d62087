/*
 * Handles the links in its text itself instead of opening them. When given a
 * SpannableStringBuilder, setText swaps each URLSpan for an inner LinkUrlSpan, which takes its
 * colour and underline from colorOfLinkText and isUnderlineLinkText. A click on such a span passes
 * the URL and the span's start and end to the OnLinkTextClickListener, then to the analytics
 * auto-track helper. Other text types reach the TextView unchanged.
 */
package com.ixvonia.ui.common.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ULinkTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var onLinkTextClickListener: OnLinkTextClickListener? = null
    /**
     * -1 means no custom colour: the span leaves the paint colour as it is.
     */
    var colorOfLinkText: Int = -1
    var isUnderlineLinkText = true

    fun getOnLinkTextClickListener(): OnLinkTextClickListener? {
        return this.onLinkTextClickListener
    }

    fun setOnLinkTextClickListener(eventListener: OnLinkTextClickListener?) {
        this.onLinkTextClickListener = eventListener
    }

    /**
     * Same effect as setOnLinkTextClickListener, but only takes a non-null listener.
     */
    fun setLinkTextClickListener(listener: OnLinkTextClickListener) {
        this.onLinkTextClickListener = listener
    }

    /**
     * The caller's builder is changed in place. LinkMovementMethod is what routes touches to the
     * spans' onClick.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text is SpannableStringBuilder) {
            movementMethod = LinkMovementMethod.getInstance()
            val spannable = text as Spanned
            val spannableStringBuilder = text
            val spans =
                spannable.getSpans(0, spannableStringBuilder.length, Any::class.java)
            for (span in spans) {
                if (span is URLSpan) {
                    val urlString = span.url
                    // The range is read before removal and reused for the new span, so later edits
                    // do not update the stored start and end.
                    val start =
                        spannableStringBuilder.getSpanStart(span as Any)
                    val end = spannableStringBuilder.getSpanEnd(span as Any)
                    spannableStringBuilder.removeSpan(span as Any)
                    spannableStringBuilder.setSpan(
                        LinkUrlSpan(
                            urlString,
                            start,
                            end
                        ), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        super.setText(text, type)
    }

    interface OnLinkTextClickListener {
        fun onLinkTextClick(widget: View?, url: String?, start: Int, end: Int)
    }


    /**
     * 创建URLSpan
     * @param url String
     * @param start Int
     * @param end Int
     * @constructor
     */
    inner class LinkUrlSpan(url: String, private val start: Int, private val end: Int) :
        URLSpan(url) {
        /**
         * super is not called, so the default link colour is not applied. The outer fields are
         * read at every draw.
         */
        override fun updateDrawState(ds: TextPaint) {
            if (colorOfLinkText != -1) {
                ds.color = colorOfLinkText
            }
            ds.isUnderlineText = isUnderlineLinkText
        }

        /**
         * super is not called, so the URL is not opened; with no listener the click is only
         * tracked.
         */
        override fun onClick(widget: View) {
            val listener = onLinkTextClickListener
            if (listener != null) {
                val linkText = this.url
                listener.onLinkTextClick(widget, linkText, start, end)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }
}
