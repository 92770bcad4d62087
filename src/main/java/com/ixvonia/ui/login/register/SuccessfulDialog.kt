/*
 * A full-width dialog at the bottom of the screen that shows a registration success message with
 * an optional title, created through builder.
 */
package com.ixvonia.ui.login.register

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.LoginDialogRegisSuccBinding
import com.ixvonia.ui.common.util.ScreenUtils

class SuccessfulDialog(context: Context, title: String?) : Dialog(context, R.style.dialog_default) {
    val binding by lazy { LoginDialogRegisSuccBinding.inflate(layoutInflater) }
    companion object {
        fun builder(context: Context) = SuccessfulDialogBuilder(context)
    }
    init {
        setContentView(binding.root)
        // The width is the full screen width, since multiplying by 1f and truncating leaves the
        // value unchanged.
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1f).toInt()
        window?.setGravity(Gravity.BOTTOM)
        // A null title leaves the title view with the visibility set in its layout.
        title?.let {
            binding.dialogLoginSuccessTitle.visibility = View.VISIBLE
            binding.dialogLoginSuccessTitle.text = it
        }
    }
}
