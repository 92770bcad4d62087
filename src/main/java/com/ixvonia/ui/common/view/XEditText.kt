package com.ixvonia.ui.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ixvonia.ui.common.R

/**
 * EditText with an end drawable that clears the text (x_clearDrawable, off with x_disableClear),
 * a show/hide toggle for password input (x_showPwdDrawable / x_hidePwdDrawable, off with
 * x_disableTogglePwdDrawable), an emoji filter (x_disableEmoji) and a display separator
 * (x_separator) that trimmedString strips again.
 */
class XEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var clearDrawable: Drawable? = null
    private var showPwdDrawable: Drawable? = null
    private var hidePwdDrawable: Drawable? = null
    private val disableClear: Boolean
    private val disableTogglePwd: Boolean
    private val interactionPadding: Int
    private val separator: String?
    private var pwdVisible = false
    private val isPasswordInput: Boolean

    /** The text with the separator removed and surrounding blanks trimmed. */
    val trimmedString: String
        get() {
            val raw = text?.toString() ?: ""
            return (if (separator.isNullOrEmpty()) raw else raw.replace(separator, "")).trim()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.XEditText)
        separator = a.getString(R.styleable.XEditText_x_separator)
        disableClear = a.getBoolean(R.styleable.XEditText_x_disableClear, false)
        disableTogglePwd = a.getBoolean(R.styleable.XEditText_x_disableTogglePwdDrawable, false)
        val disableEmoji = a.getBoolean(R.styleable.XEditText_x_disableEmoji, false)
        interactionPadding = a.getDimensionPixelSize(R.styleable.XEditText_x_interactionPadding, 0)
        clearDrawable = a.getDrawable(R.styleable.XEditText_x_clearDrawable)
            ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
        showPwdDrawable = a.getDrawable(R.styleable.XEditText_x_showPwdDrawable)
        hidePwdDrawable = a.getDrawable(R.styleable.XEditText_x_hidePwdDrawable)
        a.recycle()

        listOf(clearDrawable, showPwdDrawable, hidePwdDrawable).forEach {
            it?.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        isPasswordInput = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        if (disableEmoji) {
            filters = filters + EmojiFilter()
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateEndDrawable()
            }
        })
        updateEndDrawable()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateEndDrawable()
    }

    private fun endDrawable(): Drawable? {
        return if (isPasswordInput && !disableTogglePwd && showPwdDrawable != null && hidePwdDrawable != null) {
            if (pwdVisible) hidePwdDrawable else showPwdDrawable
        } else if (!disableClear && hasFocus() && !text.isNullOrEmpty()) {
            clearDrawable
        } else {
            null
        }
    }

    private fun updateEndDrawable() {
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], endDrawable(), d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val end = compoundDrawablesRelative[2]
        if (end != null && event.action == MotionEvent.ACTION_UP) {
            val touchWidth = end.bounds.width() + interactionPadding + paddingEnd
            val hit = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x <= touchWidth else event.x >= width - touchWidth
            if (hit) {
                if (end === clearDrawable) {
                    setText("")
                } else {
                    pwdVisible = !pwdVisible
                    transformationMethod = if (pwdVisible) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
                    text?.let { setSelection(it.length) }
                    updateEndDrawable()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** Drops surrogate pairs and other symbol characters that make up emoji. */
    private class EmojiFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val out = StringBuilder()
            var changed = false
            var i = start
            while (i < end) {
                val cp = Character.codePointAt(source, i)
                val type = Character.getType(cp)
                if (Character.isSupplementaryCodePoint(cp) || type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt()) {
                    changed = true
                } else {
                    out.appendCodePoint(cp)
                }
                i += Character.charCount(cp)
            }
            return if (changed) out else null
        }
    }
}
