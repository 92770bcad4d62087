/*
 * Shows a bottom-anchored dialog as wide as the screen, whose copy and confirm buttons both pass
 * their view id to an optional click callback that runs with the dialog as receiver. Confirm also
 * dismisses the dialog after the callback, while copy leaves it open. A null option means the
 * caller never set it, so the Dialog keeps its own default.
 */
package com.ixvonia.ui.personal.dialog.real_name

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.CommDialogTipRealNameVerifyBinding
import com.ixvonia.ui.common.util.ScreenUtils

class RealNameVerifyTipDialog constructor(
    context: Context,
    click: (RealNameVerifyTipDialog.(Int) -> Unit)?,
    canceledOnTouchOutside: Boolean?,
    cancelable: Boolean?,
    dismiss: (() -> Unit)?
) : Dialog(context, R.style.dialog_default) {
    val binding by lazy {
        CommDialogTipRealNameVerifyBinding.inflate(layoutInflater)
    }

    companion object {
        fun builder(context: Context) = RealNameVerifyTipDialogBuilder(
            context
        )
    }

    init {
        setContentView(binding.root)
        window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth()
        }
        window?.setGravity(Gravity.BOTTOM)
        canceledOnTouchOutside?.let {
            setCanceledOnTouchOutside(it)
        }
        cancelable?.let {
            setCancelable(it)
        }
        dismiss?.let { onDismiss ->
            setOnDismissListener {
                onDismiss()
            }
        }
        binding.btnCopy.setOnClickListener {
            click?.invoke(this, it.id)
        }
        // The callback runs before dismiss, so it can still read the binding or call other dialog
        // methods while the dialog is showing.
        binding.btnConfirm.setOnClickListener {
            click?.invoke(this, it.id)
            this@RealNameVerifyTipDialog.dismiss()
        }
    }
}
