/*
 * Shows a bottom-aligned, full-width dialog that hosts any supplied view inside a frame from its
 * layout. The companion offers a builder that gathers the constructor arguments.
 */
package com.ixvonia.ui.pet_track.ui.dialog.custom

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.CommDialogCustomBinding
import com.ixvonia.ui.common.util.ScreenUtils

class CustomDialog(
    context: Context,
    customView: View,
    canceledOnTouchOutside: Boolean?,
    cancelable: Boolean?,
    dismiss: (() -> Unit?)?,
) : Dialog(context, R.style.dialog_default) {
    val binding: CommDialogCustomBinding by lazy {
        CommDialogCustomBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        //宽度铺满
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1.0f).toInt()
        //底部显示
        window?.setGravity(Gravity.BOTTOM)
        // A view that already has a parent makes addView throw, so each dialog needs a view not
        // attached elsewhere.
        binding.flCustom.addView(customView)
        // Null flags leave the Dialog defaults in place; only explicit values are applied.
        canceledOnTouchOutside?.let {
            setCanceledOnTouchOutside(it)
        }
        cancelable?.let {
            setCancelable(it)
        }
        // The callback runs on every dismissal, whether from code, back, or an outside touch.
        dismiss?.let { onDismiss ->
            setOnDismissListener { onDismiss() }
        }
    }

    companion object {
        /**
         * 显示 CustomDialog 构造器
         *
         * @param context 上上下文
         */
        fun builder(context: Context): CustomDialogBuilder {
            return CustomDialogBuilder(context)
        }
    }
}
