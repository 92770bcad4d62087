/*
 * Six-box verification-code input. Every text change in any box rebuilds the joined code. When all
 * boxes are filled, the finish listener fires and the soft keyboard is toggled; otherwise focus
 * jumps to the first empty box. A delete key press clears the current box or, if it is already
 * empty, the previous box. The listeners are stored through the setters and can be replaced at any
 * time.
 */
package com.ixvonia.ui.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.LoginVercodeViewBinding

class VerCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mEditList = ArrayList<EditText>()
    /**
     * Holds the last joined code that was reported, so a text change that leaves the joined result
     * the same fires nothing.
     */
    private var lastVerCode: String = ""

    private var mOnTextFinish: ((String) -> Unit)? = null
    private var mOnTextChange: ((EditText, String) -> Unit)? = null

    init {
        val viewBinding = LoginVercodeViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.login_vercode_view, this, true)
        )
        // The order of this list sets both the digit positions and the order in which getResult
        // concatenates them.
        mEditList.addAll(listOf(viewBinding.etCodeFirst, viewBinding.etCodeTwo, viewBinding.etCodeThree, viewBinding.etCodeFour, viewBinding.etCodeFive, viewBinding.etCodeSix))
        mEditList.forEachIndexed { index, editText ->
            editText.setOnFocusChangeListener { v, hasFocus ->
                val editText = v as EditText
                ULog.d("VerCodeView hasFocus = $hasFocus , index = $index")
                val editable = editText.text
                // Moves the caret to the end so typing goes after the existing character.
                if (hasFocus && editable.isNotEmpty()) {
                    ULog.d("VerCodeView text is not empty , length = ${editText.text.length}")
                    editText.setSelection(editable.length)
                }
            }

            editText.afterTextChanged {
                val verCode = getResult()
                // A joined code longer than 6 characters, possible only if a box holds more than
                // one, is ignored and not stored.
                if (lastVerCode != verCode && verCode.length <= 6) {
                    lastVerCode = verCode
                    // For example, once "12345" becomes "123456", all boxes are non-empty, so the
                    // finish listener receives "123456".
                    if (completeInput()) {
                        mOnTextFinish?.invoke(verCode)
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    } else {
                        nextEmptyEditText()?.requestFocus()
                    }
                    // Fires after the finish listener, with the box that changed and the full
                    // joined code.
                    mOnTextChange?.invoke(editText, lastVerCode)
                }
            }

            // Returning true consumes the key-down, so the default deletion does not run and
            // clearPreText decides what is cleared.
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    clearPreText(editText, index)
                    true
                } else false
            }
        }
    }

    fun getEditView(position: Int): EditText? {
        // Valid positions are 0 to 5, matching the six boxes; anything else gives null.
        return if (position < 0 || position >= 6) null else mEditList[position]
    }

    /**
     * Only the direct children are enabled or disabled, since super is not called.
     */
    override fun setEnabled(enabled: Boolean) {
        for (index in 0 until childCount) {
            getChildAt(index).isEnabled = enabled
        }
    }

    private fun clearPreText(editText: EditText, index: Int) {
        if (editText.text.isNullOrEmpty()) {
            if (index > 0) {
                mEditList[index - 1].run {
                    // This setText re-enters the afterTextChanged handler, which moves focus to
                    // the first empty box before requestFocus moves it here.
                    setText("")
                    requestFocus()
                }
            }
        } else {
            editText.setText("")
        }
    }

    private fun nextEmptyEditText(): EditText? {
        try {
            // first throws when no box is empty; the catch turns that into a null result.
            return mEditList.first { it.text.isNullOrEmpty() }
        } catch (e: Exception) {
            // no empty field left
        }
        return null
    }

    private fun completeInput(): Boolean {
        // An empty list counts as complete.
        if (mEditList.isEmpty()) return true
        return mEditList.all { !it.text.isNullOrEmpty() }
    }

    private fun getResult(): String {
        // Concatenates the boxes in list order, so "1", "2" and four empty boxes give "12".
        val builder = StringBuilder()
        for (editText in mEditList) {
            builder.append(editText.text.toString())
        }
        return builder.toString()
    }

    /**
     * Replaces any earlier listener; only one finish listener is kept.
     */
    fun setOnInputFinishListener(onFinish: (String) -> Unit) {
        mOnTextFinish = onFinish
    }

    fun setOnTextChangeListener(onChange: (EditText, String) -> Unit) {
        mOnTextChange = onChange
    }
}
