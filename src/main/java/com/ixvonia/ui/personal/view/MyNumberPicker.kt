/*
 * Extends NumberPicker with themed input text, a reflective divider recolor and a two-digit number
 * formatter. addView styles any EditText child as it is attached. The divider color is changed by
 * writing a ColorDrawable into NumberPicker's private mSelectionDivider field, and the no-argument
 * setFormatter installs this instance's TwoDigitFormatter.
 */
package com.ixvonia.ui.personal.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import java.util.Locale

class MyNumberPicker : NumberPicker {
    private val sTwoDigitFormatter: TwoDigitFormatter


    init {
        sTwoDigitFormatter = TwoDigitFormatter()
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    // 设置选中text颜色
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Styling at attach time means the picker's input EditText gets the skin text color and a
        // 16sp size as soon as it becomes a child.
        updateView(child)
    }

    private fun setDividerColor() {
        try {
            val selectionDivider = javaClass.getDeclaredField("mSelectionDivider")
            if (selectionDivider != null) {
                selectionDivider.isAccessible = true
                selectionDivider[this] = ColorDrawable(Color.TRANSPARENT)
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    private fun updateView(view: View?) {
        if (view is EditText) {
            val editText = view as EditText
            editText.setTextColor(
                SkinManager.getInstance().getColor(R.color.color_text_black_1)
            )
            editText.textSize = 16f
        }
    }

    /*
     * 设置 分割线颜色
     */
    fun setNumberPickerDividerColor(desColor: Int) {
        // Fields are read from NumberPicker because that is where mSelectionDivider is declared;
        // if no field has that name nothing changes, and an IllegalAccessException is only
        // printed.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf[this] = ColorDrawable(desColor)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setFormatter() {
        // With this formatter 5 shows as 05, while values of two or more digits, such as years,
        // keep all their digits.
        setFormatter(sTwoDigitFormatter)
    }

    override fun setFormatter(formatter: Formatter?) {
        super.setFormatter(formatter)
    }

    companion object {
        /***
         * 两位数显示格式  例：01,02,03...09,10
         */
        private class TwoDigitFormatter : NumberPicker.Formatter {
            val mBuilder: StringBuilder
            var mFmt: java.util.Formatter? = null
            val mArgs = arrayOfNulls<Any>(1)
            /**
             * One StringBuilder and one Formatter bound to it are reused, so the builder is
             * cleared first and the Formatter's toString returns just this value's text.
             */
            override fun format(value: Int): String {
                mArgs[0] = value
                mBuilder.delete(0, mBuilder.length)
                mFmt!!.format("%02d", *mArgs)
                return mFmt.toString()
            }

            private fun init(locale: Locale) {
                mFmt = createFormatter(locale)
            }

            private fun createFormatter(locale: Locale): java.util.Formatter {
                return java.util.Formatter(mBuilder, locale)
            }

            /**
             * mBuilder must exist before init builds the Formatter on it; Locale.US keeps the
             * digits ASCII whatever the device locale.
             */
            init {
                mBuilder = StringBuilder()
                init(Locale.US)
            }
        }
    }
}
