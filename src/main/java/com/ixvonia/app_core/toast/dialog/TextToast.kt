/*
 * Plain text toast: inflates the text layout at construction and reports TEXT, so the base class
 * ignores the cancel flags and ToastDialogImpl closes it on a timer.
 */
package com.ixvonia.app_core.toast.dialog

import android.content.Context
import android.view.LayoutInflater

import com.ixvonia.app_core.toast.R
import com.ixvonia.app_core.toast.ShowType

class TextToast(context: Context) : AbsToastDialog(context, R.style.UKToastDialogStyle) {

    init {
        // 初始化样式布局
        val rootView = LayoutInflater
            .from(context).inflate(R.layout.layout_toast_text, null)
        setView(rootView)
    }

    override fun showType(): ShowType {
        return ShowType.TEXT
    }

}
