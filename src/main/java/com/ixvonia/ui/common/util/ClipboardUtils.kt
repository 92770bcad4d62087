package com.ixvonia.ui.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ixvonia.ui.common.app

/** Copies text to the system clipboard. */
object ClipboardUtils {

    @JvmStatic
    fun copyText(text: CharSequence?) {
        val cm = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(app.packageName, text))
    }
}
